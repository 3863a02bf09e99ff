/*
 * Holds the data selection screen's views with no binding logic of its own. A subclass resolves
 * the views and passes them to the constructor, which stores each one unchanged in a final field.
 * The view model and the four names are plain mutable fields. How a new name is stored and applied
 * is left to the subclass through the abstract setters.
 */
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
 * Base for the data selection screen. It covers the class, subject, chapter, topic and sub-topic
 * crumbs, a list under a header label, history and logout buttons, an included ProgressBarBinding,
 * the TOEFL links and an extended FAB. It also holds the view model and the four selected names set
 * through the abstract setters.
 */
public abstract class DataSelectionBinding extends ViewDataBinding {

    // region fields
    public final LinearLayout chapterLayout;
    /**
     * Each crumb pairs a LinearLayout container with a TextView, and the same pairing repeats
     * below for class, sub-topic, subject and topic.
     */
    public final TextView chapterText;
    public final LinearLayout classLayout;
    public final TextView classText;
    public final RecyclerView listView;
    public final TextView headerLabel;
    public final LinearLayout historyButton;
    public final ImageView logoutButton;
    /**
     * Nested binding for the progress include. Its views are reached through it, not through fields here.
     */
    public final ProgressBarBinding progressBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout selectedDataLayout;
    public final LinearLayout subTopicLayout;
    public final TextView subTopicText;
    public final LinearLayout subjectLayout;
    public final TextView subjectText;
    public final TextView toeflListeningText;
    public final TextView toeflReadingText;
    public final LinearLayout topicLayout;
    public final TextView topicText;
    public final ExtendedFloatingActionButton fab;
    public final TextView userNameText;

    /**
     * Assigned directly with no setter in this class, so nothing here marks bindings dirty when it
     * changes.
     */
    public DashboardViewModel viewModel;
    // endregion

    public String subjectName;
    /**
     * Only these four names have fields, and the abstract setters below cover exactly these four;
     * the sub-topic has views but no name field.
     */
    public String className;
    public String chapterName;
    public String topicName;
    public DataSelectionBinding(Object bindingComponent, View view, LinearLayout chapterLayout, TextView chapterText,
                                LinearLayout classLayout, TextView classText, RecyclerView listView, TextView headerLabel,
                                LinearLayout historyButton, ImageView logoutButton, ProgressBarBinding progressBinding,
                                CoordinatorLayout coordinatorLayout,
                                LinearLayout selectedDataLayout, LinearLayout subTopicLayout, TextView subTopicText,
                                LinearLayout subjectLayout, TextView subjectText,TextView toeflListeningText,
                                TextView toeflReadingText,LinearLayout topicLayout, TextView topicText,
                                ExtendedFloatingActionButton fab,TextView userNameText) {

        // The 1 tells ViewDataBinding to reserve one observable local field, which a subclass can
        // track through onFieldChange.
        super(bindingComponent, view, 1);
        // Fields follow the parameter order, and a subclass that swaps two arguments of the same
        // type, such as two TextViews, still compiles but shows data in the wrong place.
        this.chapterLayout = chapterLayout;
        this.chapterText = chapterText;
        this.classLayout = classLayout;
        this.classText = classText;
        this.listView = listView;
        this.headerLabel = headerLabel;
        this.historyButton = historyButton;
        this.logoutButton = logoutButton;
        this.progressBinding = progressBinding;
        this.coordinatorLayout =coordinatorLayout;
        this.selectedDataLayout = selectedDataLayout;
        this.subTopicLayout = subTopicLayout;
        this.subTopicText = subTopicText;
        this.subjectLayout = subjectLayout;
        this.subjectText = subjectText;
        this.toeflListeningText = toeflListeningText;
        this.toeflReadingText = toeflReadingText;
        this.topicLayout = topicLayout;
        this.topicText = topicText;
        this.fab = fab;
        this.userNameText = userNameText;
    }

    /**
     * Implementations decide whether a value is stored and how it reaches the views; this class
     * calls none of the four setters.
     */
    public abstract void setClassName(String value);

    public abstract void setSubjectName(String value);

    public abstract void setChapterName(String value);

    public abstract void setTopicName(String value);

}
