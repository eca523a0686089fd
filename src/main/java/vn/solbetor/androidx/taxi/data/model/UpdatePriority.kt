/*
 * Parcelable priority change; queue_id defaults to -1, other ids to 0, type to an empty string.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdatePriority(
    val type: String = "",
    val queue_id: Long = -1,
    val pickup_station_id: Int = 0,
    val driver_id: Long = 0,
    val coordinator_id: Int = 0
) : Parcelable
