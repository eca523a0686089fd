/*
 * Parcelable payment method record; every field defaults to zero or an empty string, so it can be
 * built without arguments.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentMethod(
    val cardFee: Int=0,
    val id: Int=0,
    val name: String="",
    val support_services: Int=0,
    val type: String=""
): Parcelable
