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

    /**
     * The 9-slot array holds slots 0 to 8. Slots 7 and 8 come from the id map, and the rest are
     * read by position.
     */
    public ItemDetailBinding(View view) {
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private ItemDetailBinding(View view, Object[] objArr) {
        // The image is slot 8 and the title is slot 1. The five data views take slots 2 to 6
        // below.
        super((Object) null, view, (ImageView) objArr[8], (TextView) objArr[1]);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        this.firstData = (TextView) objArr[2];
        this.firstData.setTag((Object) null);
        this.secondData = (TextView) objArr[3];
        this.secondData.setTag((Object) null);
        this.thirdData = (TextView) objArr[4];
        this.thirdData.setTag((Object) null);
        this.fourthData = (TextView) objArr[5];
        this.fourthData.setTag((Object) null);
        this.fifthData = (TextView) objArr[6];
        this.fifthData.setTag((Object) null);
        this.itemTitle.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int i4, Object obj, int i5) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long j4;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6;
        synchronized (this) {
            j4 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Mask 3 covers bit 2 from y(). No bit is raised in this class when itemData is assigned,
        // so its views change only after y().
        BrowsingHistory itemData = this.itemData;
        if ((j4 & 3) != 0) {
            // A null itemData clears all six text views instead of leaving the old text.
            if (itemData != null) {
                str = itemData.title;
                str3 = itemData.dateTime;
                str2 = itemData.kind;
                str5 = itemData.chapterId;
                str6 = itemData.typeId;
                str4 = itemData.subjectId;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
            }
            TextViewBindingAdapter.setText(this.firstData, str6);
            TextViewBindingAdapter.setText(this.secondData, str4);
            TextViewBindingAdapter.setText(this.thirdData, str5);
            TextViewBindingAdapter.setText(this.fourthData, str2);
            TextViewBindingAdapter.setText(this.fifthData, str3);
            TextViewBindingAdapter.setText(this.itemTitle, str);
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
            // Bit 2 is the one that u() reacts to through mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
