/*
 * Gives screen code typed handles on the content layout's views, filled once by the concrete
 * binding's constructor from the mapped bindings array, plus two settable fields for the list.
 */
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
 * layoutManager and adapter are the only non-final fields, and ContentBinding.executeBindings() applies them to
 * recyclerView. The 1 passed up matches the single index onFieldChange handles, the progress include.
 */
public abstract class ContentBindingBase extends ViewDataBinding {
    public final TextView contentName;
    public final TextView contentHeader;
    /**
     * Assigning this alone does not request a rebind; the value is only read at the next
     * executeBindings() pass.
     */
    public LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final ImageView fullScreenButton;
    public final ConstraintLayout containerLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout videoPlayerLayout;
    public final ProgressBarBinding progressBinding;
    public final WebView webView;
    /**
     * Like layoutManager: assign it, then trigger a pass, for example with invalidateAll(), before
     * recyclerView receives it.
     */
    public ToeflContentAdapter adapter;

    public ContentBindingBase(Object bindingComponent, View view, TextView contentName, TextView contentHeader, RecyclerView recyclerView, ImageView fullScreenButton, ConstraintLayout containerLayout, ProgressBar progressBar, ProgressBarBinding progressBinding, RelativeLayout videoPlayerLayout, WebView webView) {
        super(bindingComponent, view, 1);
        this.contentName = contentName;
        this.contentHeader = contentHeader;
        this.recyclerView = recyclerView;
        this.fullScreenButton = fullScreenButton;
        this.containerLayout = containerLayout;
        this.progressBar = progressBar;
        this.progressBinding = progressBinding;
        this.videoPlayerLayout = videoPlayerLayout;
        this.webView = webView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
