/*
 * Declares the abstract binding for a detail screen: final references to its text views, three
 * RecyclerViews, web view, player area and toolbar, plus mutable variables that a concrete
 * subclass copies into those views when it binds. Names are pushed through the six abstract
 * setters, while the adapters and layout managers other than eContentAdapter are plain public
 * fields with no setter. ContentActivityBinding supplies the views from its layout and implements
 * the setters.
 */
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

public abstract class ActivityDetailBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Binding variables start as null; ContentActivityBinding writes them into views only during a
     * bind pass, so a direct assignment shows up only when that pass covers its bit.
     */
    public VideoListAdapter textbooksAdapter;
    public LinearLayoutManager textbooksLayout;
    public String subTopicName;
    public String chapterName;
    public VideoListAdapter youtubeAdapter;
    public LinearLayoutManager youtubeLayout;
    public VideoListAdapter eContentAdapter;
    public LinearLayoutManager eContentLayout;
    public String className;
    public String topicName;
    public String subjectName;
    /**
     * The constructor takes these views in a different order than they are declared, so a subclass
     * must match each argument to its parameter position, not to this list.
     */
    public final TextView chapterNameText;
    public final TextView subTopicNameText;
    public final RecyclerView textbooksView;
    public final ImageView keyboardDown;
    public final RecyclerView eContentView;
    public final TextView classNameText;
    public final ProgressBar progressBar;
    public final ConstraintLayout toolbarLayout;
    public final RecyclerView youtubeView;
    public final WebView webView;
    public final ConstraintLayout root;
    public final RelativeLayout videoPlayer;
    public final LinearLayout selectedDataLayout;
    public final ImageView fullScreenButton;
    public final TextView topicNameText;
    public final TextView contentName;
    public final ImageView videoLogo;
    public final TextView subjectNameText;

    public ActivityDetailBinding(Object bindingComponent, View view, TextView chapterNameText, TextView classNameText, TextView contentName, ImageView keyboardDown, RecyclerView textbooksView, ImageView fullScreenButton, ConstraintLayout root, ProgressBar progressBar, LinearLayout selectedDataLayout, TextView subTopicNameText, TextView subjectNameText, RecyclerView eContentView, ConstraintLayout toolbarLayout, TextView topicNameText, ImageView videoLogo, RelativeLayout videoPlayer, WebView webView, RecyclerView youtubeView) {
        // The 0 is ViewDataBinding's count of observed local fields; with none, subclasses'
        // onFieldChange() can return false for every call.
        super(bindingComponent, view, 0);
        this.chapterNameText = chapterNameText;
        this.classNameText = classNameText;
        this.contentName = contentName;
        this.keyboardDown = keyboardDown;
        this.textbooksView = textbooksView;
        this.fullScreenButton = fullScreenButton;
        this.root = root;
        this.progressBar = progressBar;
        this.selectedDataLayout = selectedDataLayout;
        this.subTopicNameText = subTopicNameText;
        this.subjectNameText = subjectNameText;
        this.eContentView = eContentView;
        this.toolbarLayout = toolbarLayout;
        this.topicNameText = topicNameText;
        this.videoLogo = videoLogo;
        this.videoPlayer = videoPlayer;
        this.webView = webView;
        this.youtubeView = youtubeView;
    }

    /**
     * Implementations store the value, raise its dirty bit and request a rebind.
     */
    public abstract void setChapterName(String value);

    public abstract void setClassName(String value);

    public abstract void setSubTopicName(String value);

    public abstract void setSubjectName(String value);

    public abstract void setEContentAdapter(VideoListAdapter adapter);

    public abstract void setTopicName(String value);
}
