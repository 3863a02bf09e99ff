package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ap.apepathasala.presentation.utils.PageCurlView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Holds the page layout's curl view, root and zoom button. The 0 passed up matches
 * PageViewBinding.B, which handles no index.
 */
public abstract class PageViewBindingBase extends androidx.databinding.ViewDataBinding {
    public final PageCurlView pageView;
    public final ConstraintLayout rootLayout;
    public final FloatingActionButton zoomInButton;

    public PageViewBindingBase(Object obj, View view, PageCurlView pageCurlView, ConstraintLayout constraintLayout, FloatingActionButton floatingActionButton) {
        super(obj, view, 0);
        this.pageView = pageCurlView;
        this.rootLayout = constraintLayout;
        this.zoomInButton = floatingActionButton;
    }
}
