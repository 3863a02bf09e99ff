/*
 * Abstract base for a topic row with an image, a download view, a circular progress indicator and
 * its layout, all passed in by a subclass and kept unchanged. It tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.data.api.model.TopicData;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class TopicDownloadBinding extends ViewDataBinding {


    public final ImageView imageView;
    public final ImageView downloadView;
    public final CircularProgressIndicator progressIndicator;
    public final RelativeLayout progressLayout;
    /**
     * Plain field with no setter; nothing in this class marks bindings dirty when it changes.
     */
    public TopicData topicData;

    public TopicDownloadBinding(Object bindingComponent, View view, ImageView imageView, ImageView downloadView, CircularProgressIndicator progressIndicator, RelativeLayout progressLayout) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.downloadView = downloadView;
        this.progressIndicator = progressIndicator;
        this.progressLayout = progressLayout;
    }


}
