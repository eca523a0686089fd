/*
 * Parcelable record of an amount, a fee, a method code and card details, with a derived scheme
 * label.
 */
package vn.solbetor.androidx.data.models.topup

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TopupInfo(
    var amount: Double = 0.0,
    var methodType: Int = 0,
    var fee: Double = 0.0,
    var cardId: String = "",
    var cardScheme: String = ""
) : Parcelable {
    /**
     * Computed on each read and not parcelled, so "SML" always shows as "ATM".
     */
    @IgnoredOnParcel
    val cardSchemeSpecial: String
        get() = if (cardScheme == "SML") {
            "ATM"
        } else {
            // Any other scheme passes through unchanged.
            cardScheme
        }
}
