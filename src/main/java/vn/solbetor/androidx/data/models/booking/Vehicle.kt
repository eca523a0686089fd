/*
 * Describes a vehicle's owner, plate, brand and appearance as a mutable Parcelable that Android
 * components can pass between them.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a non-null default, so Vehicle() builds an empty instance whose var properties
 * can be filled afterwards.
 */
@Parcelize
data class Vehicle(var id: Long = 0,
                   var type: Int = 0,
                   var rank: Int = 0,
                   var userId: Int = 0,
                   var plate: String = "",
                   var color: String = "",
                   var brand: String = "",
                   var marketName: String = "",
                   var image: String = "",
                   var active: Boolean = false,
                   var taxiBrand: Int = 0,
                   var availableServices: Int = 0): Parcelable
