/*
 * Holds a time and a byte array. Equality and hashing use only the time, so two messages with
 * different data but equal time count as the same message.
 */
package app;

/**
 * A chat message: its time, which identifies it, and its data.
 */
public class Message {
   private long time;
   private byte[] data;

   public void setTime(long time) {
      this.time = time;
   }

   public void setData(byte[] data) {
      // The array is stored by reference, not copied, and getData hands that same array back.
      this.data = data;
   }

   public byte[] getData() {
      return this.data;
   }

   // messages with the same time are the same message
   public boolean equals(Object other) {
      return other instanceof Message && ((Message)other).time == this.time;
   }

   public int hashCode() {
      return Long.hashCode(this.time);
   }
}
