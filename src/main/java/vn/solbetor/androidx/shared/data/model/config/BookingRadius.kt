/*
 * A Parcelable holder of five Long values, such as min, max and zoneId, all defaulting to 0 and
 * exposed as plain Java fields.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BookingRadius(
    @JvmField
    var max: Long = 0L,

    @JvmField
    var min: Long = 0L,

    @JvmField
    var minDistance: Long = 0L,

    @JvmField
    var percent: Long = 0L,

    @JvmField
    var zoneId: Long = 0L
) : Parcelable
