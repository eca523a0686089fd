/*
 * Holds a place record that is stored in Firestore, parsed by Gson and passed between Android
 * components as a Parcelable. Coordinates may be in the nested location or in the flat lat/lon
 * fields. The latitude and longitude getters choose between them, and equality, hashing, validity
 * and LatLng conversion all use those getters. Members marked Exclude are kept out of Firestore
 * mapping.
 */
package vn.solbetor.androidx.data.models.location

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.data.model.location.ShortLocation

@Parcelize
data class Place(
    @get:PropertyName("counter") @set:PropertyName("counter") var count: Int = 0,
    @PropertyName("address")
    @SerializedName(value = "address", alternate = ["fullAddress"])
    var address: String = "",
    @PropertyName("name") var name: String = "",
    @PropertyName("placeId") var placeId: String? = "",
    @PropertyName("location") var location: ShortLocation? = null,
    var timestamp: Long = 0,
    var zoneId: Int = 0,
    var distance: Int = 0,
    var markerId: String = "",
    @PropertyName("lastUsedTime") var lastUsedTime: Long = 0,
    @PropertyName("lat") var lat: Double = 0.0,
    @PropertyName("lon") var lon: Double = 0.0,
    @PropertyName("isOrigin") var isOrigin: Boolean = true,
    @PropertyName("fireBaseId") var fireBaseId: String = ""
) : Parcelable {

    @Exclude
    fun countString(): String {
        // Caps the label at two digits: 42 gives "42", and 100 or more gives "99+".
        return if (count < 100) {
            "$count"
        } else {
            "99+"
        }
    }

    /**
     * Two places are equal when their resolved coordinates match, whatever their names, addresses
     * or counters.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Place) other.latitude == latitude && other.longitude == longitude else false
    }

    // Prefers the nested location and falls back to the flat lat/lon fields when it is missing or zero.
    @get:Exclude
    val latitude: Double
        get() {
            val value = location?.lat ?: 0.0
            return if (value != 0.0) value else lat
        }

    /**
     * Mirrors latitude: a missing or zero nested lon falls back to the flat lon.
     */
    @get:Exclude
    val longitude: Double
        get() {
            val value = location?.lon ?: 0.0
            return if (value != 0.0) value else lon
        }


    @Exclude
    fun getLocationValueInString(): String {
        return "$latitude,$longitude"
    }

    @get:Exclude
    val placeAddress get() = if (address.isEmpty()) name else address

    @get:Exclude
    val placeName get() = if (name.isEmpty()) address else name

    /**
     * Adding 0.0 turns -0.0 into 0.0, so values that equals treats as equal also hash the same.
     */
    override fun hashCode(): Int = (latitude + 0.0).hashCode() * 31 + (longitude + 0.0).hashCode()

    @Exclude
    fun isValid(): Boolean {
        // Both coordinates must be nonzero, so a place with either one at 0.0 is rejected.
        return (latitude != 0.0 && longitude != 0.0)
    }

    @Exclude
    fun toLatLng(): LatLng? {
        return LatLng(
            latitude,
            longitude
        )
    }

    @Exclude
    fun transformAddressToName() {
        // Afterwards name and address hold the same text, with a non-empty address taking
        // priority.
        if (address.isNotEmpty()) {
            name = address
        } else {
            address = name
        }

    }


}
