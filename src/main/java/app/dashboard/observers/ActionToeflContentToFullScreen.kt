/*
 * Describes the navigation move from the TOEFL content screen to the full-screen screen,
 * forwarding a caller-built Bundle as the argument state.
 */
package app.dashboard.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ap.apepathasala.R
import java.io.Serializable

data class ActionToeflContentToFullScreen(val state: Bundle) : NavDirections {
    override val actionId: Int = R.id.action_toeflContentFragment_to_fullScreenFragment
    /**
     * Returns a new wrapper Bundle on each read, with state nested under "state". Since Bundle is
     * Parcelable, the putParcelable branch applies.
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

    override fun toString(): String = "ActionToeflContentFragmentToFullScreenFragment(state=$state)"
}
