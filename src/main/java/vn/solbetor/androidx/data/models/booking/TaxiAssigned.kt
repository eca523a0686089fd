/*
 * Holds the trip details for an assigned taxi, which Gson fills from snake_case JSON keys and
 * Parcelize lets pass between Android components.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property is nullable with a default, so an absent key keeps its default while an explicit
 * JSON null still gives null.
 */
@Parcelize
data class TaxiAssigned(
    @SerializedName(value = "trip_id") val tripId: String? = "",
    @SerializedName(value = "trip_code") val tripCode: String? = "",
    @SerializedName(value = "trip_fare") val tripFare: Double? = 0.0,
    @SerializedName(value = "distance") val distance: Long? = 0,
    @SerializedName(value = "duration") val duration: Long? = 0,
    @SerializedName(value = "price") val price: Double? = 0.0,
) : Parcelable
