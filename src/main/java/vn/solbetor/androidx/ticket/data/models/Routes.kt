package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A named list type, so a list of Route can be passed as one Parcelable.
 */
@Parcelize
class Routes : ArrayList<Route>(), Parcelable
