/*
 * Parcelable cancel payload whose status defaults to an empty string; cancel() builds one marked
 * "CANCELED".
 */
package vn.solbetor.androidx.data.models.booking.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TripOrderCancel(
    val status: String? = ""
) : Parcelable {

    companion object {
        fun cancel(): TripOrderCancel {
            return TripOrderCancel(status = "CANCELED")
        }
    }
}
