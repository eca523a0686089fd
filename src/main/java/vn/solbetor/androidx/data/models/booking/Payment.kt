/*
 * Parcelable payment method with a numeric type, a card name and a card number, plus helpers that
 * build a display label and a payment code from them.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Payment(
    var type: Int = -1,
    var idCard: String = "",
    var name: String = "",
    var number: String = "",
    var checked: Boolean = false) : Parcelable {

    /**
     * Types 0 and 1 show the name as it is; any other type shows a brand label and the last four
     * digits, e.g. VISA with 4111222233334444 gives "Visa ****4444".
     */
    fun formatNameCard(): String {
        when (type) {
            0, 1 -> {
                return name
            }
            else -> {
                if (name == "MASTERCARD") {
                    return String.format(
                        "%s ****%s",
                        "MasterCard",
                        number.substring(number.length - 4, number.length))
                }

                if (name == "VISA") {
                    return String.format(
                        "%s ****%s",
                        "Visa",
                        number.substring(number.length - 4, number.length)
                    )
                }

                if (name == "ATM") {
                    return String.format(
                        "%s ****%s",
                        "ATM",
                        number.substring(number.length - 4, number.length)
                    )
                }

             // Names other than MASTERCARD, VISA or ATM get an empty label.
             return ""
            }
         }
    }

    /**
     * Maps VISA, MASTERCARD and ATM to 3, 4 and 5 when type is not 0 or 1; otherwise type is
     * returned unchanged.
     */
    fun paymentType(): Int {
        return when (type) {
            0 -> type
            1 -> type
            else -> {
                when {
                    name == "VISA" -> 3
                    name == "MASTERCARD" -> 4
                    name == "ATM" -> 5
                    else -> type
                }
            }
        }
    }
}
