/*
 * Links the content layout's views to typed fields and keeps the list in step with the adapter and
 * layout manager held on the base class. The constructor maps the views once, registers the
 * progress-bar include as a child and calls invalidateAll(), which sets bit 0x8 and requests a
 * rebind. executeBindings() takes and clears mDirtyFlags under the lock, pushes the adapter and
 * layout manager into recyclerView when their masks hit, then runs the include's own pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ap.apepathasala.R;

import app.adapter.ToeflContentAdapter;

/**
 * Dirty bits: 0x1 marks an include change, 0x2 selects the layout manager and 0x4 the adapter in
 * executeBindings(), and 0x8 is the full rebind from invalidateAll().
 */
public final class ContentBinding extends ContentBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks all bits dirty until the constructor's invalidateAll() call narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    static {
        // 13 must match the slot count passed to mapBindings; slot 2 holds the progress_bar
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[] {"progress_bar"}, new int[] {2}, new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Each id gets a fixed slot in the bindings array, and the constructor's casts read slots
        // by number, so moving a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.eContentHeader, 4);
        sViewsWithIds.put(R.id.webViewParent, 5);
        sViewsWithIds.put(R.id.videoPlayerLL, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.webView, 8);
        sViewsWithIds.put(R.id.fullScreenLL, 9);
        sViewsWithIds.put(R.id.contentName, 10);
        sViewsWithIds.put(R.id.videoLogo, 11);
        sViewsWithIds.put(R.id.fullScreenBtn, 12);
    }

    // maps the layout's views once and passes them on
    public ContentBinding(View root) {
        this(root, mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }

    private ContentBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's order: name, header, list, full-screen button,
        // container, progress bar, include, video layout, web view.
        super(null, root,
                ((TextView) bindings[10]),
                        ((TextView) bindings[4]),
                                ((RecyclerView) bindings[1]),
                ((ImageView) bindings[12]),
                                        ((ConstraintLayout) bindings[0]),
                                                ((ProgressBar) bindings[7]),
                                                        ((ProgressBarBinding) bindings[2]),
                                ((RelativeLayout) bindings[6]),
                                        ((WebView) bindings[8]))

        ;
        this.recyclerView.setTag(null);
        this.containerLayout.setTag(null);
        // Registering the include as a child routes its rebind requests through this binding.
        ViewDataBinding included = this.progressBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Index 0, the progress include, is the only observed field; any other index reports no
        // change.
        if (n != 0) {
            return false;
        }
        return onProgressBindingChange((ProgressBarBinding) object, n2);
    }

    /**
     * Only change id 0 sets bit 0x1. No mask in executeBindings() uses that bit, so it only makes hasPendingBindings() report
     * pending work.
     */
    private boolean onProgressBindingChange(ProgressBarBinding progressBarBinding, int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {

        long dirty;
        synchronized(this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LinearLayoutManager layoutManager = this.layoutManager;
        ToeflContentAdapter adapter = this.adapter;
        // 0xa is 0x2 | 0x8, so the layout manager is pushed after its own bit or after a full
        // rebind.
        long layoutManagerDirty = dirty & 0xaL;
        // 0xc is 0x4 | 0x8. Example: after invalidateAll() dirty is 0x8, so 0x8 & 0xa and 0x8 &
        // 0xc are both non-zero and both setters run; with only 0x1 set, neither runs.
        long adapterDirty = dirty & 0xcL;
        if (adapterDirty != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
        if (layoutManagerDirty != 0L) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The include's pass runs on every call, whatever bits were set here.
        executeBindingsOn(this.progressBinding);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 8 is in both masks of executeBindings(), so the next pass applies the current adapter and layout manager.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }
}
