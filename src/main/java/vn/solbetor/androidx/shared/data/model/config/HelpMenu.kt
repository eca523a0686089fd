/*
 * A help menu entry with a link, a name and a numeric type; link and name may be null.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HelpMenu(
    @JvmField
    var link: String? = "",
    @JvmField
    var name: String? = "",
    @JvmField
    var type: Long = 0
) : Parcelable
