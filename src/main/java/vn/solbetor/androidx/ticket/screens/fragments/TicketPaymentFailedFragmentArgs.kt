/*
 * Holds the error status and message passed to the payment failure screen. toBundle and fromBundle
 * use the same keys, so a value written by one is read back by the other. A missing key falls back
 * to the same default the constructor uses.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketPaymentFailedFragmentArgs(
  val errorStatus: Int = 0,
  val errorMessage: String? = "null"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("errorStatus", this.errorStatus)
    result.putString("errorMessage", this.errorMessage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketPaymentFailedFragmentArgs {
      // Setting the class loader lets the bundle unparcel its contents with the app's loader
      // rather than the system one.
      bundle.classLoader = TicketPaymentFailedFragmentArgs::class.java.classLoader
      val __errorStatus : Int
      if (bundle.containsKey("errorStatus")) {
        __errorStatus = bundle.getInt("errorStatus")
      } else {
        __errorStatus = 0
      }
      val __errorMessage : String?
      if (bundle.containsKey("errorMessage")) {
        __errorMessage = bundle.getString("errorMessage")
      } else {
        __errorMessage = "null"
      }
      return TicketPaymentFailedFragmentArgs(__errorStatus, __errorMessage)
    }
  }
}
