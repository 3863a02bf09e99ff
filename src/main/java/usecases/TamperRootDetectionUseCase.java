/*
 * Bundles what the splash needs for its checks: a context, the expected signature string, and one
 * RootDetector built on that same context.
 */
package usecases;

import android.content.Context;

import rootcheck.RootDetector;

/**
 * What the splash checks the device with: the expected signing certificate hash and the root check.
 */
public final class TamperRootDetectionUseCase {
    public final Context context;
    public final String expectedSignature = "z+LzphSKkHavcQhpvoak0zL6OkzMPm6vL3xejsvmyU0=";
    public final RootDetector rootDetection;

    public TamperRootDetectionUseCase(Context context) {
        this.context = context;
        this.rootDetection = new RootDetector(context);
    }
}
