/*
 * Parcelable check-out data with the same fields as check-in, where client_time is taken from
 * System.currentTimeMillis() when the object is built.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationCheckOut(
    var user_id: Long = 0,
    var pickup_station_id: Int = 0,
    var address: StationAddress? = null,
    var image: String = "",
    var client_time: Long = System.currentTimeMillis()
) : Parcelable
