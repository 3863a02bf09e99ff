/*
 * Holds the one required navigation argument, a Bundle named state, for the full-screen
 * destination, and rebuilds it from the Bundle the navigation library supplies. fromBundle throws
 * IllegalArgumentException when the key is missing or its value is null. Equality, hashing and the
 * string form all go through the wrapped Bundle.
 */
package app.dashboard.observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenFragmentArgs implements NavArgs {
    public final Bundle state;

    public FullScreenFragmentArgs(Bundle state) {
        this.state = state;
    }

    public static final FullScreenFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets this class's loader so that values nested inside the incoming bundle can be
        // unparcelled.
        bundle.setClassLoader(FullScreenFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("state")) {
            Class argumentClass = Bundle.class;
            // Bundle implements Parcelable, so the stored value is read back directly as a Bundle.
            if (Parcelable.class.isAssignableFrom(argumentClass) || Serializable.class.isAssignableFrom(argumentClass)) {
                Bundle state = (Bundle)bundle.get("state");
                if (state != null) {
                    return new FullScreenFragmentArgs(state);
                }

                throw new IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FullScreenFragmentArgs)) {
            return false;
        } else {
            FullScreenFragmentArgs args = (FullScreenFragmentArgs)other;
            // areEqual tolerates nulls and otherwise defers to equals on the two state Bundles.
            return Intrinsics.areEqual(this.state, args.state);
        }
    }

    @Override
    public int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public String toString() {
        return "FullScreenFragmentArgs(state=" + this.state + ")";
    }
}
