/*
 * Binds a search list layout without setting any view data. Five view IDs map to slots 1–5 of a
 * six-slot array, but only the root is used, to clear its tag. executeBindings just clears
 * dirtyFlags, so hasPendingBindings is true from invalidateAll until the first pass and false
 * after.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.R;

public final class SearchListBinding extends EmptyBinding  {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // These views are found by ID here and are not exposed through fields of this class.
        viewIndexMap.put(R.id.header_label, 1);
        viewIndexMap.put(R.id.imageSearch, 2);
        viewIndexMap.put(R.id.searchView, 3);
        viewIndexMap.put(R.id.list, 4);
        viewIndexMap.put(R.id.noData, 5);
    }


    public SearchListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIndexMap));
    }

    private SearchListBinding(View view, Object[] bindings) {
        super(null, view);
        ((LinearLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            dirtyFlags = 0;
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
            // Any nonzero value would do, and 4 makes the pending state visible to
            // hasPendingBindings until the next pass.
            dirtyFlags = 4;
        }
        requestRebind();
    }

}
