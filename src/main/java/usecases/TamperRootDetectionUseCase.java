package usecases;

import android.content.Context;

import rootcheck.RootDetector;

/**
 * What the splash's device check reads: the app's context, the signing certificate's expected
 * SHA-256 (Base64) and the root detector.
 */
public final class TamperRootDetectionUseCase {
    public final Context context;
    public final String expectedSignature;
    public final RootDetector rootDetection;

    public TamperRootDetectionUseCase(Context context, String expectedSignature, RootDetector rootDetection) {
        this.context = context;
        this.expectedSignature = expectedSignature;
        this.rootDetection = rootDetection;
    }
}
