/*
 * Binds the full-screen web layout: its six view slots are mapped once, five are handed to the
 * base class, and with nothing bound to data the binding keeps only a dirty marker.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ap.apepathasala.R;

/**
 * This binding has no bound variables, so mDirtyFlags only switches between 1 after invalidateAll() and 0
 * after executeBindings().
 */
public final class FullScreenWebBinding extends FullScreenWebBindingBase {
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 until the constructor's invalidateAll() call sets 1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullScreenProgressBar, 1);
        sViewsWithIds.put(R.id.shrinkFullScreenLL, 2);
        sViewsWithIds.put(R.id.shrinkFullScreenBtn, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.fullScreenWebView, 5);
    }
    // maps the layout's views once and passes them on
    public FullScreenWebBinding(View root) {
        // No includes, so mapBindings gets null for them and 6 slots: 0 for the root and 1 to 5
        // from the id table.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private FullScreenWebBinding(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (WebView) bindings[5] , (ImageView) bindings[3] );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist; every id is refused.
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
        // requestRebind() schedules the pass that clears the marker again.
        requestRebind();
    }
}
