package vn.solbetor.androidx.ticket.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A named list type, so a list of stops can be passed as one Parcelable.
 */
@Parcelize
class RouteStops : ArrayList<RouteStop>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<RouteStops> {
        override fun RouteStops.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = RouteStops().apply { parcel.readList(this, RouteStop::class.java.classLoader) }
    }
}
