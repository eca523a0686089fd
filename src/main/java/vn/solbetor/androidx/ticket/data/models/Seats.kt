/*
 * Makes a list of Seat parcelable as one object, handing its constructor and element class to
 * ItemsParceler.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable

import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Seats : ArrayList<Seat>(), Parcelable {
    companion object : ItemsParceler<Seats, Seat>(::Seats, Seat::class.java)
}
