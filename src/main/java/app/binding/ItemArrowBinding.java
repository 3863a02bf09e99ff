/*
 * Binds a list row whose name text shows itemData's item name, with the row's arrow resolved into
 * slot 2 of a three-slot array but not stored. The constructor hands the name view to ItemBinding,
 * clears tags, registers the binding on the root and invalidates, so the first pass writes the
 * name.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ap.apepathasala.R;
import com.ap.apepathasala.data.api.model.ItemData;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemArrowBinding extends ItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexMap.put(R.id.arrow, 2);
    }


    public ItemArrowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIndexMap));
    }

    private ItemArrowBinding(View view, Object[] bindings) {
        super(null, view,(TextView) bindings[1]);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding,this);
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
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // itemData is assigned directly and sets no bit, so a new item reaches the view only on a
        // pass with bit 1 or 2, such as the one after invalidateAll sets 2.
        ItemData item = itemData;
        long nameDirty = dirty & 3;
        // A null item writes a null name.
        String name = nameDirty != 0 && item != null ? item.getItemName() : null;
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(nameView, name);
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
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
