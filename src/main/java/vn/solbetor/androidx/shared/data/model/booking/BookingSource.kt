/*
 * Parcelable record of a booking's user type key and editability, defaulting to UserType.UNKNOWN's
 * key and not editable.
 */
package vn.solbetor.androidx.shared.data.model.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.args.UserType

@Parcelize
data class BookingSource(
    val userType: String = UserType.UNKNOWN.keyName,
    val editable: Boolean = false,
): Parcelable
