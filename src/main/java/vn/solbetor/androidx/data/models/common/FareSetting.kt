/*
 * Parcelable fare settings in which Gson fills extraServices from the JSON key additionalServices.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FareSetting(
    @SerializedName("additionalServices") val extraServices: ExtraServices
) : Parcelable
