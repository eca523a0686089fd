/*
 * Holds one booking request as a Parcelable value: the selected service ids, trip type, start and
 * end points (coordinates, address and place id), and the extra price, distance, return wait and
 * duration figures.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel write and read code from these constructor properties.
 */
@Parcelize
data class BookingReceipt(
    var service_ids: MutableList<Int>? =  mutableListOf(),
    var trip_type: Int  = 0,
    var start_lat: Double? = 0.0,
    var start_lon: Double? = 0.0,
    var start_address: String? =null,
    var start_place_id: String? =null,
    var end_lat: Double? = 0.0,
    var end_lon: Double?  =0.0,
    var end_address:String? =null,
    var end_place_id:String? =null,
    var additionPrice: Long = 0,
    var distance: Long = 0,
    var timeWaitReturn: Long =0,
    var duration: Long =0,

    ) : Parcelable
