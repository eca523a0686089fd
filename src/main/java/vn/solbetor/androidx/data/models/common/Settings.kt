/*
 * Parcelable, mutable data class of update-related flags, message, version and package fields;
 * every field has a default, so it can be built with no arguments.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Settings(
	var force: Boolean = false, var isApply: Boolean = false, var message: String? = null,
	var newest: Boolean = false, var sortVer: Int = 0, var newPackage: String? = null, var ver: String? = null
) : Parcelable
