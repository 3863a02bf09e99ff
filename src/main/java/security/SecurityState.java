/*
 * Holds one mutable static string shared by every reader and writer in the process.
 */
package security;

/**
 * The last root check's outcome, "yes" or "no".
 */
public final class SecurityState {
    public static String rootStatus = "";

    private SecurityState() {
    }
}
