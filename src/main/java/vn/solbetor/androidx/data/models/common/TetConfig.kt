/*
 * Parcelable config with a from/to range kept as unparsed strings, an identifier-card flag, a
 * ticket limit defaulting to 1, and a route list.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class TetConfig(
	val fromDate: String? = "",
	val toDate: String? = "",
	val identifierCardRequired: Boolean = false,
	val maxTicket: Int? = 1,
	val routes: List<String>? = arrayListOf()
) : Parcelable
