/*
 * Builds the NavDirections objects for navigation actions that leave the ticket screen. The
 * companion functions are the only entry points. An action with no arguments is wrapped in
 * ActionOnlyNavDirections. An action with arguments gets a private data class that packs them into
 * a new Bundle whenever getArguments is called. The receiving side must read them back under the
 * same string keys.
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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class TicketEcoFragmentDirections private constructor() {
  private data class ActionToBookingDetailFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToBookingDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made on the BookTicket class, not on the value, so every call takes the same
      // branch. A null ticket is still stored under "ticket" as null. If BookTicket is neither
      // Parcelable nor Serializable, the Bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

  private data class ActionToTicketCalendar(
    val isRoundTrip: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToTicketCalendar

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The value is always written, so the default false is passed on as well.
      result.putBoolean("isRoundTrip", this.isRoundTrip)
      return result
    }
  }

  private data class ActionToTicketRouteOriginFragment(
    val isStartPoint: Boolean = true
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionToTicketRouteOriginFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The value is always written, so the default true is passed on as well.
      result.putBoolean("isStartPoint", this.isStartPoint)
      return result
    }
  }

  companion object {
    fun actionToPassenger(): NavDirections = ActionOnlyNavDirections(R.id.actionToPassenger)

    fun actionToBookingDetailFragment(ticket: BookTicket? = null): NavDirections = ActionToBookingDetailFragment(ticket)

    fun actionToTicketCalendar(isRoundTrip: Boolean = false): NavDirections = ActionToTicketCalendar(isRoundTrip)

    fun actionToTicketRouteOriginFragment(isStartPoint: Boolean = true): NavDirections = ActionToTicketRouteOriginFragment(isStartPoint)

    fun actionToTicketAllsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToTicketAllsFragment)
  }
}
