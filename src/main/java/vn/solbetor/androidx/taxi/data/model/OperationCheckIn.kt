/*
 * Parcelable check-in data holding a user, a pickup station, an optional address and an image
 * string, with client_time defaulting to epoch milliseconds at construction.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationCheckIn(
    var user_id: Long = 0,
    var pickup_station_id: Int = 0,
    var address: StationAddress? = null,
    var image: String = "",
    var client_time: Long = System.currentTimeMillis()
) : Parcelable
