/*
 * Parcelable holder of two mutable lists of Reason objects, both empty by default.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmField

@Parcelize
data class DeliveryConfig(
        @JvmField
        var delivery_failed_reasons: ArrayList<Reason> = arrayListOf(),
        @JvmField
        var trip_canceled_reasons: ArrayList<Reason> = arrayListOf()
) : Parcelable
