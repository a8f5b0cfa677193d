/*
 * Callback that CryptoProvider.submit calls once for each registered receiver, passing a
 * MessageEvent.
 */
package app;

import core.event.model.BusEvent;

/**
 * Handles the events handed to it.
 */
public interface Receiver {
   void handleEvent(BusEvent event);
}
