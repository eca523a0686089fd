/*
 * A parcelable value for one stop on a route, holding nullable text, distance, duration and
 * coordinate fields beside non-null integer ids and flags.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so RouteStop() gives an empty stop whose type starts at -1 rather
 * than 0.
 */
@Parcelize
data class RouteStop(
    var address: String? = "",
    var code: String? = "",
    var distance: Long? = 0,
    var duration: Long? = 0,
    var fax: String? = "",
    var id: Long? = 0,
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var name: String? = "",
    var note: String? = "",
    var officeId: Int = 0,
    var orderNumber: Int = 0,
    var passing: Boolean = false,
    var phone: String? = "",
    var routeId: Int = 0,
    var shuttleBefore: Int = 0,
    var type: Int = -1,
    var wayId: Int = 0
) : Parcelable
