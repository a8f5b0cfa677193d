/*
 * Fans one message out to every registered receiver. addReceiver fills the list, and submit wraps
 * the message once, then calls each receiver's handleEvent in the order added, on the caller's
 * thread.
 */
package app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each message submitted to its receivers, as a type-300 packet.
 */
public class CryptoProvider {
   /**
    * The list is copy-on-write, so a receiver can be added while submit is looping; the running
    * loop keeps the list as it was when it began.
    */
   private final List<Receiver> receivers = new CopyOnWriteArrayList<Receiver>();

   public void addReceiver(Receiver receiver) {
      this.receivers.add(receiver);
   }

   public void submit(Long key, Message message) {
      // One event is built per submit, and that same object is shared by all receivers.
      MessageEvent event = new MessageEvent(new Packet(300, message));
      for (Receiver receiver : this.receivers) {
         receiver.handleEvent(event);
      }
   }
}
