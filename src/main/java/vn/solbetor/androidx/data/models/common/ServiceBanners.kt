/*
 * Parcelable holder for a nullable list of ServiceBanner items plus a description; both default to
 * empty values.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ServiceBanners(
	val values: List<ServiceBanner>? = arrayListOf(),
	val description: String? = ""
) : Parcelable {
	/**
	 * True only when values is non-null and holds at least one element.
	 */
	fun isNotEmpty() = !values.isNullOrEmpty()
}
