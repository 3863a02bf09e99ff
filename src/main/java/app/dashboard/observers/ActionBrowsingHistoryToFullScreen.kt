/*
 * Describes a navigation move from the browsing-history screen to the full-screen screen. It
 * carries one Bundle named state, which the navigation component reads through actionId and
 * arguments.
 */
package app.dashboard.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ap.apepathasala.R
import java.io.Serializable

data class ActionBrowsingHistoryToFullScreen(val state: Bundle) : NavDirections {
    override val actionId: Int = R.id.action_browsingHistoryFragment_to_fullScreenFragment
    /**
     * Builds a fresh Bundle on each read. Bundle itself implements Parcelable, so state is stored
     * with putParcelable under the key "state".
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(Bundle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionBrowsingHistoryFragmentToFullScreenFragment(state=$state)"
}
