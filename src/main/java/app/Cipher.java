/*
 * Returns the very message object it was given, with its time and data unchanged.
 */
package app;

/**
 * Prepares a message for sending; it passes the message on as it is.
 */
public class Cipher {
   public Message process(Message message) {
      return message;
   }
}
