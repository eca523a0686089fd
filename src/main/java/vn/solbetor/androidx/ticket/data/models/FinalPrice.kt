/*
 * Carries a price quote for one payment method and formats its amounts for display.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.text.NumberFormat

/**
 * paymentName has no SerializedName, so Gson matches it by its own field name.
 */
@Parcelize
data class FinalPrice(
    @SerializedName("amount") val amount: Double = 0.0,
    @SerializedName("fee") val fee: Double = 0.0,
    @SerializedName("total_amount") val total_amount: Double = 0.0,
    @SerializedName("payment_method") val payment_method: Int = 0,
    var paymentName: String? = ""
) : Parcelable {

    /**
     * Formats with the default locale's number format, so 150000.0 gives 150,000 in an English
     * locale; the %s format returns the text unchanged.
     */
    val paymentAmount: String
        get() = run {
            val amountText = NumberFormat.getNumberInstance().format(amount)
            String.format("%s", amountText)
        }

    val paymentFee: String
        get() = run {
            val amountText = NumberFormat.getNumberInstance().format(fee)
            String.format("%s", amountText)
        }

    val paymentTotal: String
        get() = run {
            val amountText = NumberFormat.getNumberInstance().format(total_amount)
            String.format("%s", amountText)
        }
}
