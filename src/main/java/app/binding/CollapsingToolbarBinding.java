/*
 * Binds a collapsing-toolbar layout with a coordinator root, five text views and a list. The
 * public constructor resolves the view tree into a 13-slot array. The private constructor then
 * takes the root and six bound views from that array, clears their tags and registers this object
 * on the root. invalidateAll then marks everything dirty and requests a rebind. executeBindings
 * snapshots and clears dirtyFlags and updates each view whose mask meets the snapshot, while
 * hasPendingBindings reports whether any bit is still set; all flag access holds the lock on this
 * object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ap.apepathasala.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CollapsingToolbarBinding extends EmptyBinding  {

    /**
     * Maps view IDs that carry no binding expression to slots 7–12; slots 1–6 come from the
     * layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor replaces it with 128 through invalidateAll.
     */
    public long dirtyFlags = -1;

    // region fields
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView selectedView;
    public final TextView countView;
    public final TextView labelView;
    public final RecyclerView listView;

    // endregion

    static {
        viewIndexMap.put(R.id.appBarLayout, 7);
        viewIndexMap.put(R.id.collapsableLayout, 8);
        viewIndexMap.put(R.id.selectedDataLL, 9);
        viewIndexMap.put(R.id.toolbar, 10);
        viewIndexMap.put(R.id.toolbarLayout, 11);
        viewIndexMap.put(R.id.downArrow, 12);
    }


    public CollapsingToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, viewIndexMap));
    }

    private CollapsingToolbarBinding(View view, Object[] bindings) {
        super(null, view);
        Toolbar toolbar = (Toolbar) bindings[10];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);

        subtitleView = (TextView) bindings[2];
        subtitleView.setTag(null);

        selectedView = (TextView) bindings[3];
        selectedView.setTag(null);

        countView = (TextView) bindings[4];
        countView.setTag(null);

        labelView = (TextView) bindings[5];
        labelView.setTag(null);

        listView = (RecyclerView) bindings[6];
        listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last so the first rebind is requested only after every field above is assigned.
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
            // Reading and clearing under one lock means a bit set by another thread while bindings
            // run survives for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // region setFields
        String titleString = null;
        String subtitleString=null;
        String selectedCount=null;
        String countText=null;
        String labelText=null;
        RecyclerView.Adapter adapter=null;
        RecyclerView.LayoutManager layoutManager=null;


        // Each mask pairs one view's own bit with 0x80, the bit invalidateAll sets. With dirty =
        // 0x80 all seven checks pass; with dirty = 0x01 only the label check passes, since 0x82
        // through 0xc0 share no bit with 0x01.
        long labelViewDirty = 0x81 & dirty;
        long titleViewDirty = 0x82 & dirty;
        long selectedViewDirty = 0x84 & dirty;
        long countViewDirty = 0x88 & dirty;
        long listAdapterDirty = 0x90 & dirty;
        long listLayoutDirty = 0xa0 & dirty;
        long subtitleViewDirty = 0xc0 & dirty;
        // endregion

        if ((titleViewDirty) != 0) {
            TextViewBindingAdapter.setText(titleView, titleString);
        }

        if (subtitleViewDirty != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitleString);
        }

        if (selectedViewDirty != 0) {
            TextViewBindingAdapter.setText(selectedView, selectedCount);
        }

        if (countViewDirty != 0) {
            TextViewBindingAdapter.setText(countView, countText);
        }

        if (labelViewDirty != 0) {
            TextViewBindingAdapter.setText(labelView, labelText);
        }

        if (listAdapterDirty != 0) {
            listView.setAdapter(adapter);
        }

        if ((listLayoutDirty) != 0) {
            listView.setLayoutManager(layoutManager);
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
            // 128 is 0x80, the bit every mask in executeBindings includes, so a full invalidation
            // refreshes all seven targets.
            dirtyFlags = 128;
        }
        requestRebind();
    }

}
