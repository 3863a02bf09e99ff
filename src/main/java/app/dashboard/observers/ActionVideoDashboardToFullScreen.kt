/*
 * Describes the navigation move from the video dashboard to the full-screen screen, carrying a
 * Bundle as the argument state.
 */
package app.dashboard.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ap.apepathasala.R
import java.io.Serializable

data class ActionVideoDashboardToFullScreen(val state: Bundle) : NavDirections {
    override val actionId: Int = R.id.action_videoDashboard_to_fullScreenFragment
    /**
     * Wraps state in a new Bundle on each read, under the key "state" that the receiving screen
     * must use. Because Bundle is Parcelable, putParcelable stores it.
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

    override fun toString(): String = "ActionVideoDashboardToFullScreenFragment(state=$state)"
}
