/*
 * Parcelable invitation linking a pickup station, a user and its creator.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils

/**
 * Omitting timestamp calls TimeUtils.getTimeStamp() anew for each instance.
 */
@Parcelize
data class Invitation(
    val pickup_station_id: Int = 0,
    val user_id: Long = 0,
    val createdBy: Long = 0,
    val timestamp: Long = TimeUtils.getTimeStamp()
) : Parcelable
