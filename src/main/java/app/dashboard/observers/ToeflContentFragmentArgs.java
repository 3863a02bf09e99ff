/*
 * Carries a single navigation argument, an ItemData, to its destination. fromBundle rebuilds it
 * from a Bundle and rejects both a missing key and a null value. equals and hashCode compare only
 * that item, so two instances holding equal items are equal.
 */
package app.dashboard.observers;

import android.os.Bundle;
import android.os.Parcelable;

import com.ap.apepathasala.data.api.model.ItemData;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the required selectedClass navigation argument; the field is final and is set once in the
 * constructor.
 */
public final class ToeflContentFragmentArgs implements NavArgs {
    public final ItemData selectedClass;

    public ToeflContentFragmentArgs(ItemData selectedClass) {
        this.selectedClass = selectedClass;
    }

    @SuppressWarnings("unchecked")
    public static ToeflContentFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader so the bundle can unmarshal ItemData rather than failing with the
        // default loader.
        bundle.setClassLoader(ToeflContentFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("selectedClass")) {
            throw new IllegalArgumentException("Required argument \"selectedClass\" is missing and does not have an android:defaultValue");
        }
        else {
            // ItemData is fixed here, so this check has the same outcome on every call.
            if (!Parcelable.class.isAssignableFrom(ItemData.class) && !Serializable.class.isAssignableFrom(ItemData.class))
                throw new UnsupportedOperationException(ItemData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            // bundle.get returns Object, so a value of another type under this key fails here with
            // ClassCastException.
            ItemData selectedClass = (ItemData) bundle.get("selectedClass");
            // The key may be present but hold null, which is also rejected.
            if (selectedClass == null) {
                throw new IllegalArgumentException("Argument \"selectedClass\" is marked as non-null but was passed a null value.");
            }
            return new ToeflContentFragmentArgs(selectedClass);
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ToeflContentFragmentArgs that = (ToeflContentFragmentArgs) object;
        // Intrinsics.areEqual handles null on either side, so equals works even for an instance
        // built with a null item.
        return Intrinsics.areEqual(this.selectedClass, that.selectedClass);
    }

    @Override
    public int hashCode() {
        // Assumes selectedClass is non-null; fromBundle ensures that, but the constructor does not
        // check it.
        return selectedClass.hashCode();
    }

    @Override
    public String toString() {
        // The item is rendered through its own toString.
        return "ToeflContentFragmentArgs("
                + "selectedClass=" + selectedClass
                + ")";
    }
}
