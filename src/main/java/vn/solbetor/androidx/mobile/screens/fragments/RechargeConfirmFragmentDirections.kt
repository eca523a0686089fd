/*
 * Builds the navigation action from the confirm screen to the verify screen, carrying an optional
 * formVerify string under the key "formVerify". The private data class can only be reached through
 * the companion factory.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import vn.solbetor.androidx.mobile.R

class RechargeConfirmFragmentDirections private constructor() {
  private data class ActionToRechargeVerifyFragment(val formVerify: String? = null) :
      NavDirections {
    override fun getActionId(): Int = R.id.actionToRechargeVerifyFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("formVerify", this.formVerify)
      return result
    }
  }

  companion object {
    fun actionToRechargeVerifyFragment(formVerify: String? = null): NavDirections =
        ActionToRechargeVerifyFragment(formVerify)
  }
}
