/*
 * Binds a downloadable content row whose root, name text, icon, progress layout, progress bar and
 * download view are resolved into six slots, with the icon and progress layout kept by the base
 * class. executeBindings fills the name text from contentData's content name when bit 1 or 2 is
 * set, and invalidateAll sets 2 so the first pass always writes it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.ap.apepathasala.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentDownloadBinding extends ToeflContentItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final TextView nameView;

    static {
        // Slots 4 and 5 are resolved here but not kept in any field.
        viewIndexMap.put(R.id.icon, 2);
        viewIndexMap.put(com.ap.apepathasala.R.id.progressLayout, 3);
        viewIndexMap.put(com.ap.apepathasala.R.id.progressBar, 4);
        viewIndexMap.put(com.ap.apepathasala.R.id.download, 5);
    }


    public ContentDownloadBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private ContentDownloadBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (RelativeLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        view.setTag(com.ap.apepathasala.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // contentData is a plain field with no setter, so assigning it marks nothing dirty; the
        // new name shows only on a pass where bit 1 or 2 is set, for example after invalidateAll.
        ToeflContentData content = contentData;
        long nameDirty = dirty & 3;
        // A null contentData gives a null name, which is still written to the view.
        String name = nameDirty != 0 && content != null ? content.getContentName() : null;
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
