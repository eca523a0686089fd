package vn.solbetor.androidx.data.models.location

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable list so a set of places can be passed as one value.
 */
@Parcelize
class Places : ArrayList<Place>(), Parcelable
