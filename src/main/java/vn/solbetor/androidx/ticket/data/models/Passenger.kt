/*
 * Holds one passenger's contact and identity fields, read from either capitalised or camel-case
 * JSON keys, and checks that the contact fields are filled.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Passenger(
    @SerializedName("CustName", alternate = ["custName"])
    var custName: String? = "",

    @SerializedName("CustEmail", alternate = ["custEmail"])
    var custEmail: String? = "",

    @SerializedName("CustMobile", alternate = ["custMobile"])
    var custMobile: String? = "",

    @SerializedName("CustMobile2", alternate = ["custMobile2"])
    var custMobile2: String? = "",

    @SerializedName("CustSN", alternate = ["custSN"])
    var custSN: String? = "",

    @SerializedName("CustCMND", alternate = ["custCMND"])
    var custCMND: String? = ""
): Parcelable {

    /**
     * Only name, email and mobile are checked: a null or empty value fails, while blank text such
     * as a space passes.
     */
    fun isValid(): Boolean {
        return custName?.isNotEmpty() == true &&
        custEmail?.isNotEmpty() == true &&
        custMobile?.isNotEmpty() == true
    }
}
