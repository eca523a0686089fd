package vn.solbetor.androidx.ticket.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class RouteOrigins: ArrayList<Points>(), Parcelable {
    /**
     * Printing gives the points as a JSON array rather than ArrayList's default text.
     */
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<RouteOrigins> {
        override fun RouteOrigins.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = RouteOrigins().apply { parcel.readList(this, Points::class.java.classLoader) }
    }
}
