package app.source;

/**
 * Something a value comes from.
 */
public interface ValueSource {
}
