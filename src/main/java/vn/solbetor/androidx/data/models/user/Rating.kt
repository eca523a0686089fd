/*
 * Mutable rating record with a driver id, a score, refer fields, detail text and trip type, all
 * zero or empty by default.
 */
package vn.solbetor.androidx.data.models.user

import androidx.annotation.Keep

@Keep
data class Rating(
        var driverId: Long = 0,
        var rating:Int = 0,
        var referId:String = "",
        var referCode:String = "",
        var detail:String = "",
        var tripType:Long = 0,
)
