/*
 * Binds the page layout: three view slots are mapped once, root 0 plus the curl view and zoom
 * button from the id table, and passed to the base class; with nothing bound to data, the binding
 * only tracks a one-bit dirty marker.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ap.apepathasala.R;
import com.ap.apepathasala.presentation.utils.PageCurlView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * This binding has no bound variables, so executeBindings() only clears the single bit that invalidateAll() sets.
 */
public final class PageViewBinding extends PageViewBindingBase  {


    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageView, 1);
        sViewsWithIds.put(R.id.zoom_in_button, 2);
    }
    // variables
    public long mDirtyFlags = -1L;

    // maps the layout's views once and passes them on
    public PageViewBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private PageViewBinding(View root, Object[] bindings) {
        super(
            null, root,
            (PageCurlView) bindings[1],
            (ConstraintLayout) bindings[0],
            (FloatingActionButton) bindings[2] );
        this.rootLayout.setTag(null);
        // The root keeps this binding under the R.id.dataBinding key, where lookups from the view
        // read it.
        root.setTag(
                R.id.dataBinding, this
        );
        invalidateAll();

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so any change report is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist to set.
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
        // Schedules the pass that clears the marker.
        requestRebind();
    }
}
