/*
 * Holds a car's data as a mutable data class that Android components can pass to each other as a
 * Parcelable.
 */
package vn.solbetor.androidx.shared.data.model.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.data.model.ServiceType

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so every
 * field here travels, and each element type of availableServices must also be parcelable.
 */
@Parcelize
data class Car(
    var brand: String? = "",
    var color: String? = "",
    var createdAt: Long = 0,
    var createdBy: Long = 0,
    var id: Long = 0,
    var identifier: Long = 0,
    var marketName: String? = "",
    var ownerId: Long = 0,
    var plate: String? = "",
    var rank: Long = 0,
    var service: Int = 0,
    var services: List<Int>? = emptyList(),
    var type: Long = 0,
    var updatedAt: Long = 0,
    var updatedBy: Long = 0,
    var image: String? = null,
    var colorCode: String? = "",
    var taxi: Boolean = false,
    var express: Boolean = false,
    var imageUrl: String? = "",
    var taxiBrand: Int = 0,
    var serviceId: Int = 0,
    var serviceName: String? = "",
    var availableServices: List<ServiceType>? = emptyList()
) : Parcelable
