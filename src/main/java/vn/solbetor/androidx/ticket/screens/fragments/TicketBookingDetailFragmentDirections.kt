/*
 * Builds the navigation actions that leave the booking detail screen. Each companion factory wraps
 * its arguments in a private data class, and the navigation component reads back that class's
 * action id and argument bundle when navigating. Two actions carry a ticket under the key
 * "ticket". The third carries an error status and message for the payment failure screen.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.BookTicket

class TicketBookingDetailFragmentDirections private constructor() {
  companion object {
    fun actionToCancelFragment(ticket: BookTicket? = null): NavDirections =
        ActionToCancelFragment(ticket)

    fun actionToChangeFragment(ticket: BookTicket? = null): NavDirections =
        ActionToChangeFragment(ticket)

    fun actionToTicketPaymentFailed(errorStatus: Int = 0, errorMessage: String? = "null"):
        NavDirections = ActionToTicketPaymentFailed(errorStatus, errorMessage)
  }

  private data class ActionToCancelFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToCancelFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Packs the ticket as Parcelable or as Serializable, depending on which interface BookTicket
      // implements. If it implements neither, the bundle is returned without a "ticket" entry. A
      // null ticket is stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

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

  private data class ActionToChangeFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToChangeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Uses the same ticket packing as the cancel action, so both destinations read the argument
      // under the same key and type.
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }
}
