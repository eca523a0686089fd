package vn.solbetor.androidx.data.models.location

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Parcelable list so a set of places can be passed as one value.
 */
@Parcelize
class Places : ArrayList<Place>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<Places> {
        override fun Places.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = Places().apply { parcel.readList(this, Place::class.java.classLoader) }
    }
}
