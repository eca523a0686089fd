package vn.solbetor.androidx.data.models.location

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

/**
 * Named list type so a whole list parcels as one value.
 */
@Parcelize
class FavoritePlaces : ArrayList<FavoritePlace>(), Parcelable {
    // Parcelize alone writes only constructor properties, and there are none: this writes the items.
    companion object : Parceler<FavoritePlaces> {
        override fun FavoritePlaces.write(parcel: Parcel, flags: Int) = parcel.writeList(this)
        override fun create(parcel: Parcel) = FavoritePlaces().apply { parcel.readList(this, FavoritePlace::class.java.classLoader) }
    }
}
