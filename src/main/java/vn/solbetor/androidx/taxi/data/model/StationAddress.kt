/*
 * Holds a coordinate pair and address text; Gson fills lng from the JSON key lon.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class StationAddress(
    val lat: Double = 0.0,
    @SerializedName(value = "lon") val lng: Double = 0.0,
    val address: String = ""
) : Parcelable
