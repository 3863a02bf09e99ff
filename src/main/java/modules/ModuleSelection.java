/*
 * A plain mutable holder with public fields; any field the policy does not set stays at Java's
 * default 0.
 */
package modules;

/**
 * The versions a policy saw and its choice: -1 local, 1 remote, 0 none.
 */
public class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
