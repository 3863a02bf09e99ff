/*
 * Gathers several unrelated helpers: static index and range checks, a lookup from protocol name
 * strings to okhttp Protocol values, a main-thread test, a pass that rewraps named Firebase
 * components with a new factory, and a module version choice. Of these, only checkVersion reads
 * the mode field, which the constructors set. processRegistrar and checkVersion fill the
 * ComponentRegistrarProcessor and ModulePolicy contracts. The other methods are static, so they
 * need no instance.
 */
package app.adapter;

import android.content.Context;
import android.os.Looper;

import com.google.firebase.components.Component;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;


import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import modules.ModulePolicy;
import modules.ModuleSelection;
import modules.ModuleVersions;

import library.version.VersionInfoComponent;

import okhttp3.Protocol;

public final class ComponentRegistrarImpl implements ModulePolicy, ComponentRegistrarProcessor {

    /**
     * Chooses the selection rule in checkVersion. 11, 12 and 13 have their own branches, and every
     * other value takes the default branch.
     */
    public int mode;

    public ComponentRegistrarImpl(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 15 has no case of its own, so it uses the default branch of checkVersion.
     */
    public ComponentRegistrarImpl() {
        this.mode = 15;
    }

    /**
     * The second argument is ignored. For example, (7, x) keeps mode 7, and (11, x) gives mode 0,
     * which then uses the default branch.
     */
    public ComponentRegistrarImpl(int mode, int unused) {
        // Modes 6-10 and 17-29 are kept as given; any other value becomes 0.
        this((mode >= 6 && mode <= 10) || (mode >= 17 && mode <= 29) ? mode : 0);
    }

    /**
     * Valid element indexes run from 0 to size - 1. With size 3, indexes 0, 1 and 2 pass, while 3
     * and -1 throw IndexOutOfBoundsException.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * A position may equal size, meaning just past the last element. With size 3, the value 3
     * passes and 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /**
     * The range is half-open, from start up to end. Bounds are tested before order, so (-1, -5, 3)
     * reports the bounds message. (2, 1, 3) throws IllegalArgumentException, and (3, 3, 3) passes
     * as an empty range.
     */
    public static void checkRangeIndexes(int start, int end, int size) {
        if (start < 0 || end > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + start + ", toIndex: " + end + ", size: " + size);
        } else if (start > end) {
            throw new IllegalArgumentException("fromIndex: " + start + " > toIndex: " + end);
        } else {
            return;
        }
    }

    /**
     * Each nested test assigns the next candidate before comparing, so the value returned is the
     * last one assigned when a name matches. Matching is exact and case-sensitive: "HTTP/1.1" in
     * capitals reaches the IOException. A null name matches nothing, and then String.concat(null)
     * throws NullPointerException.
     */
    public static Protocol parseProtocol(String name) throws IOException {
        Protocol protocol = Protocol.HTTP_1_0;
        if (!Intrinsics.areEqual(name, "http/1.0")) {
            protocol = Protocol.HTTP_1_1;
            if (!Intrinsics.areEqual(name, "http/1.1")) {
                protocol = Protocol.H2_PRIOR_KNOWLEDGE;
                if (!Intrinsics.areEqual(name, "h2_prior_knowledge")) {
                    protocol = Protocol.HTTP_2;
                    if (!Intrinsics.areEqual(name, "h2")) {
                        protocol = Protocol.SPDY_3;
                        if (!Intrinsics.areEqual(name, "spdy/3.1")) {
                            protocol = Protocol.QUIC;
                            if (!Intrinsics.areEqual(name, "quic")) {
                                throw new IOException("Unexpected protocol: ".concat(name));
                            }
                        }
                    }
                }
            }
        }
        return protocol;
    }

    /**
     * On a thread with no Looper, myLooper() returns null, which never equals the main Looper, so
     * the result is false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Returns a new list in the order of getComponents(). A component with a non-null name is
     * replaced by a withFactory copy whose factory is a VersionInfoComponent built from tag 1, the
     * original component and its name. An unnamed component is added unchanged.
     */
    @Override
    public final List processRegistrar(ComponentRegistrar componentRegistrar) {
        ArrayList components = new ArrayList<>();
        for (Component registration : componentRegistrar.getComponents()) {
            String name = registration.getName();
            if (name != null) {
                VersionInfoComponent factory = new VersionInfoComponent(1, registration, name);
                registration = registration.withFactory(factory);
            }
            components.add(registration);
        }
        return components;
    }

    /**
     * Builds a new ModuleSelection for each call. selection is set to 1 when the remote version is
     * chosen, -1 when the local one is, and 0 when both are absent.
     */
    @Override
    public final ModuleSelection checkVersion(Context context, String name, ModuleVersions versions) {
        int remoteVersion;
        int currentMode = this.mode;
        int localVersion = 0;
        switch (currentMode) {
            // Mode 11 asks for the remote version with the flag true and reads the local version
            // only when remote is 0. If both are 0, this branch never assigns selection.
            case 11: {
                ModuleSelection result = new ModuleSelection();
                int remote = versions.getRemoteVersion(context, name, true);
                result.remoteVersion = remote;
                if (remote != 0) {
                    result.selection = 1;
                } else {
                    int local = versions.getLocalVersion(context, name);
                    result.localVersion = local;
                    if (local != 0) {
                        result.selection = -1;
                    }
                }
                return result;
            }
            // Mode 12 never reads the local version. For example, remote 0 gives selection 0, and
            // remote 4 gives 1.
            case 12: {
                ModuleSelection result = new ModuleSelection();
                int remote = versions.getRemoteVersion(context, name, false);
                result.remoteVersion = remote;
                if (remote == 0) {
                    result.selection = 0;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            // The remote lookup passes true only when no local version exists. Ties go to local:
            // local 5 and remote 5 give -1. Local 0 and remote 3 leave localVersion at 0, so the
            // result is 1.
            case 13: {
                ModuleSelection result = new ModuleSelection();
                int local = versions.getLocalVersion(context, name);
                result.localVersion = local;
                if (local != 0) {
                    remoteVersion = versions.getRemoteVersion(context, name, false);
                    result.remoteVersion = remoteVersion;
                } else {
                    remoteVersion = versions.getRemoteVersion(context, name, true);
                    result.remoteVersion = remoteVersion;
                }
                // localVersion starts at 0, so a missing local version is compared as 0 below.
                int storedLocal = result.localVersion;
                if (storedLocal == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    localVersion = storedLocal;
                }
                if (localVersion >= remoteVersion) {
                    result.selection = -1;
                } else {
                    result.selection = 1;
                }
                return result;
            }
            // Same lookups as mode 13, but ties go to remote: local 5 and remote 5 give 1, while
            // local 7 and remote 5 give -1.
            default: {
                ModuleSelection result = new ModuleSelection();
                int local = versions.getLocalVersion(context, name);
                result.localVersion = local;
                if (local != 0) {
                    remoteVersion = versions.getRemoteVersion(context, name, false);
                    result.remoteVersion = remoteVersion;
                } else {
                    remoteVersion = versions.getRemoteVersion(context, name, true);
                    result.remoteVersion = remoteVersion;
                }
                int storedLocal = result.localVersion;
                if (storedLocal == 0) {
                    if (remoteVersion == 0) {
                        result.selection = 0;
                        return result;
                    }
                } else {
                    localVersion = storedLocal;
                }
                if (remoteVersion >= localVersion) {
                    result.selection = 1;
                } else {
                    result.selection = -1;
                }
                return result;
            }
        }
    }
}
