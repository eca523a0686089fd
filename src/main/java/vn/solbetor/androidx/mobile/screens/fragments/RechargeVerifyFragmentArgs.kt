/*
 * Carries the single optional formVerify string into the fragment and converts it to and from a
 * Bundle under the key "formVerify".
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class RechargeVerifyFragmentArgs(
    val formVerify: String? = null
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("formVerify", this.formVerify)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeVerifyFragmentArgs {
            bundle.classLoader = RechargeVerifyFragmentArgs::class.java.classLoader
            val formVerify : String?
            if (bundle.containsKey("formVerify")) {
                formVerify = bundle.getString("formVerify")
            } else {
                formVerify = null
            }
            return RechargeVerifyFragmentArgs(formVerify)
        }
    }
}
