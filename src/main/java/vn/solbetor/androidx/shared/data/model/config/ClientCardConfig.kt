/*
 * Parcelable settings holding an active flag and two Long limits, all zero or false by default.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientCardConfig(
        var active: Boolean = false,
        var max_card: Long = 0,
        var max_trip_price: Long = 0
) : Parcelable
