/*
 * A parcelable list of RemoveReason items. Its companion extends ItemsParceler, which receives the
 * list constructor and the element class, and serves as the list's parceler.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class RemoveReasons : ArrayList<RemoveReason>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object : ItemsParceler<RemoveReasons, RemoveReason>(::RemoveReasons, RemoveReason::class.java)
}
