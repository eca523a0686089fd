/*
 * Pairs a removal reason's id with its description, which stays mutable after construction.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoveReason(
    val id: Int = 0,
    var description: String = "",
) : Parcelable
