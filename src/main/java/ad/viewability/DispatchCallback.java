package ad.viewability;

/**
 * Handed to the EventDispatcher by the tracker; nothing is called on it.
 */
public final class DispatchCallback {
}
