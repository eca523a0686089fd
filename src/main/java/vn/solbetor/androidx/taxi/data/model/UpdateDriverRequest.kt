/*
 * Carries a driver status change; description and cancellation_reason_id stay null unless
 * supplied.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateDriverRequest(
    val id: Long = 0,
    val status: String = "string",
    val description: String? = null,
    val cancellation_reason_id: Int? = null
): Parcelable
