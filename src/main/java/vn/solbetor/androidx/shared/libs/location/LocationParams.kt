package vn.solbetor.androidx.shared.libs.location

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.maps.model.LatLng
import java.io.Serializable

/**
 * @desc Interval in milliseconds at which the user requests updates
 * @desc Minimum distance moved in meters between current and new location
 */
sealed class LocationParams(val intervalInMillis: Long, val distance: Float) {
    /**
     * Example: Option(30000, 50f) gives a 30 s interval, a 15 s fastest interval and a 50 m
     * minimum displacement.
     */
    fun build(): LocationRequest {
        return LocationRequest.create()?.apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = intervalInMillis

            /*
             * Set the fastest rate for active location updates.
             * This interval is exact, and your application will never
             * receive updates faster than this value.
             */
            fastestInterval = intervalInMillis / 2

            smallestDisplacement = distance
        }!!
    }

    data class Option(val optionInterval: Long, val optionDistance: Float) : LocationParams(optionInterval, optionDistance)

    companion object {
        /**
         * Coordinate limits in degrees: longitude ±180, latitude ±90.
         */
        const val VALID_MAX_LNG = 180.0
        const val VALID_MIN_LNG = -180.0
        const val VALID_MIN_LAT = -90.0
        const val VALID_MAX_LAT = 90.0

        /**
         * 30 seconds.
         */
        const val LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS: Long = 1000L * 30
        const val LOCATION_DISTANCE_CHANGE_THRESHOLD_IN_METERS = 50f

        /**
         * Unlike DEFAULT_LOCATION_PARAMS, this sets no distance threshold and no fastest interval.
         */
        @JvmField
        val DEFAULT_LOCATION_REQUEST: LocationRequest = LocationRequest.create()?.apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            interval = LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS
        }!!

        @JvmField
        val DEFAULT_LOCATION_PARAMS: LocationParams = LocationParams.Option(optionInterval = LOCATION_UPDATE_INTERVAL_IN_MILLISECONDS, optionDistance = LOCATION_DISTANCE_CHANGE_THRESHOLD_IN_METERS)

        @JvmField
        val UNKNOWN_LOCATION_DICTIONARY = arrayListOf("Unnamed", "Unnamed Road", "{{Province", "}}")

        /**
         * Holds the list above as its first element, mixed with plain strings.
         */
        @JvmField
        val UNKNOWN_EQUAL_LOCATION_DICTIONARY = arrayListOf<Serializable>(UNKNOWN_LOCATION_DICTIONARY, "Việt nam", "Vietnam")

        @JvmField
        val DEFAULT_LOCATION = LatLng(10.766393, 106.6936)
    }
}
