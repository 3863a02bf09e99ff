package app.binding;

import android.view.View;

/**
 * Binding that adds no view fields or bound values.
 */
public abstract class EmptyBinding extends androidx.databinding.i_2 {
    public EmptyBinding(Object obj, View view) {
        super(0, view, obj);
    }
}
