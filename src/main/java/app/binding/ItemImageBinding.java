/*
 * Abstract base for item bindings holding the item's image and title views plus a BrowsingHistory
 * itemData field; ItemDetailBinding reads itemData during its bind pass, and assigning the field
 * alone marks nothing dirty.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ap.apepathasala.domain.model.BrowsingHistory;

public abstract class ItemImageBinding extends androidx.databinding.ViewDataBinding {
    public BrowsingHistory itemData;
    public final TextView itemTitle;
    public final ImageView itemImage;

    public ItemImageBinding(Object bindingComponent, View view, ImageView itemImage, TextView itemTitle) {
        super(bindingComponent, view, 0);
        this.itemImage = itemImage;
        this.itemTitle = itemTitle;
    }
}
