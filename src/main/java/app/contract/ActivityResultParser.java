/*
 * Wraps the result code and Intent unchanged in an androidx ActivityResult. The Intent may be
 * null, and ActivityResult accepts null.
 */
package app.contract;

import android.content.Intent;

public final class ActivityResultParser extends ActivityResultContract {
    public ActivityResultParser() {
        super(null);
    }

    @Override
    public final Object parseResult(Intent data, int resultCode) {
        return new androidx.activity.result.ActivityResult(resultCode, data);
    }
}
