/*
 * Parcelable wallet card, with two checks on whether the date and name fields hold values.
 */
package vn.solbetor.androidx.data.models.wallet

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Card(
    var id: String = "",
    var brand: String = "",
    var nameOnCard: String? = "",
    var issueDate: String = "",
    var number: String = "",
    var scheme: String = "",
    var iconUrl: String = ""
) : Parcelable {
    /**
     * True unless the date is exactly "00/00", so an empty date also passes.
     */
    fun goneIssueDate(): Boolean = issueDate != "00/00"
    /**
     * A null or empty name gives false.
     */
    fun goneNameCard(): Boolean = nameOnCard?.isNotEmpty() ?: false
}
