/*
 * Abstract base for a content row with a name text and a linear progress indicator, holding the
 * content, indeterminate flag and progress value that a subclass turns into view updates. The two
 * abstract setters are how callers change the progress state, and setVariable accepts no variable
 * ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ContentProgressBinding extends ViewDataBinding {


    public final TextView nameView;
    public final LinearProgressIndicator progressIndicator;
    public ToeflContentData contentData;
    public Boolean indeterminate;
    public Integer progress;

    public ContentProgressBinding(Object bindingComponent, View view, TextView nameView, LinearProgressIndicator progressIndicator) {
        super(bindingComponent, view, 0);
        this.nameView = nameView;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }


    public abstract void setIndeterminate(Boolean indeterminate);

    public abstract void setProgress(Integer progress);
}
