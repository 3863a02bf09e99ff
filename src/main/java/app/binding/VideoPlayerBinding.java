/*
 * Binds the video screen from an eleven-slot array: the list in slot 1 and eight ID-mapped views
 * go to VideoListBinding's list, title, logo, no-data, progress, button, player layout and WebView
 * parameters. executeBindings attaches contentAdapter and layoutManager to the list when their
 * bits are set. invalidateAll sets bit 4, which both masks share.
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

import app.adapter.HistoryAdapter;

public final class VideoPlayerBinding extends VideoListBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;


    static {
        // Slots 2 and 6 are resolved but not passed to the base class.
        viewIndexMap.put(R.id.webViewParent, 2);
        viewIndexMap.put(R.id.videoPlayerLL, 3);
        viewIndexMap.put(R.id.progressBar, 4);
        viewIndexMap.put(R.id.webView, 5);
        viewIndexMap.put(R.id.fullScreenLL, 6);
        viewIndexMap.put(R.id.contentName, 7);
        viewIndexMap.put(R.id.videoLogo, 8);
        viewIndexMap.put(R.id.fullScreenBtn, 9);
        viewIndexMap.put(R.id.noDataTv, 10);
    }


    public VideoPlayerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, viewIndexMap));
    }

    private VideoPlayerBinding(View view, Object[] bindings) {
        // The logo goes in the logo slot and the full-screen button in the button slot.
        super(null, view, (RecyclerView) bindings[1], (TextView) bindings[7], (ImageView) bindings[8], (TextView) bindings[10],
                (ProgressBar) bindings[4], (ImageView) bindings[9], (RelativeLayout) bindings[3], (WebView) bindings[5]);
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Both values are plain fields assigned without marking anything dirty, so new ones take
        // effect only on a pass after invalidateAll or another bit change.
        HistoryAdapter adapter = contentAdapter;
        LinearLayoutManager manager = layoutManager;
        // Mask 6 covers bits 2 and 4 and mask 5 covers bits 1 and 4; with dirty = 4 both branches
        // run, with dirty = 1 only the adapter is set.
        long layoutDirty = dirty & 6;
        if ((dirty & 5) != 0) {
            // A null contentAdapter detaches any adapter from the list.
            recyclerView.setAdapter(adapter);
        }
        if (layoutDirty != 0) {
            recyclerView.setLayoutManager(manager);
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
            dirtyFlags = 4;
        }
        requestRebind();
    }

}
