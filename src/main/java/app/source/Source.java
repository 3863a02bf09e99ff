package app.source;

/**
 * Something content comes from.
 */
public interface Source {
}
