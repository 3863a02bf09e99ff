/*
 * Binds a separator row holding one title text view: the constructor keeps the tagged TextView in
 * slot 1 as searchPlaceholder, clears the binding tags and requests a first pass. That pass writes
 * null text to searchPlaceholder, and with no variables, later passes write it again after
 * invalidateAll().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ap.apepathasala.R;

public final class SeparatorBinding extends TitleBinding {
    /**
     * Slot 2 (R.id.view) is looked up but not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view, 2);
    }

    public SeparatorBinding(View view) {
        // 3 slots: root at 0, the tagged title at 1 and the id-mapped view at 2.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private SeparatorBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // Both tagged views lose their binding tags once assigned.
        this.searchPlaceholder.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bit 2 raised by invalidateAll(), so each full rebind writes null text to
        // searchPlaceholder.
        if ((dirty & 3) != 0) {
            TextViewBindingAdapter.setText(this.searchPlaceholder, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only bit this class raises. executeBindings() clears it under the same lock it reads it
            // with.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No variable ids exist, so every assignment is refused.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
