/*
 * Holds one registration request: the requesting user's details, the vehicle, its distance and
 * group, plus a service id that Gson reads from the JSON key service_id. The class is Parcelable,
 * so it can be passed between Android components.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils

@Parcelize
data class RegistrationRequest(
    val id: Long = 0,
    val created_at: Long = 0,
    val distance: Double = 0.0,
    val user_avatar: String = "",
    val user_full_name: String = "",
    val user_phone: String = "",
    val vehicle_id: String = "",
    val vehicle_plate: String = "",
    val vehicle_market_name: String = "",
    val user_firebase_id: String = "",
    val group_id: Long = 0,
    @SerializedName("service_id")
    val serviceId: Int = 32,
) : Parcelable {
    val dummyData: ArrayList<RegistrationRequest>
        get() = arrayListOf()

    /**
     * Formats created_at with TimeUtils.toDate using a pattern of weekday, day, short month, year
     * and a 12-hour time with an AM/PM marker.
     */
    fun getTimeRequest(): String {
        return TimeUtils.toDate(created_at, "EEEE, dd MMM, yyyy hh:mm:ss a")
    }
}
