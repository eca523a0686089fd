package vn.solbetor.androidx.ticket.data.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * A named list type, so a list of Route can be passed as one Parcelable.
 */
@Parcelize
class Routes : ArrayList<Route>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<Routes> {
        override fun Routes.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = Routes().apply { parcel.readList(this, Route::class.java.classLoader) }
    }
}
