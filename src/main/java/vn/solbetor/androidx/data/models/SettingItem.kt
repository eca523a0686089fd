/*
 * Parcelable settings row with an icon, a title, a divider flag and a count badge.
 */
package vn.solbetor.androidx.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SettingItem(
    var id: Int,
    var icon: Int = -1,
    var title: String,
    var hasDivider: Boolean = true,
    var countNumber: Int = 0
) : Parcelable {

    /**
     * Caps the badge text: 99 shows as "99", and 100 or more shows as "99+".
     */
    fun countString(): String = if (countNumber < 100) countNumber.toString() else "99+"

}
