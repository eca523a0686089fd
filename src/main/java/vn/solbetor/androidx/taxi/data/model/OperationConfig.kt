/*
 * Parcelable holder for a pickup-station checking interval and radius, both read-only Longs that
 * default to zero.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OperationConfig(
    val PickupStationCheckingInterval: Long = 0L,
    val PickupStationRadius: Long = 0L
) : Parcelable
