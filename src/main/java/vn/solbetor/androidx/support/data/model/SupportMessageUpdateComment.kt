/*
 * Wraps a list of support messages into one parcelable payload.
 */
package vn.solbetor.androidx.support.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupportMessageUpdateComment(
		val data: List<SupportMessage>
) : Parcelable
