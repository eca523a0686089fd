/*
 * Open, mutable driver record that DriverBooking extends; because every parameter has a default,
 * Kotlin also generates a no-argument constructor.
 */
package vn.solbetor.androidx.data.models.booking

import com.google.gson.annotations.JsonAdapter

import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.utils.BooleanAdapter

open class DriverSearch ( var id: Long = 0,
                          var lastOnline: Long = 0,
                          var location: ShortLocation? = ShortLocation(),
                          var favorite: ShortLocation? = ShortLocation(),
                          var priority: Int = 0,
                          var firebaseId: String? = "",
                          var avatarUrl: String? = "",
                          var fullName: String? = "",
                          var cash: Double = 0.0,
                          var coin:Double = 0.0,
                          val organizationId: Int = 0,
                            @JsonAdapter(BooleanAdapter::class)
                          var satisfied: Boolean = true)
