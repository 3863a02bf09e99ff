/*
 * Abstract binding base that holds one ImageView, categoryImage, supplied by the subclass
 * constructor; DashboardBinding passes its slot 2 view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView categoryImage;

    public ImageBinding(Object bindingComponent, View view, ImageView categoryImage) {
        super(bindingComponent, view, 0);
        this.categoryImage = categoryImage;
    }
}
