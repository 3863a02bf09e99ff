/*
 * Describes the navigation move from the dashboard to the TOEFL content screen, passing the chosen
 * ItemData as the single argument selectedClass.
 */
package app.dashboard.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ap.apepathasala.R
import com.ap.apepathasala.data.api.model.ItemData
import java.io.Serializable

data class ActionDashboardToToeflContent(val selectedClass: ItemData) : NavDirections {
    override val actionId: Int = R.id.action_dahboardFragment_to_toeflContentFragment
    /**
     * Picks the Bundle encoding from ItemData's declared type. Parcelable wins when both
     * interfaces apply, Serializable is the fallback, and a type with neither throws
     * UnsupportedOperationException on each read.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ItemData::class.java)) {
                result.putParcelable("selectedClass", this.selectedClass as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ItemData::class.java)) {
                result.putSerializable("selectedClass", this.selectedClass as Serializable)
            } else {
                throw UnsupportedOperationException(ItemData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionDahboardFragmentToToeflContentFragment(selectedClass=$selectedClass)"
}
