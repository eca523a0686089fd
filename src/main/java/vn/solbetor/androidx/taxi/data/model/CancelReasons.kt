/*
 * Parcelable list of CancelReason; its companion ItemsParceler receives the list constructor and
 * element class for parceling.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class CancelReasons: ArrayList<CancelReason>(), Parcelable {
    companion object : ItemsParceler<CancelReasons, CancelReason>(::CancelReasons, CancelReason::class.java)
}
