/*
 * Phone number helpers built on libphonenumber, with "VN" as the default region. The other three
 * methods all start from parse. When parse returns null they treat the number as invalid or leave
 * the input unchanged.
 */
package vn.solbetor.androidx.shared.libs.validator

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import kotlin.jvm.JvmStatic

object PhoneUtils : Validator {

    @JvmStatic
    fun ckValidNumber(phone: String, countryCode: String? = "VN"): String? {
        val phoneNumber = parse(phone, countryCode)
        if (phoneNumber != null) {
            val phoneUtil = PhoneNumberUtil.getInstance()
            if (phoneUtil.isValidNumber(phoneNumber)) {
                return "+" + phoneNumber.countryCode + phoneNumber.nationalNumber
            }
        }
        return null
    }

    @JvmStatic
    fun format(
        phone: String,
        countryCode: String? = "VN",
        format: PhoneNumberUtil.PhoneNumberFormat = PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
    ): String {
        val phoneNumber = parse(phone, countryCode)
        return if (phoneNumber != null) {
            val phoneUtil = PhoneNumberUtil.getInstance()
            phoneUtil.format(phoneNumber, format)
        } else {
            phone
        }
    }

    @JvmStatic
    fun isValidNumber(phone: String, countryCode: String? = "VN"): Boolean {
        val phoneNumber = parse(phone, countryCode)
        return if (phoneNumber != null) {
            PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)
        } else {
            false
        }
    }

    /**
     * Any parse failure, such as text the library cannot read as a number, yields null instead of
     * an exception.
     */
    @JvmStatic
    fun parse(phone: String, countryCode: String? = "VN"): Phonenumber.PhoneNumber? {
        return try {
            val phoneUtil = PhoneNumberUtil.getInstance()
            phoneUtil.parse(phone, countryCode)
        } catch (e: Exception) {
            null
        }
    }

}
