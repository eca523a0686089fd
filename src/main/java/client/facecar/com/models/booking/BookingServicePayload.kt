/*
 * Parcelable holder pairing an optional Service with a selection flag and a fare range, whose
 * bounds default to 0.0.
 */
package client.facecar.com.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.common.Service

@Parcelize
data class BookingServicePayload constructor(
    val service: Service? = null,
    val isSelected: Boolean = false,
    val fareMin: Double = 0.0,
    val fareMax: Double = 0.0
) : Parcelable
