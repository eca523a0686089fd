/*
 * Parcelable zone record ordered by descending sort, so sorting a list puts the highest sort first
 * and string conversion gives only the name.
 */
package vn.solbetor.androidx.shared.data.model.location

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Zone(
    var name: String? = "",
    var sort: Int = 0,
    var postcode: String? = "",
    var polyline: String? = "",
    var id: Int = 0
) : Parcelable, Comparable<Zone> {

    companion object Const {
        const val ZONE_VN = 1
    }

    // Higher sort values come first
    override fun compareTo(other: Zone): Int {
        // For example, with this.sort 3 and other.sort 1, 1.compareTo(3) is -1, so this zone comes
        // first.
        return other.sort.compareTo(sort)
    }

    /**
     * A null name gives an empty string instead of the text null.
     */
    override fun toString(): String {
        return name ?: ""
    }

}
