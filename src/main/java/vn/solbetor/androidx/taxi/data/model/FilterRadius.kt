/*
 * Parcelable list of radius values, read by Gson from the JSON key "radius".
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FilterRadius(
    @SerializedName("radius")
    val radius: List<Int>
): Parcelable
