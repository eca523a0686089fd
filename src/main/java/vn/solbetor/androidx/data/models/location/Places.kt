/*
 * Makes a list of Place parcelable, with the companion ItemsParceler given its constructor and
 * element class.
 */
package vn.solbetor.androidx.data.models.location

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Places : ArrayList<Place>(), Parcelable {
    companion object : ItemsParceler<Places, Place>(::Places, Place::class.java)
}
