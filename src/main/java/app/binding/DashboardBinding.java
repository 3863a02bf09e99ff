/*
 * Binds the dashboard layout without any variables: it keeps the image view in slot 2 as
 * categoryImage, and its bind pass writes nothing but a cleared mDirtyFlags, so invalidateAll()
 * and executeBindings() just toggle what hasPendingBindings() reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ap.apepathasala.R;

public final class DashboardBinding extends ImageBinding {
    /**
     * Slots 1 to 4 are looked up by id; only slot 2 is kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.dashboardHomeIv, 2);
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
    }

    public DashboardBinding(View view) {
        // Slot 0 holds the root RelativeLayout, cast and untagged below, and the four ids above
        // fill slots 1 to 4.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private DashboardBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variables exist, so every id is rejected.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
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
        // Bit 1 only marks a pending pass. hasPendingBindings() reports true until executeBindings() runs.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
