package app.di;

/**
 * The key the splash's tamper check compares the app's signing certificate with (its SHA-256, in
 * Base64).
 */
public final class ApiKeyHolder {
    public final String expectedSignature = "z+LzphSKkHavcQhpvoak0zL6OkzMPm6vL3xejsvmyU0=";
}
