/*
 * A Parcelable pair of an active flag and a price, defaulting to false and 0.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingPriceAdditional(
    var active: Boolean = false,
    var price: Long = 0L
) : Parcelable
