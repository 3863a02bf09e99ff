package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the full-screen web layout's views. The 0 passed up matches the subclass's B, which
 * handles no index.
 */
public abstract class FullScreenWebBindingBase extends androidx.databinding.ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ImageView shrinkButton;

    public FullScreenWebBindingBase(Object obj, View view, LinearLayout linearLayout, ConstraintLayout constraintLayout, ProgressBar progressBar, WebView webView, ImageView imageView) {
        super(obj, view, 0);
        this.contentLayout = linearLayout;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.webView = webView;
        this.shrinkButton = imageView;
    }
}
