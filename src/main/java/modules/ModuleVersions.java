/*
 * Looks up a module's version by name, separately for the local copy and the remote copy.
 */
package modules;

import android.content.Context;

/**
 * Tells the versions of a module; 0 means none.
 */
public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleName);

    int getRemoteVersion(Context context, String moduleName, boolean forceStaging);
}
