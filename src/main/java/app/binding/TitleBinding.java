package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binding with one text view, which the subclass takes from its inflated views.
 */
public abstract class TitleBinding extends androidx.databinding.i_2 {
    public final TextView searchPlaceholder;

    public TitleBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.searchPlaceholder = textView;
    }
}
