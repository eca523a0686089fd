/*
 * Parcelable holder of three mutable settings, defaulting to inactive, max_card -1 and
 * max_trip_price 0.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientCardConfig(
    var active: Boolean = false,
    var max_card: Int = -1,
    var max_trip_price: Long = 0
) : Parcelable
