/*
 * Holds one QR code as read by Gson from the JSON keys given in each @SerializedName: its active
 * and expired flags, priority, and start and end values, passed between Android components as a
 * Parcelable.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QRCode(
    @SerializedName("code")
    var code: String? = "",

    @SerializedName("active")
    var active: Boolean = false,

    @SerializedName("endDate")
    var endDate: Long? = -1,

    @SerializedName("endTime")
    var endTime: Double? = 0.0,

    @SerializedName("expired")
    var expired: Boolean = false,

    @SerializedName("priority")
    var priority: Long? = -1,

    @SerializedName("startDate")
    var startDate: Long? = -1,

    @SerializedName("startTime")
    var startTime: Double? = 0.0,

    @Expose
    var errorCode: String? = "",

    /**
     * The server's message, kept for a failed scan.
     */
    @SerializedName("message")
    var message: String? = ""

): Parcelable
