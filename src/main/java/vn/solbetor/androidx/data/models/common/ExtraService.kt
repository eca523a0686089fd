package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.VehicleUtils

/**
 * A non-changeable service always counts as selected. FLAT amounts are truncated, e.g. 1500.9
 * shows "+1500 đ".
 */
@Parcelize
data class ExtraService(
    var id: String,
    var name: String,
    var amount: Double,
    var type: String? = null,
    var service: Int,
    var isSelected: Boolean = false,
    var changeable: Boolean
) : Parcelable {

    /**
     * Convert to display string for extra service
     * FLAT or no type -> +$amount đ
     * PERCENT -> +$amount %
     * */
    fun display(): String =
        when(type) {
            "FLAT", null -> "+${amount.toLong()} đ"
            "PERCENT" -> "+$amount %"
            else -> "$amount"
        }

    /**
     * Check if this changeable item should be selected/displayed as selected
     * */
    fun isShouldSelected() = if (!changeable) true else isSelected

    /**
     * True when the split service values include any of 32, 64 or 128.
     */
    fun isTaxiOrDelivery(): Boolean {
        val array = VehicleUtils.splitService(service)
        return array.contains(32) ||
                array.contains(64) ||
                array.contains(128)
    }
}
