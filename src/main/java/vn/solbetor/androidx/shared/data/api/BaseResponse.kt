/*
 * Wraps a Gson-parsed server reply holding an error code, message, status and typed payload;
 * success means status 200, which the factory sets directly.
 */
package vn.solbetor.androidx.shared.data.api

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("errorCode")
    val errorCode: String? = "",

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("status")
    val status: Int = -1,

    var data: T
) {
    fun isSuccess(): Boolean {
        return status == 200
    }

    companion object Factory {
        fun <T> success(data: T): BaseResponse<T> {
            return BaseResponse(status = 200, data = data)
        }
    }
}
