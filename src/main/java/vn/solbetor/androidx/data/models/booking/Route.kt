/*
 * Parcelable route summary of distance, duration and overview polyline, read by Gson under
 * matching key names; only the polyline may be null.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Route(
    @SerializedName("distance") var distance: Double = 0.0,
    @SerializedName("duration") var duration: Double = 0.0,
    @SerializedName("overviewPolyline") var overviewPolyline: String? = "")
    : Parcelable
