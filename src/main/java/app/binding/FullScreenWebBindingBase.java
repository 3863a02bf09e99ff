/*
 * Holds typed handles on the full-screen web layout's five views, assigned once by
 * FullScreenWebBinding from its mapped bindings array.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the full-screen web layout's views. The 0 passed up matches the subclass's onFieldChange, which
 * handles no index.
 */
public abstract class FullScreenWebBindingBase extends androidx.databinding.ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ImageView shrinkButton;

    /**
     * Parameter order matters: FullScreenWebBinding passes slots 4, 0, 1, 5 and 3 in this order,
     * so reordering here means changing that call too.
     */
    public FullScreenWebBindingBase(Object bindingComponent, View view, LinearLayout contentLayout, ConstraintLayout rootLayout, ProgressBar progressBar, WebView webView, ImageView shrinkButton) {
        super(bindingComponent, view, 0);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.shrinkButton = shrinkButton;
    }
}
