/*
 * Binds a list item that shows a BrowsingHistory record: the constructor collects the title and
 * five text views from mapBindings() and requests a first pass, and executeBindings() copies six
 * string fields of itemData into them. All six are written together whenever the pass sees bit 2,
 * with null text for each when itemData is null. The image view from slot 8 is handed to
 * ItemImageBinding and is not written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ap.apepathasala.domain.model.BrowsingHistory;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ap.apepathasala.R;

public final class ItemDetailBinding extends ItemImageBinding {
    /**
     * Slot 7 (contentLL) is looked up but not kept; slot 8 becomes itemImage.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView fifthData;
    public final TextView fourthData;
    public long mDirtyFlags = -1;
    public final TextView secondData;
    public final TextView thirdData;
    public final TextView firstData;

    static {
        sViewsWithIds.put(R.id.contentLL, 7);
        sViewsWithIds.put(R.id.additionImage, 8);
    }

    public ItemDetailBinding(View view) {
        // 9 slots cover indices 0 to 8.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ItemDetailBinding(View view, Object[] bindings) {
        // ItemImageBinding takes the image first and the title second; slots 1 to 6 are the views
        // found by their layout tags.
        super(null, view, (ImageView) bindings[8], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstData = (TextView) bindings[2];
        this.firstData.setTag(null);
        this.secondData = (TextView) bindings[3];
        this.secondData.setTag(null);
        this.thirdData = (TextView) bindings[4];
        this.thirdData.setTag(null);
        this.fourthData = (TextView) bindings[5];
        this.fourthData.setTag(null);
        this.fifthData = (TextView) bindings[6];
        this.fifthData.setTag(null);
        this.itemTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String title;
        String kind;
        String dateTime;
        String subjectId;
        String chapterId;
        String typeId;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bit 2 from invalidateAll(). No bit is raised in this class when itemData is assigned,
        // so its views change only after invalidateAll().
        BrowsingHistory itemData = this.itemData;
        if ((dirty & 3) != 0) {
            // A null itemData leaves every local null, so all six views are cleared rather than
            // left showing a previous record.
            if (itemData != null) {
                title = itemData.title;
                dateTime = itemData.dateTime;
                kind = itemData.kind;
                chapterId = itemData.chapterId;
                typeId = itemData.typeId;
                subjectId = itemData.subjectId;
            } else {
                title = null;
                kind = null;
                dateTime = null;
                subjectId = null;
                chapterId = null;
                typeId = null;
            }
            // Field-to-view order: typeId to firstData, subjectId to secondData, chapterId to
            // thirdData, kind to fourthData, dateTime to fifthData, title to itemTitle.
            TextViewBindingAdapter.setText(this.firstData, typeId);
            TextViewBindingAdapter.setText(this.secondData, subjectId);
            TextViewBindingAdapter.setText(this.thirdData, chapterId);
            TextViewBindingAdapter.setText(this.fourthData, kind);
            TextViewBindingAdapter.setText(this.fifthData, dateTime);
            TextViewBindingAdapter.setText(this.itemTitle, title);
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
            // Bit 2 is the one that executeBindings() reacts to through mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; itemData is assigned as a field instead.
        return false;
    }
}
