/*
 * Pairs a numeric id with display text, parcelable for passing between components.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Reason(
    @JvmField
    var id: Long = 0,
    @JvmField
    var value: String = ""
) : Parcelable {

    /**
     * Returns only value, so the id is hidden wherever this object is shown as text.
     */
    override fun toString(): String {
        return value
    }
}
