package futures;

/**
 * A thread blocked on a future.
 */
public interface Waiter {
}
