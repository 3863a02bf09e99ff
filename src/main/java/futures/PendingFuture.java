package futures;

/**
 * A future whose value is set later.
 */
public interface PendingFuture {
}
