package vn.solbetor.androidx.data.models.location

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Named list type so a whole list parcels as one value.
 */
@Parcelize
class FavoritePlaces : ArrayList<FavoritePlace>(), Parcelable
