package vn.solbetor.androidx.shared.data.model.location

import android.location.Location
import kotlin.jvm.JvmStatic

/**
 * A geohash: the base-32 cell name of a point, one character per 5 bits, bits alternating
 * longitude then latitude, each bit halving the range that holds the point. Longer hashes name
 * smaller cells (12 characters is a few centimetres).
 */
class GeoHash private constructor(private val hash: String) {

    override fun toString(): String = hash

    override fun equals(other: Any?): Boolean = other is GeoHash && other.hash == hash

    override fun hashCode(): Int = hash.hashCode()

    companion object {
        private const val BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz"
        private const val MAX_CHARACTERS = 12

        @JvmStatic
        fun fromLocation(location: Location, numberOfCharacters: Int): GeoHash =
            fromCoordinates(location.latitude, location.longitude, numberOfCharacters)

        @JvmStatic
        fun fromCoordinates(latitude: Double, longitude: Double, numberOfCharacters: Int): GeoHash {
            require(numberOfCharacters in 1..MAX_CHARACTERS) { "numberOfCharacters must be 1..$MAX_CHARACTERS" }
            var latMin = -90.0
            var latMax = 90.0
            var lngMin = -180.0
            var lngMax = 180.0
            val result = StringBuilder(numberOfCharacters)
            var evenBit = true
            var bit = 0
            var index = 0
            while (result.length < numberOfCharacters) {
                if (evenBit) {
                    val mid = (lngMin + lngMax) / 2
                    if (longitude >= mid) {
                        index = index * 2 + 1
                        lngMin = mid
                    } else {
                        index *= 2
                        lngMax = mid
                    }
                } else {
                    val mid = (latMin + latMax) / 2
                    if (latitude >= mid) {
                        index = index * 2 + 1
                        latMin = mid
                    } else {
                        index *= 2
                        latMax = mid
                    }
                }
                evenBit = !evenBit
                if (++bit == 5) {
                    result.append(BASE32[index])
                    bit = 0
                    index = 0
                }
            }
            return GeoHash(result.toString())
        }
    }
}
