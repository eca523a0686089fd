/*
 * A Parcelable pair: a user-type key name, defaulting to the coordinator's, and an editable flag
 * that starts true.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.args.UserType

@Parcelize
data class BookingSource(
    var userType: String = UserType.COORDINATOR.keyName,
    var editable: Boolean = true,

    ) : Parcelable
