package futures;

/**
 * A callback waiting for a future to complete.
 */
public interface Listener {
}
