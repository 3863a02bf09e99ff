/*
 * Carries the current web page into the full-screen destination by saving the web view's state
 * into a Bundle and passing that Bundle along.
 */
package ui

import android.os.Bundle
import android.view.View
import app.dashboard.observers.ActionToeflContentToFullScreen
import com.ap.apepathasala.presentation.views.ToeflContentFragment

/**
 * The TOEFL player's full-screen button (kind 3, its only caller): opens full screen with the web
 * view's saved state.
 */
class FullScreenClickListener(val kind: Int, val fragment: ToeflContentFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val state = Bundle()
        // Saving must happen before navigate, while this web view still holds its page and
        // history.
        fragment.binding.webView.saveState(state)
        fragment.navController.navigate(ActionToeflContentToFullScreen(state))
    }
}
