/*
 * Holds one saved place that Gson reads and writes by the listed field names and that can travel
 * between Android components as a Parcelable. An id or typeId of -1 marks a place not yet saved,
 * which isNew and isOtherType read. Places sort by typeId alone, and toPlace swaps the name and
 * address into a Place.
 */
package vn.solbetor.androidx.data.models.location

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import vn.solbetor.androidx.shared.data.model.location.ShortLocation

@Parcelize
data class FavoritePlace(
    @SerializedName("id")
    var id: Long = -1,
    @SerializedName("userId")
    var userId: Long = -1,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("typeId")
    var typeId: Int = -1,
    @SerializedName("lat")
    var lat: Double = 0.0,
    @SerializedName("lon")
    var lon: Double = 0.0,
    @SerializedName("isDriver")
    var isDriver: Boolean? = null,
    @SerializedName("lastUse")
    var lastUse: String = "",
    @SerializedName("createdAt")
    val createdAt: Long = 0
) : Comparable<FavoritePlace>, Parcelable {

    /**
     * A place lying exactly on latitude 0 or longitude 0 counts as invalid, because zero doubles
     * as the "no coordinate" default.
     */
    private fun isLocationValid(): Boolean {
        return address.isNotEmpty()
                && (lat != 0.0)
                && (lon != 0.0)
    }

    /**
     * Places with equal typeId compare as 0 even when equals is false, so a sorted set would treat
     * them as duplicates.
     */
    override fun compareTo(other: FavoritePlace): Int {
        return typeId.compareTo(other.typeId)
    }

    val isNew: Boolean
        get() = id == -1L || typeId == -1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FavoritePlace) return false

        if (id != other.id) return false
        if (userId != other.userId) return false
        if (name != other.name) return false
        if (address != other.address) return false
        if (typeId != other.typeId) return false
        // Double.compareTo is used instead of != so that NaN matches NaN and 0.0 differs from
        // -0.0, in step with Double.hashCode below.
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false
        if (isDriver != other.isDriver) return false
        if (lastUse != other.lastUse) return false
        if (createdAt != other.createdAt) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + typeId
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        result = 31 * result + (isDriver?.hashCode() ?: 0)
        result = 31 * result + lastUse.hashCode()
        result = 31 * result + createdAt.hashCode()
        return result
    }

    /**
     * Types 1 and 2 are never "other". Any other type counts as "other" only when unsaved: id 5
     * with typeId 3 gives false, and id -1 with typeId 3 gives true.
     */
    fun isOtherType(): Boolean {
        return when {
            typeId == 1 -> false
            typeId == 2 -> false
            id == -1L || typeId == -1 -> true
            else -> false
        }
    }

    fun isTitleEditable(): Boolean {
        return typeId != 1 && typeId != 2
    }

    fun isValid(): Boolean {
        return isLocationValid() && name.isNotEmpty()
    }

    /**
     * Name and address swap here: Place.name receives this address.
     */
    fun toPlace(): Place {
        return Place(
            name = address, address = name, location = ShortLocation(
                lat, lon
            )
        )
    }

    override fun toString(): String {
        return "FavoritePlace(id=$id, userId=$userId, name=$name, address=$address, typeId=$typeId, lat=$lat, lon=$lon, isDriver=$isDriver, lastUse=$lastUse, createdAt=$createdAt)"
    }

    /**
     * Overwrites the name with the address, so the old name is lost.
     */
    fun transformToDriver() {
        this.name = this.address
    }
}
