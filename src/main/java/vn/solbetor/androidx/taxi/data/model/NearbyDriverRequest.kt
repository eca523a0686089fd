/*
 * Parcelable parameters for a nearby-driver lookup: optional branch, services and origin as
 * strings, and a radius.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NearbyDriverRequest(
    val branchId: Long? = null,
    val services: String,
    val origin: String,
    val radius: Int) : Parcelable
