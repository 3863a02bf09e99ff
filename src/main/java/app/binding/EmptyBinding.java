/*
 * Abstract binding base with no view fields, passing 0 observed local fields to ViewDataBinding.
 */
package app.binding;

import android.view.View;

public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {
    public EmptyBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
