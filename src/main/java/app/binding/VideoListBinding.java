package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HistoryAdapter;

/**
 * Base for the video screen: list, title, logo, no-data text, progress, full-screen button, player layout
 * and the player WebView. It also holds the adapter and layout manager the subclass attaches to
 * the list.
 */
public abstract class VideoListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ImageView logoView;
    public final TextView noDataView;
    public final ProgressBar progressBar;
    public final ImageView fullScreenButton;
    public final RelativeLayout videoPlayerLayout;
    public final WebView webView;
    public LinearLayoutManager layoutManager;
    public HistoryAdapter contentAdapter;

    /**
     * Parameters are stored strictly by position. Several share a type, so an argument in the
     * wrong place compiles and fills the wrong field.
     */
    public VideoListBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView titleView, ImageView logoView, TextView noDataView, ProgressBar progressBar, ImageView fullScreenButton, RelativeLayout videoPlayerLayout, WebView webView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.noDataView = noDataView;
        this.progressBar = progressBar;
        this.fullScreenButton = fullScreenButton;
        this.videoPlayerLayout = videoPlayerLayout;
        this.webView = webView;
    }


}
