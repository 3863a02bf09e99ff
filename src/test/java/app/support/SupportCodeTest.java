/*
 * Checks three small supports: how library versions are joined into text, how a permission result
 * Intent becomes a map, and how the measurement proxy passes a call on.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import app.contract.PermissionContract;
import app.measurement.proxy.AppMeasurementProxy;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;

import library.version.LibraryVersion;
import library.version.LibraryVersionList;
import measurement.MeasurementCall;
import measurement.MeasurementClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SupportCodeTest {

    @Test
    public void libraryVersionsJoinInSetOrder() {
        LinkedHashSet<LibraryVersion> versions = new LinkedHashSet<>(Arrays.asList(
                new LibraryVersion("fire-core", "20.3.3"), new LibraryVersion("kotlin", "2.2")));
        // Each entry becomes name/version, and entries are joined by single spaces in the set's
        // insertion order; an empty set is expected to give an empty string.
        assertEquals("fire-core/20.3.3 kotlin/2.2", new LibraryVersionList(versions, null).versionsText);
        assertEquals("", LibraryVersionList.formatVersions(new LinkedHashSet<>()));
    }

    @Test
    public void permissionResultMap() {
        // There are three names but only two grant results: the map pairs them by index, so MIC
        // gets no entry.
        Intent data = new Intent()
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[] {"CAMERA", "SMS", "MIC"})
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[] {0, -1});
        PermissionContract contract = new PermissionContract();
        // -1 is Activity.RESULT_OK; the test expects result code 0 to yield an empty map whatever
        // the Intent holds.
        Map<?, ?> granted = (Map<?, ?>) contract.parseResult(data, -1);
        assertEquals(2, granted.size());
        // Grant value 0 maps to true and -1 maps to false.
        assertEquals(true, granted.get("CAMERA"));
        assertEquals(false, granted.get("SMS"));
        assertTrue(((Map<?, ?>) contract.parseResult(data, 0)).isEmpty());
    }

    @Test
    public void measurementProxyHandsCallToClient() {
        MeasurementCall[] handed = new MeasurementCall[1];
        MeasurementClient client = new MeasurementClient() {
            @Override
            public void b(MeasurementCall call) {
                handed[0] = call;
            }
        };
        Bundle params = new Bundle();
        new AppMeasurementProxy(client).k("app", "open_pdf", params);
        // The call handed to the client holds that client and the three arguments in order,
        // including the same Bundle object.
        assertSame(client, handed[0].client);
        assertArrayEquals(new Object[] {"app", "open_pdf", params}, handed[0].args);
    }
}
