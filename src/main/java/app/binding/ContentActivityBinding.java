package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoListAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ap.apepathasala.R;

public final class ContentActivityBinding extends ActivityDetailBinding {
    /**
     * Maps view ids to slots in the 24-entry array built in the constructor. The array size must
     * stay above the largest slot, 23.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 is overwritten by y() in the constructor, so the first pass in u() sees only 0x800.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.toolbarLayout, 10);
        sViewsWithIds.put(R.id.downArrow, 11);
        sViewsWithIds.put(R.id.selectedDataLL, 12);
        sViewsWithIds.put(R.id.webViewParent, 13);
        sViewsWithIds.put(R.id.videoPlayerLL, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.webView, 16);
        sViewsWithIds.put(R.id.fullScreenLL, 17);
        sViewsWithIds.put(R.id.contentName, 18);
        sViewsWithIds.put(R.id.videoLogo, 19);
        sViewsWithIds.put(R.id.fullScreenBtn, 20);
        sViewsWithIds.put(R.id.eContentHeader, 21);
        sViewsWithIds.put(R.id.youtubeHeader, 22);
        sViewsWithIds.put(R.id.textbookHeader, 23);
    }

    public ContentActivityBinding(View view) {
        this(view, mapBindings(null, view, 24, null, sViewsWithIds));
    }

    private ContentActivityBinding(View view, Object[] objArr) {
        // Slot indices must match the layout and the map above. A view of another type at a slot
        // fails the cast.
        super((Object) null, view, (TextView) objArr[3], (TextView) objArr[1], (TextView) objArr[18], (ImageView) objArr[11], (RecyclerView) objArr[6], (ImageView) objArr[20], (ConstraintLayout) objArr[0], (ProgressBar) objArr[15], (LinearLayout) objArr[12], (TextView) objArr[5], (TextView) objArr[2], (RecyclerView) objArr[8], (ConstraintLayout) objArr[10], (TextView) objArr[4], (ImageView) objArr[19], (RelativeLayout) objArr[14], (WebView) objArr[16], (RecyclerView) objArr[7]);
        this.eContentHeader.setTag((Object) null);
        this.searchPlaceholder.setTag((Object) null);
        this.gridView.setTag((Object) null);
        this.root.setTag((Object) null);
        this.fileNameText.setTag((Object) null);
        this.titleHeaderText.setTag((Object) null);
        this.linksView.setTag((Object) null);
        this.youtubeHeader.setTag((Object) null);
        this.itemsView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i4, Object obj, int i5) {
        return false;
    }

    @Override
    public final boolean setVariable(int i4, Object obj) {
        return false;
    }

    @Override
    public final void setHeaderText(String str) {
        this.headerText = str;
        synchronized (this) {
            // Setters mark their bit under the same lock that u() uses, so a change made while u()
            // runs is kept for the next pass.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setSearchText(String str) {
        this.searchText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setFileName(String str) {
        this.fileName = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setTitleText(String str) {
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setLinksAdapter(VideoListAdapter videoListAdapter) {
        this.linksAdapter = videoListAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setContentText(String str) {
        this.contentText = str;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j4;
        // The snapshot and the reset happen together under the lock. Bits set afterwards stay
        // pending, and x() reports them.
        synchronized (this) {
            j4 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str5 = this.fileName;
        String str6 = this.searchText;
        VideoListAdapter videoListAdapter4 = this.linksAdapter;
        VideoListAdapter videoListAdapter5 = this.detailsAdapter;
        String str7 = this.headerText;
        LinearLayoutManager linearLayoutManager4 = this.linksLayout;
        VideoListAdapter videoListAdapter6 = this.itemsAdapter;
        LinearLayoutManager linearLayoutManager5 = this.itemsLayout;
        String str8 = this.contentText;
        LinearLayoutManager linearLayoutManager6 = this.detailsAdapterLayout;
        String str9 = this.titleText;
        // every mask also includes 0x800, the full-rebind bit set by y()
        long j5 = j4 & 0x801;
        long j6 = j4 & 0x802;
        long j7 = j4 & 0x804;
        // No setter in this class raises bits 0x08, 0x20, 0x40, 0x80 or 0x200, so the adapters and
        // layout managers they guard are applied when 0x800 is raised.
        long j8 = j4 & 0x808;
        long j9 = j4 & 0x820;
        long j10 = j4 & 0x840;
        long j11 = j4 & 0x880;
        long j12 = j4 & 0x900;
        long j13 = j4 & 0xa00;
        // Example: setTitleText raises 0x400, and 0x400 & 0xc00 is non-zero, so titleHeaderText is
        // the only view rewritten.
        long j14 = j4 & 0xc00;
        if ((j4 & 0x810) != 0) {
            TextViewBindingAdapter.setText(this.eContentHeader, str7);
        }
        if (j6 != 0) {
            TextViewBindingAdapter.setText(this.searchPlaceholder, str6);
        }
        if (j8 != 0) {
            this.gridView.setAdapter(videoListAdapter5);
        }
        if (j13 != 0) {
            this.gridView.setLayoutManager(linearLayoutManager6);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.fileNameText, str5);
        }
        if (j14 != 0) {
            TextViewBindingAdapter.setText(this.titleHeaderText, str9);
        }
        if (j7 != 0) {
            this.linksView.setAdapter(videoListAdapter4);
        }
        if (j9 != 0) {
            this.linksView.setLayoutManager(linearLayoutManager4);
        }
        if (j12 != 0) {
            TextViewBindingAdapter.setText(this.youtubeHeader, str8);
        }
        if (j10 != 0) {
            this.itemsView.setAdapter(videoListAdapter6);
        }
        if (j11 != 0) {
            this.itemsView.setLayoutManager(linearLayoutManager5);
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
            // 0x800 matches every mask in u(), so the next pass rewrites all bound views.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }
}
