/*
 * Wraps a list of Topup items so the whole collection can travel through a Parcel.
 */
package vn.solbetor.androidx.data.models.topup

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Topups : ArrayList<Topup>(), Parcelable {
    override fun removeAt(index: Int) = super.removeAt(index)

    /**
     * ItemsParceler builds Topups through its constructor and parcels each element as Topup.
     */
    companion object : ItemsParceler<Topups, Topup>(::Topups, Topup::class.java)
}
