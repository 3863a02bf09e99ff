/*
 * Stand-in: the result receiver of Google's internal measurement (analytics) client, which no
 * package serves. A plain stand-in that lets the proxy run: no measurement service answers here,
 * so each wait ends at once with no result.
 */
package measurement;

import android.os.Bundle;

public class MeasurementReceiver {
    /** The reply bundle, or null when none came within the wait. */
    public Bundle x(long waitMillis) {
        return null;
    }

    /** The reply's string result, or null. */
    public String y(long waitMillis) {
        return (String) z(x(waitMillis), String.class);
    }

    /** The reply's result as the given type, or null when there is no reply. */
    public static Object z(Bundle bundle, Class type) {
        return bundle == null ? null : type.cast(bundle.get("result"));
    }
}
