package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ToeflContentAdapter;

/**
 * layoutManager and adapter are the only non-final fields, and ContentBinding.u() applies them to
 * recyclerView. The 1 passed up matches the single index B handles, the progress include.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final TextView contentName;
    public final TextView contentHeader;
    public LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final ImageView fullScreenButton;
    public final ConstraintLayout containerLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout videoPlayerLayout;
    public final ProgressBarBinding progressBinding;
    public final WebView webView;
    public ToeflContentAdapter adapter;

    public ContentBindingBase(Object obj, View view, TextView textView, TextView textView2, RecyclerView recyclerView, ImageView imageView, ConstraintLayout constraintLayout, ProgressBar progressBar, ProgressBarBinding progressBarBinding, RelativeLayout relativeLayout, WebView webView) {
        super(obj, view, 1);
        this.contentName = textView;
        this.contentHeader = textView2;
        this.recyclerView = recyclerView;
        this.fullScreenButton = imageView;
        this.containerLayout = constraintLayout;
        this.progressBar = progressBar;
        this.progressBinding = progressBarBinding;
        this.videoPlayerLayout = relativeLayout;
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
