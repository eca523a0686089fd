/*
 * Parcelable order request holding departure, destination, distance, price and trip, station,
 * driver and coordinator identifiers; every property has a default, and force defaults to true.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateOrder(
    val departure: StationAddress? = null,
    val destination: StationAddress? = null,
    val distance: Long = 0,
    val status: String = "",
    val price: Long = 0,
    val force: Boolean = true,
    val trip_id: String = "",
    val trip_code: String = "",
    val pickup_station_id: Long = 0,
    val driver_id: Long = 0,
    val driver_firebase_id: String = "",
    val coordinator_id: Long = 0
): Parcelable
