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
 * Base for the video screen: list, title, logo, subtitle, progress, full-screen button and layout,
 * and the player WebView. It also holds the adapter and layout manager the subclass attaches to
 * the list.
 */
public abstract class VideoListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ImageView logoView;
    public final TextView subtitleView;
    public final ProgressBar progressBar;
    public final ImageView fullScreenButton;
    public final RelativeLayout fullScreenLayout;
    public final WebView webView;
    public LinearLayoutManager layoutManager;
    public HistoryAdapter contentAdapter;

    /**
     * Parameters are stored strictly by position. Several share a type, so an argument in the
     * wrong place compiles and fills the wrong field.
     */
    public VideoListBinding(Object obj, View view, RecyclerView recyclerView, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar, ImageView imageView2, RelativeLayout relativeLayout, WebView webView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
        this.titleView = textView;
        this.logoView = imageView;
        this.subtitleView = textView2;
        this.progressBar = progressBar;
        this.fullScreenButton = imageView2;
        this.fullScreenLayout = relativeLayout;
        this.webView = webView;
    }


}
