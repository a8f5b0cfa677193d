package core.event.model;

/**
 * The base class of the events that a Receiver handles.
 */
public class BusEvent {
}
