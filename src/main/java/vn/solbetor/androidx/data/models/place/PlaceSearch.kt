package vn.solbetor.androidx.data.models.place

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import vn.solbetor.androidx.data.models.location.Place

/**
 * Holds the destination and origin places.
 */
@Parcelize
data class PlaceSearch(
        var destination: ArrayList<Place> = arrayListOf(),
        var origin: ArrayList<Place> = arrayListOf()
) : Parcelable {

    /**
     * Returns a new list of destination followed by origin, so destination places come
     * first.
     */
    fun toList(): List<Place> = destination + origin
}
