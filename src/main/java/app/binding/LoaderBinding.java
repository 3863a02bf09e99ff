/*
 * Binds a loading layout with no variables: the constructor hands the loading_msg TextView and the
 * root ConstraintLayout to ProgressBarBinding, and its bind pass writes no view, only clearing the
 * bit invalidateAll() sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ap.apepathasala.R;

public final class LoaderBinding extends ProgressBarBinding {
    /**
     * Slot 1 (loader) is looked up but not passed on; slot 2 (loading_msg) is.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.loader, 1);
        sViewsWithIds.put(R.id.loading_msg, 2);
    }

    public LoaderBinding(View view) {
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private LoaderBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.footerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so clearing the flag is all a pass does.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * No variables exist, so every id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
