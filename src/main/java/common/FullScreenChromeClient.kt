/*
 * Swaps a web page's full-screen video in and out of a given layout by toggling the content view's
 * visibility.
 */
package common

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

/**
 * Shows the custom view a page asks for (a video gone full screen) in the full-screen layout in
 * place of the content, and hides it again when the page is done with it.
 */
class FullScreenChromeClient(private val fullScreenLayout: ViewGroup, private val content: View) : WebChromeClient() {

    private var customView: View? = null
    private var callback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        customView = view
        this.callback = callback
        content.visibility = View.GONE
        fullScreenLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onHideCustomView() {
        fullScreenLayout.removeView(customView)
        customView = null
        content.visibility = View.VISIBLE
        // Tells the web view the custom view is gone, after removing it and showing the content
        // again; the callback is then dropped so it is answered once.
        callback?.onCustomViewHidden()
        callback = null
    }
}
