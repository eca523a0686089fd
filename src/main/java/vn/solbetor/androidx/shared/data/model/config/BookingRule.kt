/*
 * Parcelable holder of eight mutable Int and Boolean booking settings, all defaulting to zero or
 * false, so an instance can be passed between Android components in a Parcel.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

@Parcelize
data class BookingRule(
        @JvmField
        var distance: Int = 0,
        @JvmField
        var duration: Int = 0,
        @JvmField
        var delta_distance: Int = 0,
        @JvmField
        var delta_duration: Int = 0,
        @JvmField
        var same_phone: Boolean = false,
        @JvmField
        var distance_receive: Int = 0,
        @JvmField
        var start_radius: Int = 0,
        @JvmField
        var end_radius: Int = 0
) : Parcelable
