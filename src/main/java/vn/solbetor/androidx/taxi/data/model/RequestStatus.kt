/*
 * Carries a request's id, status text and description as a parcelable value, with zero or empty
 * defaults.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RequestStatus(
    val id: Long = 0,
    val status: String = "",
    val description: String = "",
) : Parcelable
