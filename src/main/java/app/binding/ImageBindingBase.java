package app.binding;

import android.view.View;

/**
 * Keeps no view fields. The 0 passed up matches SplashBinding.onFieldChange, which handles nothing.
 */
public abstract class ImageBindingBase extends androidx.databinding.ViewDataBinding {
    public ImageBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
