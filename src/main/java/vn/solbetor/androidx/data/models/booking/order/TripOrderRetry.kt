/*
 * Parcelable retry info that Gson can read, with getters that turn a null expiry or retry flag
 * into 0 and false.
 */
package vn.solbetor.androidx.data.models.booking.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * request_id is filled from the JSON key "request_id", "id" or "order_id", whichever is present.
 */
@Parcelize
data class TripOrderRetry(
    @SerializedName("expired_at")
    var expired_at: Long? = 0,
    @SerializedName(value = "request_id", alternate = ["id", "order_id"])
    var request_id: String? = "",
    var retry: Boolean? = false
) : Parcelable {
    fun getExpiredAt(): Long {
        return expired_at ?: 0
    }

    fun isRetry(): Boolean {
        return retry ?: false
    }

    companion object {
        /**
         * Because expired_at and retry are null, getExpiredAt() returns 0 and isRetry() returns
         * false for the result.
         */
        fun retry(requestId: String?): TripOrderRetry {
            // only the request id is kept; expiry and retry flag are left unset
            return TripOrderRetry(expired_at = null, request_id = requestId, retry = null)
        }
    }
}
