package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.BrowsingHistory;

import bindings.BindingAdapters;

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
        this(view, androidx.databinding.i_2.A(view, 9, null, sViewsWithIds));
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
        y();
    }

    @Override
    public final boolean B(int i4, int i5, Object obj) {
        return false;
    }

    @Override
    public final void u() {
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
                str3 = itemData.image;
                str2 = itemData.type;
                str5 = itemData.slug;
                str6 = itemData.firstData;
                str4 = itemData.secondData;
            } else {
                str = null;
                str2 = null;
                str3 = null;
                str4 = null;
                str5 = null;
                str6 = null;
            }
            BindingAdapters.setText(this.firstData, str6);
            BindingAdapters.setText(this.secondData, str4);
            BindingAdapters.setText(this.thirdData, str5);
            BindingAdapters.setText(this.fourthData, str);
            BindingAdapters.setText(this.fifthData, str3);
            BindingAdapters.setText(this.itemTitle, str2);
        }
    }

    @Override
    public final boolean x() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            // Bit 2 is the one that u() reacts to through mask 3.
            this.mDirtyFlags = 2;
        }
        D();
    }
}
