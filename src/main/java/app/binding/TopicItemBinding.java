/*
 * Binds a topic row from a six-slot array holding the root, the name text and four views mapped by
 * ID, which go to TopicDownloadBinding in its image, download, progress and layout order.
 * executeBindings writes topicData's topic name into the name text when bit 1 or 2 is set, and
 * invalidateAll sets 2 so the first pass always does.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.TopicData;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TopicItemBinding extends TopicDownloadBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final TextView nameView;

    static {
        viewIndexMap.put(R.id.additionImage, 2);
        viewIndexMap.put(R.id.progressLayout, 3);
        viewIndexMap.put(R.id.progressBar, 4);
        viewIndexMap.put(R.id.download, 5);
    }


    public TopicItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private TopicItemBinding(View view, Object[] bindings) {
        // Slot order differs from parameter order: slot 2 is the image, 5 the download view, 4 the
        // progress indicator and 3 the layout.
        super(null, view,
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (CircularProgressIndicator) bindings[4],
                (RelativeLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // topicData is assigned without a setter and marks nothing dirty, so a new topic's name
        // appears only after invalidateAll or another pass with bit 1 or 2.
        TopicData topic = topicData;
        long nameDirty = dirty & 3;
        // A null topic writes a null name.
        String name = nameDirty != 0 && topic != null ? topic.getTopicName() : null;
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(nameView, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

}
