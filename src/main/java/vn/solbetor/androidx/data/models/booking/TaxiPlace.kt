/*
 * Describes a taxi place that Gson reads from JSON and that Android components can pass between
 * them as a Parcelable.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The place_id JSON key fills placeId, and only name is non-nullable.
 */
@Parcelize
data class TaxiPlace(@SerializedName("address") val address: String? = "",
                 @SerializedName("name") val name: String = "",
                 @SerializedName("lat") val lat: Double? = 0.0,
                 @SerializedName("lon") val lon: Double? = 0.0,
                 @SerializedName("place_id") val placeId: String? = ""): Parcelable
