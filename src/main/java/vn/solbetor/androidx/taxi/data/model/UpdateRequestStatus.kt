/*
 * Parcelable wrapper for a list of RequestStatus values, empty by default.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateRequestStatus(val statuses:ArrayList<RequestStatus> = arrayListOf()) : Parcelable
