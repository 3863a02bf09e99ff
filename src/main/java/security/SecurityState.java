package security;

/**
 * The last root check's outcome, "yes" or "no", as App.checkDeviceSecurity records it.
 */
public final class SecurityState {
    public static String rootStatus = "";
}
