/*
 * Gson-mapped parcelable notification; the JSON body field is held in _description, and
 * description and time derive display text from it and createdAt.
 */
package vn.solbetor.androidx.data.models.notification

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import vn.solbetor.androidx.data.extensions.formatTime

@Parcelize
data class Notification(
    @SerializedName("id") val id: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("extra") val extra: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("body") val _description: String?,
    @SerializedName("createdAt") val createdAt: String? = "0",
    @SerializedName("topic") val topic: String?,
    @SerializedName("hasDivider") val hasDivider: Boolean = true
) : Parcelable {
    /**
     * Falls back to title when the body is null or empty.
     */
    val description: String?
        get() = if (_description.isNullOrEmpty()) title else _description
    /**
     * Empty when createdAt is null; otherwise formatted by formatTime.
     */
    val time: String
        get() = createdAt?.formatTime() ?: ""
}
