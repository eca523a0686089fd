/*
 * Carries one boolean navigation argument to the payment success screen, writing it to and reading
 * it from a Bundle under the key isSuccess.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketPaymentSuccessFragmentArgs(
  val isSuccess: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("isSuccess", this.isSuccess)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketPaymentSuccessFragmentArgs {
      bundle.classLoader = TicketPaymentSuccessFragmentArgs::class.java.classLoader
      val __isSuccess : Boolean
      // A bundle without the key yields false, the same as the constructor default.
      if (bundle.containsKey("isSuccess")) {
        __isSuccess = bundle.getBoolean("isSuccess")
      } else {
        __isSuccess = false
      }
      return TicketPaymentSuccessFragmentArgs(__isSuccess)
    }
  }
}
