/*
 * An immutable pair of an integer type and a message; both are set once in the constructor and
 * only read after that.
 */
package app;

/**
 * A typed message: type 300 shows it, type 100 clears it.
 */
public class Packet {
   private final int type;
   private final Message message;

   public Packet(int type, Message message) {
      this.type = type;
      this.message = message;
   }

   public int getType() {
      return this.type;
   }

   public Message getMessage() {
      return this.message;
   }
}
