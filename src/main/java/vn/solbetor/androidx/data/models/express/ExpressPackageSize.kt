/*
 * Parcelable package-size option with a mutable selection flag, shown as text by its title alone.
 */
package vn.solbetor.androidx.data.models.express

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExpressPackageSize(
    val id: Int,
    val title: String,
    var isSelected: Boolean = false
) : Parcelable {
    override fun toString(): String {
        return title
    }
}
