/*
 * A binding for a layout with no variables. Construction maps the views once, clears the root's
 * tag, registers the binding on the root under R.id.dataBinding and marks it dirty.
 * executeBindings then only clears the dirty flag, since there is nothing to bind. mDirtyFlags,
 * read and written under the binding's own lock, is its only state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ap.apepathasala.R;

public final class SplashBinding extends ImageBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * It starts at -1 (all bits set), invalidateAll sets it to 1, and executeBindings sets it to
     * 0; any nonzero value reports pending bindings.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // imageView is mapped to index 1 but kept in no field; only the root's tag is cleared.
        sViewsWithIds.put(R.id.imageView, 1);    }
    // maps the layout's views once and passes them on
    public SplashBinding(View root) {
        // 2 is one more than imageView's index, 1.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SplashBinding(View root, Object[] bindings) {
        super(null,  root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so every change is reported as not handled.
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
