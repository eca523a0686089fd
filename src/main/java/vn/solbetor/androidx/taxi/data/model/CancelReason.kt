/*
 * Parcelable cancellation reason whose selected and active flags are mutable, so a list can track
 * user choices; its two methods ignore the receiver and build fresh instances.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CancelReason(
    val id: Int = 0,
    var description: String = "",
    var active: Boolean = false,
    var selected: Boolean = false
): Parcelable {
    /**
     * Returns a new list of three reasons with ids 0, 1 and 2, all inactive and unselected.
     */
    fun getDummyData(): ArrayList<CancelReason> {
        val dummyData = ArrayList<CancelReason>()
        val first = CancelReason(0, "Kh\u00f4ng li\u00ean l\u1ea1c \u0111\u01b0\u1ee3c v\u1edbi t\u00e0i x\u1ebf", false, false)
        val second = CancelReason(1, "T\u00e0i x\u1ebf \u1edf qu\u00e1 xa \u0111i\u1ec3m ti\u1ebfp th\u1ecb", false, false)
        val third = CancelReason(2, "L\u00fd do kh\u00e1c", false, false)

        dummyData.add(first)
        dummyData.add(second)
        dummyData.add(third)
        return dummyData
    }

    /**
     * Builds a new, unselected, inactive reason with id 0 on each call.
     */
    fun getOtherReason(): CancelReason {
        return CancelReason(0, "L\u00fd do kh\u00e1c", false, false)
    }
}
