/*
 * Makes one decision per call, from the versions the given ModuleVersions reports.
 */
package modules;

import android.content.Context;

/**
 * Picks between the local and the remote version of a module.
 */
public interface ModulePolicy {
    ModuleSelection checkVersion(Context context, String moduleName, ModuleVersions versions);
}
