/*
 * Abstract binding base holding one TextView, searchPlaceholder, which SeparatorBinding fills from
 * slot 1 and clears on each full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {
    public final TextView searchPlaceholder;

    public TitleBinding(Object bindingComponent, View view, TextView searchPlaceholder) {
        super(bindingComponent, view, 0);
        this.searchPlaceholder = searchPlaceholder;
    }
}
