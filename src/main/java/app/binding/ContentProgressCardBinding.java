/*
 * Binds a progress card whose name text and linear progress indicator, taken from a five-slot
 * array, are passed to the base class, with tags cleared on them and on the root. setIndeterminate
 * and setProgress each store a value, set their own dirty bit, notify property listeners and
 * request a rebind. executeBindings then updates only the parts whose bits are set. invalidateAll
 * sets bit 8, which every mask includes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ToeflContentData;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ContentProgressCardBinding extends ContentProgressBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // The card and the downloading text sit in slots 3 and 4 but are not kept in fields.
        viewIndexMap.put(R.id.selection_card, 3);
        viewIndexMap.put(R.id.downloadingTv, 4);
    }


    public ContentProgressCardBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIndexMap));
    }

    private ContentProgressCardBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1], (LinearProgressIndicator) bindings[2]);
        TextView nameView = (TextView) bindings[1];
        LinearProgressIndicator progressIndicator = (LinearProgressIndicator) bindings[2];
        this.nameView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressIndicator.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setIndeterminate(Boolean indeterminate) {
        // Bit 2 feeds the indeterminate mask 10 in executeBindings.
        this.indeterminate = indeterminate;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }


    @Override
    public final void setProgress(Integer progress) {
        // Bit 4 feeds the progress mask 12, so setProgress(40) alone yields dirty = 4 and updates
        // only the indicator's progress, to 40.
        this.progress = progress;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ToeflContentData content = contentData;
        Boolean indeterminateFlag = indeterminate;
        Integer progressValueObj = progress;
        // Nothing in this class sets bit 1, so the name is refreshed only when bit 8 from
        // invalidateAll is present.
        long nameDirty = 9 & dirty;
        String name = nameDirty != 0 && content != null ? content.getContentName() : null;
        long indeterminateDirty = 10 & dirty;
        int progressValue = 0;
        // A null indeterminate flag is treated as false.
        boolean isIndeterminate = indeterminateDirty != 0 && indeterminateFlag != null ? indeterminateFlag.booleanValue() : false;
        long progressDirty = dirty & 12;
        // A null progress leaves progressValue at 0, and that 0 is still written when the progress
        // bit is set.
        if (progressDirty != 0 && progressValueObj != null) {
            progressValue = progressValueObj;
        }
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(nameView, name);
        }
        if (indeterminateDirty != 0) {
            progressIndicator.setIndeterminate(isIndeterminate);
        }
        if (progressDirty != 0) {
            progressIndicator.setProgress(progressValue);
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
            dirtyFlags = 8;
        }
        requestRebind();
    }

}
