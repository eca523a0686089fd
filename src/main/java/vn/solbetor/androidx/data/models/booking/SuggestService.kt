/*
 * Parcelable service ID paired with a mutable list of integer values.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SuggestService(
    var id: Int = 0,
    var values: ArrayList<Int> = arrayListOf()
) : Parcelable
