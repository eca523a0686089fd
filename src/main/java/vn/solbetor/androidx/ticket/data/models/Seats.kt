package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Lets a whole seat list be parcelled as one value.
 */
@Parcelize
class Seats : ArrayList<Seat>(), Parcelable
