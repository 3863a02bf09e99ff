/*
 * Shows the user's current selection on the home screen: class, subject, chapter, topic and
 * sub-topic texts, plus a display name read through the dashboard view model. The four setters
 * store a string, set its bit under the lock, notify observers and request a rebind.
 * executeBindings() takes and clears all bits at once, then rewrites only the texts whose masks
 * hit. The progress include is registered as a child, reset by invalidateAll(), given the same
 * lifecycle owner and run at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ap.apepathasala.R;
import com.ap.apepathasala.presentation.viewmodels.DashboardViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the home layout. Each text has its own bit in mDirtyFlags, and executeBindings() rewrites a view only
 * when that bit or the full-rebind bit 0x80 is set.
 */
public final class HomeBinding extends DataSelectionBinding  {

    // included layouts and views with IDs
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 to 6 are the bound texts, 7 is the progress include and 8 to
        // 25 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0,
                new String[] {"progress_bar"}, new int[] {7}, new int[] {R.layout.progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headingContainer, 8);
        sViewsWithIds.put(R.id.logoutBtn, 9);
        sViewsWithIds.put(R.id.historyBtn, 10);
        sViewsWithIds.put(R.id.root_layout, 11);
        sViewsWithIds.put(R.id.gradientLL, 12);
        sViewsWithIds.put(R.id.selectedDataLL, 13);
        sViewsWithIds.put(R.id.classLL, 14);
        sViewsWithIds.put(R.id.subjectLL, 15);
        sViewsWithIds.put(R.id.chapterLL, 16);
        sViewsWithIds.put(R.id.topicLL, 17);
        sViewsWithIds.put(R.id.subTopicLL, 18);
        sViewsWithIds.put(R.id.searchTv, 19);
        sViewsWithIds.put(R.id.pdfLayout, 20);
        sViewsWithIds.put(R.id.toeflListeningTv, 21);
        sViewsWithIds.put(R.id.toeflReadingTv, 22);
        sViewsWithIds.put(R.id.headerLabel, 23);
        sViewsWithIds.put(R.id.dataRv, 24);
        sViewsWithIds.put(R.id.torflFab, 25);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() call replaces this with 0x80 alone.
     */
    public long mDirtyFlags = -1L;

    // maps the layout's views once and passes them on
    public HomeBinding(View root) {
                this(root, mapBindings(null, root, 26, sIncludes, sViewsWithIds));

    }
    private HomeBinding(View root, Object[] bindings) {
        // The casts pick slots by number and must line up with DataSelectionBinding's parameter
        // order; the TextViews from slots 1 to 6 become the six bound texts whose tags are cleared
        // below.
        super( null, root,
                (LinearLayout) bindings[16],
                (TextView) bindings[4],  (LinearLayout) bindings[14],
                (TextView) bindings[2]  , (RecyclerView) bindings[24],
                (TextView) bindings[23],
                (LinearLayout) bindings[10],
                (ImageView) bindings[9], (ProgressBarBinding) bindings[7],
                (CoordinatorLayout) bindings[11],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[18],
                (TextView) bindings[6],
                (LinearLayout) bindings[15],
                (TextView) bindings[3],
                (TextView) bindings[21],
                (TextView) bindings[22],
                (LinearLayout) bindings[17],
                (TextView) bindings[5],
                (ExtendedFloatingActionButton) bindings[25],
                (TextView) bindings[1] );

        chapterText.setTag(null);
        classText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding included = this.progressBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        subTopicText.setTag(null);
        subjectText.setTag(null);
        topicText.setTag(null);
        userNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }
            /**
             * Bit 0x4 feeds classText (mask 0x84 in executeBindings()). The lock pairs with the
             * read-and-clear in executeBindings(), so a bit set during a pass is kept for the next one.
             */
            @Override
            public final void setClassName(String value)
            {
                this.className=value;
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                // Property id 3 is sent to observers of this property; it is separate from dirty
                // bit 0x4.
                notifyPropertyChanged(3);
                // requestRebind() schedules a pass instead of updating now, so several setters
                // called in a row are applied together.
                requestRebind();
            }
            /**
             * Bit 0x8 feeds chapterText (mask 0x88).
             */
            @Override
            public final void setChapterName(String value)
            {
                this.chapterName=value;
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                // Property id 2 goes to observers, and the chapter text is refreshed on the
                // scheduled pass.
                notifyPropertyChanged(2);
                requestRebind();
            }
            /**
             * Bit 0x10 feeds topicText (mask 0x90).
             */
            @Override
            public final void setTopicName(String value)
            {
                this.topicName=value;
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                notifyPropertyChanged(22);
                requestRebind();
            }
            /**
             * Bit 0x40 feeds subjectText (mask 0xc0).
             */
            @Override
            public final void setSubjectName(String value)
            {
                this.subjectName=value;
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(18);
                requestRebind();
            }
            @Override
            public final boolean onFieldChange(int n, Object object, int n2) {
                // Only slot 0, the progress include, is observed here.
                if (n != 0) {

                        return false;
                }
                return onProgressBindingChange((ProgressBarBinding) object, n2);
            }

                /**
                 * Only change id 0 sets bit 0x1. No mask in executeBindings() contains 0x1, so this bit only
                 * makes hasPendingBindings() report pending work.
                 */
                private boolean onProgressBindingChange(ProgressBarBinding progressBarBinding, int n) {

            switch (n) {
                case 0: {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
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
        // The fields are copied to locals first, so the whole pass works on one snapshot even if a
        // setter changes a field midway.
        String className = this.className;
        String chapterName = this.chapterName;
        String topicName = this.topicName;
        DashboardViewModel dashboardViewModel = this.viewModel;
        String subjectName = this.subjectName;
        // Each mask pairs one bit with the full-rebind bit 0x80: 0x82 sub-topic, 0x84 class, 0x88
        // chapter, 0x90 topic, 0xa0 user name, 0xc0 subject. Example: after only setTopicName(),
        // dirty is 0x10, so only topicText is rewritten; after invalidateAll() dirty is 0x80 and
        // all six are.
        long subTopicTextDirty = dirty &  0x82L;
        long classTextDirty = dirty & 0x84L;
        long chapterTextDirty = dirty & 0x88L;
        long topicTextDirty = dirty & 0x90L;
        long userNameTextDirty = dirty & 0xa0L;
        String displayName = null;
        // The display name is fetched only when its text will be rewritten; with no view model it
        // stays null and the text is set to null.
        if (userNameTextDirty != 0L) {
            if (dashboardViewModel != null) {
                displayName = dashboardViewModel.sharedPreferenceUseCase.getString("displayname");
            }
        }
        long subjectTextDirty = dirty & 0xc0L;
        if (chapterTextDirty != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // old, so a full rebind with unchanged strings does not rewrite them.
            TextViewBindingAdapter.setText(this.chapterText, chapterName);
        }
        if (classTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.classText, className);
        }
        // subTopicText is set to null on every full rebind and whenever bit 0x2 is set.
        if (subTopicTextDirty != 0) {
            TextViewBindingAdapter.setText(this.subTopicText, null);
        }
        if (subjectTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.subjectText, subjectName);
        }
        if (topicTextDirty != 0L) {
            TextViewBindingAdapter.setText(this.topicText, topicName);
        }
        if (userNameTextDirty != 0) {
            TextViewBindingAdapter.setText(this.userNameText, displayName);
        }
        // The include's pass runs on every call, after this binding's own texts.
        executeBindingsOn(this.progressBinding);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner view) {
        super.setLifecycleOwner(view);
        // The child binding gets the same owner, so its observed values follow this screen's
        // lifecycle.
        this.progressBinding.setLifecycleOwner(view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change in the include also counts, so a caller waiting on this binding also
        // waits for the bar.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 0x80 is in every mask in executeBindings(), so the next pass rewrites all six texts. The included bar is
     * reset as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 128L;
        }
        this.progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set through this path; each id returns false, and values come in through
        // the named setters instead.
        return false;
    }
}
