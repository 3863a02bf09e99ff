/*
 * Answers whether the device looks rooted, first from the build tags and then from the file
 * system, stopping at the first sign it finds.
 */
package rootcheck;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Tells a rooted device: a test-keys build, or an su binary in one of the usual places.
 */
public final class RootDetector {
    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};

    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public boolean isRooted() {
        // Build.TAGS can be null, hence the null check before contains.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) return true;
        for (String path : SU_PATHS) {
            // A path only has to exist; the file is never run or read.
            if (new File(path).exists()) return true;
        }
        return false;
    }
}
