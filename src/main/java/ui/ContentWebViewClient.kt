/*
 * Ties the fragment's progress bar to page loading: the bar shows when a page starts and hides
 * when it finishes.
 */
package ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ap.apepathasala.presentation.views.ToeflContentFragment

/**
 * The TOEFL player's WebViewClient (kind 2, its only caller): pages load inside the player, whose
 * progress bar shows while a page loads.
 */
class ContentWebViewClient(val kind: Int, val fragment: ToeflContentFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // Both callbacks read fragment.binding, so they rely on the fragment's view still existing
        // when a page event arrives.
        fragment.binding.progressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.binding.progressBar.visibility = View.GONE
    }
}
