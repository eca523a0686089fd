/*
 * Driver search record extended with an optional vehicle, null until set.
 */
package vn.solbetor.androidx.data.models.booking

class DriverBooking : DriverSearch() {

    var vehicle: Vehicle? = null
}
