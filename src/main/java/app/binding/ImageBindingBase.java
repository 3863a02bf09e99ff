package app.binding;

import android.view.View;

/**
 * Keeps no view fields. The 0 passed up matches ImageBinding2.onFieldChange, which handles nothing.
 */
public abstract class ImageBindingBase extends androidx.databinding.ViewDataBinding {
    public ImageBindingBase(Object obj, View view) {
        super(obj, view, 0);
    }
}
