/*
 * Parcelable record of an order number, status string and user id, with both ids defaulting to -1.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NotificationQueue(
    var order_number: Long = -1,
    var status: String = "",
    var user_id: Long = -1
) : Parcelable
