/*
 * Wraps one Packet in a BusEvent so it can pass through Receiver.handleEvent; the packet is fixed
 * when the event is built.
 */
package app;

import core.event.model.BusEvent;

/**
 * An event carrying a packet.
 */
public class MessageEvent extends BusEvent {
   private final Packet packet;

   public MessageEvent(Packet packet) {
      this.packet = packet;
   }

   public Packet getPacket() {
      return this.packet;
   }
}
