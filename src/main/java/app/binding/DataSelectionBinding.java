package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ap.apepathasala.presentation.viewmodels.DashboardViewModel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Base for the data selection screen. It covers a header, a list with a count, a footer with an
 * included ProgressBarBinding, a bottom sheet, an empty state and an extended FAB. It also holds the
 * view model and four texts set through the abstract setters.
 */
public abstract class DataSelectionBinding extends ViewDataBinding {

    // region fields
    public final LinearLayout headerLayout;
    public final TextView headerTitle;
    public final LinearLayout contentLayout;
    public final TextView contentTitle;
    public final RecyclerView listView;
    public final TextView countView;
    public final LinearLayout footerLayout;
    public final ImageView imageView;
    /**
     * Nested binding for the footer. Its views are reached through it, not through fields here.
     */
    public final ProgressBarBinding includedBar;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout bottomSheet;
    public final TextView bottomTitle;
    public final LinearLayout actionLayout;
    public final TextView actionTitle;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final LinearLayout emptyLayout;
    public final TextView emptyTitle;
    public final ExtendedFloatingActionButton fab;
    public final TextView fabLabel;

    public DashboardViewModel viewModel;
    // endregion

    public String footerText;
    public String headerText;
    public String emptyText;
    public String actionText;
    /**
     * Arguments are assigned in order. Many share a type (LinearLayout, TextView), so a swapped
     * pair compiles and binds the wrong view.
     */
    public DataSelectionBinding(Object obj, View view, LinearLayout linearLayout, TextView headerTitle,
                                LinearLayout contentLayout, TextView contentTitle, RecyclerView listView, TextView countView,
                                LinearLayout footerLayout, ImageView imageView, ProgressBarBinding footerBinding,
                                CoordinatorLayout coordinatorLayout,
                                LinearLayout bottomLayout, LinearLayout bottomSheet, TextView bottomTitle,
                                LinearLayout actionLayout, TextView actionTitle,TextView secondaryText,
                                TextView tertiaryText,LinearLayout emptyLayout, TextView emptyTitle,
                                ExtendedFloatingActionButton fab,TextView fabLabel) {

        // 1 reserves one observable-field slot. The other bases in this package pass 0.
        super(obj, view, 1);
        this.headerLayout = linearLayout;
        this.headerTitle = headerTitle;
        this.contentLayout = contentLayout;
        this.contentTitle = contentTitle;
        this.listView = listView;
        this.countView = countView;
        this.footerLayout = footerLayout;
        this.imageView = imageView;
        this.includedBar = footerBinding;
        this.coordinatorLayout =coordinatorLayout;
        this.bottomLayout = bottomLayout;
        this.bottomSheet = bottomSheet;
        this.bottomTitle = bottomTitle;
        this.actionLayout = actionLayout;
        this.actionTitle = actionTitle;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.emptyLayout = emptyLayout;
        this.emptyTitle = emptyTitle;
        this.fab = fab;
        this.fabLabel = fabLabel;
    }

    /**
     * In this package, setters store the value, set a dirty bit and call requestRebind, so the
     * views change on the next binding pass.
     */
    public abstract void setHeaderText(String str);

    public abstract void setFooterText(String str);

    public abstract void setEmptyText(String str);

    public abstract void setActionText(String str);

}
