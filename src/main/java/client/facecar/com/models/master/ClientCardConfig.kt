/*
 * Parcelable, mutable card settings whose defaults are inactive, max_card -1 and max_trip_price 0.
 */
package client.facecar.com.models.master

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientCardConfig(
    var active: Boolean = false,
    var max_card: Int = -1,
    var max_trip_price: Long = 0
) : Parcelable
