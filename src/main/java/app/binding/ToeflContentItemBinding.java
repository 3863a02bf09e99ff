/*
 * Abstract base for a content row, storing the icon and progress layout a subclass resolves and
 * the content data it reads when binding. It tracks no observable fields and accepts no variable
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.data.api.model.ToeflContentData;

public abstract class ToeflContentItemBinding extends ViewDataBinding {


    public final ImageView iconView;
    public final RelativeLayout progressLayout;
    public ToeflContentData contentData;

    public ToeflContentItemBinding(Object bindingComponent, View view, ImageView iconView, RelativeLayout progressLayout) {
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.progressLayout = progressLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }


}
