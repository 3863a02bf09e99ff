/*
 * Stand-in: the calls of Google's internal measurement (analytics) SDK that the app's
 * AppMeasurementProxy implements. No package serves that SDK; this plain stand-in lets the proxy
 * build and run.
 */
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    String a();

    void b(String str);

    String c();

    void d(String str, String str2, Bundle bundle);

    List e(String str, String str2);

    Map f(String str, String str2, boolean z);

    void g(String str);

    int h(String str);

    String i();

    void j(Bundle bundle);

    void k(String str, String str2, Bundle bundle);

    long l();

    String m();
}
