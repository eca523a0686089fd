/*
 * Parcelable promotion fields: code and token default to empty strings, modifier_id to 0, value
 * and description to null.
 */
package vn.solbetor.androidx.data.models.booking.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TripOrderPromotion(
    var code: String? = "",
    var token: String? = "",
    var modifier_id: Long?=0,
    var value: Double? = null,
    var description: String? = null
) : Parcelable
