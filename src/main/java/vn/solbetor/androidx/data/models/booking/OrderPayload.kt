/*
 * Parcelable pair of trip and request IDs, both empty by default, whose toString gives Gson JSON.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrderPayload(val tripId: String = "", val requestId: String = ""): Parcelable {

    override fun toString(): String {
        return Gson().toJson(this)
    }

}
