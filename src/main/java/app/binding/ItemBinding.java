/*
 * Abstract base for rows showing one name text, holding the item data a subclass reads when it
 * binds; it tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.data.api.model.ItemData;

public abstract class ItemBinding extends ViewDataBinding {


    public final TextView nameView;
    public ItemData itemData;

    public ItemBinding(Object bindingComponent, View view, TextView nameView) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
    }


}
