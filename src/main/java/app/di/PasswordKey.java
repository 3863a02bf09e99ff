package app.di;

/**
 * A module App hands the container; it provides nothing the container uses.
 */
public final class PasswordKey {
}
