package app.di;

/**
 * One of the modules App builds its container from.
 */
public final class ApiKeyHolder {
}
