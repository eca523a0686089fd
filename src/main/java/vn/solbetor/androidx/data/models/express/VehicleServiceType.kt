/*
 * Parcelable vehicle service option with nullable display fields and a numeric status.
 */
package vn.solbetor.androidx.data.models.express

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VehicleServiceType(
    var id: String,
    var icon: Int? = -1,
    var name: String? = "",
    var status: Int? = -1,
    var type: Int? = 1
) : Parcelable {
    /**
     * Only status exactly 1 counts; null or the default -1 is inactive.
     */
    fun isActive(): Boolean {
        return status == 1
    }
}
