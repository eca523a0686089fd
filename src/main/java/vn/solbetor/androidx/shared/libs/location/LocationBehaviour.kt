/*
 * Contract for starting or continuing location updates, stopping them, checking whether they run,
 * and logging.
 */
package vn.solbetor.androidx.shared.libs.location

/**
 * Behaviour for Location Implementation
 */

interface LocationBehaviour {

    fun isRequestLocationUpdates(): Boolean

    fun startOrContinueLocationUpdates()

    fun stopLocationUpdates()

    fun log(message: String?)
}
