/*
 * Binds the content screen layout: the constructor locates views through mapBindings(), passes
 * them up to ActivityDetailBinding, then calls invalidateAll() to schedule a first full pass. Each
 * setter stores its value, ORs a bit into mDirtyFlags under the object lock and calls
 * requestRebind(); executeBindings() later takes and clears those bits and rewrites only the views
 * whose masks they hit. Text goes through TextViewBindingAdapter.setText(), adapters and layout
 * managers straight onto the RecyclerViews. mDirtyFlags is shared by the setters,
 * executeBindings(), hasPendingBindings() and invalidateAll(), which all touch it under the same
 * lock.
 */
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
     * Maps layout ids to slots in the array mapBindings() returns; slots 9, 13, 17 and 21 to 23
     * are looked up but not handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 is overwritten by invalidateAll() in the constructor, so the first pass in executeBindings() sees only 0x800.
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
        // 24 slots cover indices 0 to 23, the highest being 23 for textbookHeader.
        this(view, mapBindings(null, view, 24, null, sViewsWithIds));
    }

    private ContentActivityBinding(View view, Object[] bindings) {
        // Slots 0 to 8 are the views mapBindings() finds by their layout binding tags rather than
        // by id; each cast must line up with the superclass parameter in that position, for
        // example bindings[3] is chapterNameText.
        super(null, view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[18], (ImageView) bindings[11], (RecyclerView) bindings[6], (ImageView) bindings[20], (ConstraintLayout) bindings[0], (ProgressBar) bindings[15], (LinearLayout) bindings[12], (TextView) bindings[5], (TextView) bindings[2], (RecyclerView) bindings[8], (ConstraintLayout) bindings[10], (TextView) bindings[4], (ImageView) bindings[19], (RelativeLayout) bindings[14], (WebView) bindings[16], (RecyclerView) bindings[7]);
        // Clearing the tags on slots 0 to 8 removes the markers mapBindings() read.
        this.chapterNameText.setTag(null);
        this.classNameText.setTag(null);
        this.textbooksView.setTag(null);
        this.root.setTag(null);
        this.subTopicNameText.setTag(null);
        this.subjectNameText.setTag(null);
        this.eContentView.setTag(null);
        this.topicNameText.setTag(null);
        this.youtubeView.setTag(null);
        // Registers this binding on the root view so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after every view field is assigned, because it requests a rebind that reads
        // them.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so values reach this binding only through the typed setters or
        // direct field writes.
        return false;
    }

    @Override
    public final void setChapterName(String value) {
        // The field is written before its bit is raised, so a pass that sees the bit also sees the
        // new value.
        this.chapterName = value;
        synchronized (this) {
            // Setters mark their bit under the same lock that executeBindings() uses, so a change made while executeBindings()
            // runs is kept for the next pass.
            this.mDirtyFlags |= 16;
        }
        // Tells property listeners that the property with this numeric id changed; requestRebind()
        // then schedules executeBindings().
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setClassName(String value) {
        this.className = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final void setSubTopicName(String value) {
        this.subTopicName = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setSubjectName(String value) {
        this.subjectName = value;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setEContentAdapter(VideoListAdapter adapter) {
        this.eContentAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setTopicName(String value) {
        this.topicName = value;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The snapshot and the reset happen together under the lock. Bits set afterwards stay
        // pending, and hasPendingBindings() reports them.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once, after the reset, so each view gets a single read per pass; a
        // setter running now raises its bit again for the next pass.
        String subTopicName = this.subTopicName;
        String className = this.className;
        VideoListAdapter eContentAdapter = this.eContentAdapter;
        VideoListAdapter textbooksAdapter = this.textbooksAdapter;
        String chapterName = this.chapterName;
        LinearLayoutManager eContentLayout = this.eContentLayout;
        VideoListAdapter youtubeAdapter = this.youtubeAdapter;
        LinearLayoutManager youtubeLayout = this.youtubeLayout;
        String topicName = this.topicName;
        LinearLayoutManager textbooksLayout = this.textbooksLayout;
        String subjectName = this.subjectName;
        // every mask also includes 0x800, the full-rebind bit set by invalidateAll()
        long subTopicNameDirty = dirty & 0x801;
        long classNameDirty = dirty & 0x802;
        long eContentAdapterDirty = dirty & 0x804;
        // No setter raises 0x8, 0x20, 0x40, 0x80 or 0x200, so direct writes to textbooksAdapter,
        // eContentLayout, youtubeAdapter, youtubeLayout or textbooksLayout reach the views on the
        // pass after invalidateAll().
        long textbooksAdapterDirty = dirty & 0x808;
        long eContentLayoutDirty = dirty & 0x820;
        long youtubeAdapterDirty = dirty & 0x840;
        long youtubeLayoutDirty = dirty & 0x880;
        long topicNameDirty = dirty & 0x900;
        long textbooksLayoutDirty = dirty & 0xa00;
        // Example: setSubjectName raises 0x400, and 0x400 & 0xc00 is non-zero, so subjectNameText is
        // the only view rewritten.
        long subjectNameDirty = dirty & 0xc00;
        // chapterName has no mask local; 0x810 is its bit 0x10 plus 0x800. Example: setClassName
        // and setTopicName before one pass give dirty 0x102, so classNameText and topicNameText
        // are rewritten and the other checks fail.
        if ((dirty & 0x810) != 0) {
            TextViewBindingAdapter.setText(this.chapterNameText, chapterName);
        }
        if (classNameDirty != 0) {
            TextViewBindingAdapter.setText(this.classNameText, className);
        }
        if (textbooksAdapterDirty != 0) {
            this.textbooksView.setAdapter(textbooksAdapter);
        }
        if (textbooksLayoutDirty != 0) {
            this.textbooksView.setLayoutManager(textbooksLayout);
        }
        if (subTopicNameDirty != 0) {
            TextViewBindingAdapter.setText(this.subTopicNameText, subTopicName);
        }
        if (subjectNameDirty != 0) {
            TextViewBindingAdapter.setText(this.subjectNameText, subjectName);
        }
        if (eContentAdapterDirty != 0) {
            this.eContentView.setAdapter(eContentAdapter);
        }
        if (eContentLayoutDirty != 0) {
            this.eContentView.setLayoutManager(eContentLayout);
        }
        if (topicNameDirty != 0) {
            TextViewBindingAdapter.setText(this.topicNameText, topicName);
        }
        if (youtubeAdapterDirty != 0) {
            this.youtubeView.setAdapter(youtubeAdapter);
        }
        if (youtubeLayoutDirty != 0) {
            this.youtubeView.setLayoutManager(youtubeLayout);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is set, from a setter or invalidateAll(), until executeBindings()
        // clears them.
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
            // 0x800 matches every mask in executeBindings(), so the next pass rewrites all bound views.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }
}
