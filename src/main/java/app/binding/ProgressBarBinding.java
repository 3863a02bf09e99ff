/*
 * An abstract binding that only stores two views handed in by a subclass: a footer message text
 * and its containing layout. Passing 0 to the super constructor declares no observed local fields,
 * so nothing here schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding with a message text and its layout. Note that the constructor takes the text first.
 */
public abstract class ProgressBarBinding extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout footerLayout;
    public final TextView footerMsg;

    public ProgressBarBinding(Object bindingComponent, View view, TextView footerMsg, ConstraintLayout footerLayout) {
        super(bindingComponent, view, 0);
        this.footerMsg = footerMsg;
        this.footerLayout = footerLayout;
    }
}
