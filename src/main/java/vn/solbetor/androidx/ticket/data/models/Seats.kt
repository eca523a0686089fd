package vn.solbetor.androidx.ticket.data.models

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Lets a whole seat list be parcelled as one value.
 */
@Parcelize
class Seats : ArrayList<Seat>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<Seats> {
        override fun Seats.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = Seats().apply { parcel.readList(this, Seat::class.java.classLoader) }
    }
}
