/*
 * Builds the NavDirections objects for each navigation action that leaves the payment screen.
 * Companion factories return ActionOnlyNavDirections for actions without arguments. Actions that
 * take arguments use private data classes, which pack their values into a Bundle under fixed key
 * names. The receiving destination must therefore read the same keys, such as "isSuccess",
 * "ticket", "errorStatus" and "errorMessage".
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.BookTicket

/**
 * The private constructor prevents instances, so only the companion factories are used.
 */
class TicketPaymentFragmentDirections private constructor() {
  companion object {
    fun actionToTicketPaymentSuccessFragment(isSuccess: Boolean = false): NavDirections =
        ActionToTicketPaymentSuccessFragment(isSuccess)

    fun actionReturnToAllTicketFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionReturnToAllTicketFragment)

    fun actionToTicketEcoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToTicketEcoFragment)

    fun actionReturnToBookingDetailFragment(ticket: BookTicket? =
        null): NavDirections = ActionReturnToBookingDetailFragment(ticket)

    fun actionToSelectPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToSelectPayment)

    fun actionToTicketPaymentFailed(
        errorStatus: Int = 0,
        errorMessage: String? = "null"
    ): NavDirections = ActionToTicketPaymentFailed(errorStatus,
        errorMessage)
  }

  /**
   * A data class, so two directions with equal arguments compare as equal.
   */
  private data class ActionToTicketPaymentSuccessFragment(
      val isSuccess: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToTicketPaymentSuccessFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isSuccess", this.isSuccess)
      return result
    }
  }

  private data class ActionReturnToBookingDetailFragment(
      val ticket: BookTicket? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionReturnToBookingDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle method at runtime from BookTicket's type, and Parcelable wins if both
      // apply. If BookTicket is neither type, no "ticket" entry is written. A null ticket is
      // stored as null.
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

  /**
   * The default errorMessage is the literal text "null", not a null reference, so a caller that
   * omits it sends that four-letter string.
   */
  private data class ActionToTicketPaymentFailed(
      val errorStatus: Int = 0,
      val errorMessage: String? = "null"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToTicketPaymentFailed

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("errorStatus", this.errorStatus)
      result.putString("errorMessage", this.errorMessage)
      return result
    }
  }
}
