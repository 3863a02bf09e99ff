package app.binding;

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

/**
 * Holds the views and bound values of the detail screen. Subclasses apply the values to the views
 * and record in the setters which value changed.
 */
public abstract class ActivityDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Fields without a setter here are assigned directly and carry no dirty mark of their own.
     */
    public VideoListAdapter detailsAdapter;
    public LinearLayoutManager detailsAdapterLayout;
    public String fileName;
    public String headerText;
    public VideoListAdapter itemsAdapter;
    public LinearLayoutManager itemsLayout;
    public VideoListAdapter linksAdapter;
    public LinearLayoutManager linksLayout;
    public String searchText;
    public String contentText;
    public String titleText;
    public final TextView eContentHeader;
    public final TextView fileNameText;
    public final RecyclerView gridView;
    public final ImageView keyboardDown;
    public final RecyclerView linksView;
    public final TextView searchPlaceholder;
    public final ProgressBar progressBar;
    public final ConstraintLayout textbookHeader;
    public final RecyclerView itemsView;
    public final WebView webView;
    public final ConstraintLayout root;
    public final RelativeLayout videoPlayer;
    public final LinearLayout videoPlayerFullScreenVisibility;
    public final ImageView fullScreenButton;
    public final TextView youtubeHeader;
    public final TextView contentName;
    public final ImageView videoLogo;
    public final TextView titleHeaderText;

    /**
     * Parameters are matched by position, not by field order, so a subclass passing its view array
     * must follow this list exactly. Swapping two views of the same type still compiles but binds
     * the wrong view.
     */
    public ActivityDetailBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, ImageView imageView, RecyclerView recyclerView, ImageView imageView2, ConstraintLayout constraintLayout, ProgressBar progressBar, LinearLayout linearLayout2, TextView textView4, TextView textView5, RecyclerView recyclerView2, ConstraintLayout constraintLayout2, TextView textView6, ImageView imageView3, RelativeLayout relativeLayout2, WebView webView, RecyclerView recyclerView3) {
        super(obj, view, 0);
        this.eContentHeader = textView;
        this.searchPlaceholder = textView2;
        this.contentName = textView3;
        this.keyboardDown = imageView;
        this.gridView = recyclerView;
        this.fullScreenButton = imageView2;
        this.root = constraintLayout;
        this.progressBar = progressBar;
        this.videoPlayerFullScreenVisibility = linearLayout2;
        this.fileNameText = textView4;
        this.titleHeaderText = textView5;
        this.linksView = recyclerView2;
        this.textbookHeader = constraintLayout2;
        this.youtubeHeader = textView6;
        this.videoLogo = imageView3;
        this.videoPlayer = relativeLayout2;
        this.webView = webView;
        this.itemsView = recyclerView3;
    }

    /**
     * The setters are abstract so a subclass can record which value changed before it rebinds.
     */
    public abstract void setHeaderText(String str);

    public abstract void setSearchText(String str);

    public abstract void setFileName(String str);

    public abstract void setTitleText(String str);

    public abstract void setLinksAdapter(VideoListAdapter videoListAdapter);

    public abstract void setContentText(String str);
}
