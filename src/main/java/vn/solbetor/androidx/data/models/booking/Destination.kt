/*
 * Place record read from JSON keys through Gson and passed between Android components as a
 * Parcelable that @Parcelize generates.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Destination(
    @SerializedName("address")
    val address: String? = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("lat")
    val lat: Double? = 0.0,
    @SerializedName("lon")
    val lon: Double? = 0.0,
    @SerializedName("place_id")
    val placeId: String? = ""
) : Parcelable
