/*
 * Tests ComponentRegistrarImpl under Robolectric: its index and range checks, the version each
 * mode chooses, protocol name parsing, and how registrar components are wrapped.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import library.version.VersionInfoComponent;
import modules.ModuleSelection;
import modules.ModuleVersions;
import okhttp3.Protocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComponentRegistrarImplTest {

    /**
     * Runs the policy with a null context and fixed versions, so each mode must decide from these
     * two numbers alone.
     */
    private static ModuleSelection choose(int mode, int local, int remote) {
        return new ComponentRegistrarImpl(mode).checkVersion(null, "module", new ModuleVersions() {
            public int getLocalVersion(Context context, String name) { return local; }
            public int getRemoteVersion(Context context, String name, boolean force) { return remote; }
        });
    }

    @Test
    public void indexAndRangeChecks() {
        // Element indexes must be below the size, but position indexes may equal it: for size 3,
        // indexes 2 and 3 pass, while 3 and 4 throw.
        ComponentRegistrarImpl.checkElementIndex(2, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> ComponentRegistrarImpl.checkElementIndex(3, 3));
        ComponentRegistrarImpl.checkPositionIndex(3, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> ComponentRegistrarImpl.checkPositionIndex(4, 3));
        // A range may be empty, as 1 to 1 is. A negative start throws IndexOutOfBoundsException,
        // and a start past the end throws IllegalArgumentException.
        ComponentRegistrarImpl.checkRangeIndexes(1, 1, 3);
        assertThrows(IndexOutOfBoundsException.class, () -> ComponentRegistrarImpl.checkRangeIndexes(-1, 0, 3));
        assertThrows(IllegalArgumentException.class, () -> ComponentRegistrarImpl.checkRangeIndexes(2, 1, 3));
    }

    @Test
    public void versionChoiceModes() {
        // With local 3 and remote 3, the default mode picks remote and mode 13 picks local; mode 1
        // picks local 4 over remote 3.
        assertEquals(1, choose(new ComponentRegistrarImpl().mode, 3, 3).selection);
        assertEquals(-1, choose(1, 4, 3).selection);
        assertEquals(-1, choose(13, 3, 3).selection);
        // Mode 13 falls back to remote when local is 0, and picks none when both versions are 0.
        assertEquals(1, choose(13, 0, 2).selection);
        assertEquals(0, choose(13, 0, 0).selection);
        // Mode 11 checks remote first. With remote 5 it picks remote and leaves localVersion at 0;
        // with remote 0 it takes local, whereas mode 12 picks none in that case.
        ModuleSelection remoteFirst = choose(11, 3, 5);
        assertEquals(1, remoteFirst.selection);
        assertEquals(0, remoteFirst.localVersion);
        assertEquals(-1, choose(11, 3, 0).selection);
        assertEquals(0, choose(12, 3, 0).selection);
        // The two-argument constructor keeps mode 8 but turns 12 into 0.
        assertEquals(8, new ComponentRegistrarImpl(8, 0).mode);
        assertEquals(0, new ComponentRegistrarImpl(12, 0).mode);
    }

    @Test
    public void protocolNames() throws IOException {
        // Protocol names match exactly and case-sensitively; an unknown name throws an IOException
        // whose message includes it.
        assertEquals(Protocol.HTTP_1_1, ComponentRegistrarImpl.parseProtocol("http/1.1"));
        assertEquals(Protocol.HTTP_2, ComponentRegistrarImpl.parseProtocol("h2"));
        assertEquals(Protocol.QUIC, ComponentRegistrarImpl.parseProtocol("quic"));
        IOException e = assertThrows(IOException.class, () -> ComponentRegistrarImpl.parseProtocol("HTTP/1.1"));
        assertEquals("Unexpected protocol: HTTP/1.1", e.getMessage());
    }

    @Test
    public void namedComponentsAreWrapped() {
        Component<String> named = Component.builder(String.class).name("lib").factory(c -> "made").build();
        Component<Integer> unnamed = Component.of(7, Integer.class);
        ComponentRegistrar registrar = () -> Arrays.asList(named, unnamed);
        // The named component comes back first, with a VersionInfoComponent factory that still
        // creates the original value; the unnamed one comes back as the same object.
        List<Component<?>> out = new ComponentRegistrarImpl(1).processRegistrar(registrar);
        assertTrue(out.get(0).getFactory() instanceof VersionInfoComponent);
        assertEquals("made", out.get(0).getFactory().create(null));
        assertEquals(unnamed, out.get(1));
    }
}
