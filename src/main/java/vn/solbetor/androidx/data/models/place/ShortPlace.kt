/*
 * Models a parcelable point with latitude, longitude, name and address, mapped by Gson and
 * annotated for Firebase Realtime Database and Firestore. Derived display, conversion and check
 * members carry both stores' Exclude annotations so that only the raw fields are persisted;
 * placeId is excluded as well, while Gson accepts it under place_id or placeId.
 */
package vn.solbetor.androidx.data.models.place

import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.firebase.database.Exclude
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import vn.solbetor.androidx.shared.libs.location.LocationUtils

@Parcelize
@com.google.firebase.database.IgnoreExtraProperties
@com.google.firebase.firestore.IgnoreExtraProperties
data class ShortPlace(
    val lat: Double = 0.0,
    val lon: Double = 0.0,
    val name: String? = "",
    val address: String? = "",
    @SerializedName(
        value = "place_id",
        alternate = ["placeId"]
    )
    @com.google.firebase.firestore.Exclude
    @com.google.firebase.database.Exclude var placeId: String? = null
) : Parcelable {

    companion object {
        /**
         * Builds a place with the default empty name, so the display getters fall back to the
         * address.
         */
        @JvmStatic
        fun create(lat: Double, lon: Double, address: String) =
            ShortPlace(lat, lon, address = address)
    }

    /**
    Get [address] if it is not null or empty
    Else get [name], else an empty string
     */
    @get:Exclude
    @get:com.google.firebase.firestore.Exclude
    val displayAddress: String
        get() {
            return when {
                !address.isNullOrEmpty() -> address
                !name.isNullOrEmpty() -> name
                else -> ""
            }
        }

    /**
    Get [name] if it is not null or empty
    Else get [address], else an empty string
     */
    @get:Exclude
    @get:com.google.firebase.firestore.Exclude
    val displayName: String
        get() {
            return when {
                !name.isNullOrEmpty() -> name
                !address.isNullOrEmpty() -> address
                else -> ""
            }
        }

    /**
    Format [name] and [address] as "name - address"
     */
    @get:Exclude
    @get:com.google.firebase.firestore.Exclude
    val displayNameAndAddress: String
        get() {
            // Example: name Cafe with address 1 Main St gives Cafe - 1 Main St; identical values
            // collapse to one; both null or empty gives an empty string.
            if (name.isNullOrEmpty()) {
                return address ?: ""
            }

            if (address.isNullOrEmpty()) {
                return name
            }

            if (name == address) {
                return name
            }

            return "$name - $address"
        }

    @get:Exclude
    @get:com.google.firebase.firestore.Exclude
    val locationValueInString: String
        get() {
            // Joined with a bare comma, so lat 10.5 and lon 106.7 give 10.5,106.7.
            return "$lat,$lon"
        }

    @Exclude
    @com.google.firebase.firestore.Exclude
    fun isFarEnough(place: ShortPlace?, distance: Double): Boolean {
        // A null place always counts as far enough; otherwise the result inverts the
        // within-distance check from LocationUtils.
        return place == null || !LocationUtils.assumptionThatInDistance(
            this.lat, this.lon,
            place.lat, place.lon,
            distance
        )
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    fun isValid(): Boolean {
        // Zero on either axis is read as unset, so points on the equator or prime meridian fail
        // this check.
        return (lat != 0.0) && (lon != 0.0)
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    fun toLatLng(): LatLng {
        return LatLng(lat, lon)
    }

    @Exclude
    @com.google.firebase.firestore.Exclude
    override fun toString(): String {
        // Gson output uses the serialized names, so placeId appears as place_id.
        return Gson().toJson(this)
    }
}
