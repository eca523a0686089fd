/*
 * A list of FavoritePlace that can be parceled, via a companion ItemsParceler given the list
 * constructor and element class.
 */
package vn.solbetor.androidx.data.models.location

import android.os.Parcelable

import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class FavoritePlaces : ArrayList<FavoritePlace>(), Parcelable {
    companion object : ItemsParceler<FavoritePlaces, FavoritePlace>(::FavoritePlaces, FavoritePlace::class.java)
}
