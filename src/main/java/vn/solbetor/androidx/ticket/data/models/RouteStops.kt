package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A named list type, so a list of stops can be passed as one Parcelable.
 */
@Parcelize
class RouteStops : ArrayList<RouteStop>(), Parcelable
