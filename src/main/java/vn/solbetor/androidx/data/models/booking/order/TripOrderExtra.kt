/*
 * Parcelable set of sender, receiver and contact phones and names, client version, and start and
 * end places for an order; every field is mutable and defaults to null.
 */
package vn.solbetor.androidx.data.models.booking.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.location.Place

@Parcelize
data class TripOrderExtra(
    var senderName: String? = null,
    var senderPhone: String? = null,
    var receiverPhone: String? = null,
    var receiverName: String? = null,
    var clientVersion: String? = null,
    var contactPhone: String? = null,
    var start: Place? = null,
    var end: Place? = null
) : Parcelable
