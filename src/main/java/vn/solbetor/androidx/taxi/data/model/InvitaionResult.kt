/*
 * Parcelable result pairing an id (default -1) with its driver ids.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class InvitaionResult(
    val id: Int = -1,
    val driver_ids: ArrayList<Int> = arrayListOf()
) : Parcelable
