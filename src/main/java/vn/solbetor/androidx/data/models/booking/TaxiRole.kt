/*
 * Holds a taxi role's id, name and description as a Parcelable.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TaxiRole(
    val id: Int? = 0,
    val name: String? = "",
    var description: String = "") : Parcelable
