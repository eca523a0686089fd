/*
 * Parcelable, mutable record of an optional location, a status code and lastOnline, all null or
 * zero by default.
 */
package client.facecar.com.models.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.data.model.location.ShortLocation

@Parcelize
class KeepAlive(
    var location: ShortLocation? = null,
    var status: Int = 0,
    var lastOnline: Long = 0
) : Parcelable
