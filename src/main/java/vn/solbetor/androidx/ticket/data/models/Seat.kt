/*
 * Holds one seat's grid position, floor, discount, status counters and a mutable isSelected flag,
 * and is parcelable so it can be passed between Android components.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
open class Seat constructor(
    val bookStatus: Int = 0,
    val chair: String? = "",
    val columnNo: Int = 0,
    var discount: Float = 0f,
    var floorNo: Int = 0,
    var id: Long = 0,
    val inSelect: Int = 0,
    val lockChair: Int = 0,
    val rowNo: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * True only when bookStatus, inSelect and lockChair are all zero or below; any positive value
     * blocks selection.
     */
    val isCanChairBeSelected: Boolean
        get() {
            if (bookStatus > 0) return false
            if (inSelect > 0) return false
            if (lockChair > 0) return false
            return true
        }
}
