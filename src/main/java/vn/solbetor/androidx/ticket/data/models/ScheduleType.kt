/*
 * A parcelable row with a header flag that defaults to true, an integer type, and a Route that has
 * no default, so callers must pass one, even if null.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class ScheduleType(
    var isHeader: Boolean = true,
    var itemRoute: Route?,
    var type: Int = 0
) : Parcelable
