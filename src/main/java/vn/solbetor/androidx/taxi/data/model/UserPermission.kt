/*
 * Parcelable record tying a permission id to an organization id, which stays mutable.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserPermission(val permissionId: Int, var organizationId: Int, val id: Int) : Parcelable
