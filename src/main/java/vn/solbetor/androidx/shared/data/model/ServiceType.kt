/*
 * Parcelable holder for one service type, with mutable fields defaulting to zero, false and empty
 * strings; name and displayName may be set to null.
 */
package vn.solbetor.androidx.shared.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ServiceType(
    var id: Int = 0,
    var name: String? = "",
    var displayName: String? = "",
    var serviceId: Int = 0,
    var force: Boolean = false,
    var active: Boolean = false,
    var enable: Boolean = false,
    var transport: Boolean = false,
) : Parcelable
