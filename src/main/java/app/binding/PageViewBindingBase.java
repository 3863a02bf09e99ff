package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ap.apepathasala.presentation.utils.PageCurlView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the page layout's curl view, root and zoom button. The 0 passed up matches
 * PageViewBinding.onFieldChange, which handles no index.
 */
public abstract class PageViewBindingBase extends androidx.databinding.ViewDataBinding {
    public final PageCurlView pageView;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton zoomInButton;

    public PageViewBindingBase(Object bindingComponent, View view, PageCurlView pageView, ConstraintLayout rootLayout, FloatingActionButton zoomInButton) {
        super(bindingComponent, view, 0);
        this.pageView = pageView;
        this.rootLayout = rootLayout;
        this.zoomInButton = zoomInButton;
    }
}
