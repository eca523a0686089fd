/*
 * Builds the navigation directions that lead from the ticket history screen to four destinations,
 * each of which can carry a BookTicket. The companion factories return private data classes that
 * implement NavDirections. A navigation controller reads getActionId to pick the action and
 * getArguments for the bundle passed to the target screen. Because these are data classes, two
 * directions holding equal tickets compare equal.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.BookTicket

class TicketHistoriesFragmentDirections private constructor() {
  companion object {
    /**
     * The ticket defaults to null, so callers can navigate without one. The target screen then
     * receives a null "ticket" argument rather than a missing key.
     */
    fun actionToBookingDetailFragment(ticket: BookTicket? = null): NavDirections =
        ActionToBookingDetailFragment(ticket)

    fun actionToCancelFragment(ticket: BookTicket? = null): NavDirections =
        ActionToCancelFragment(ticket)

    fun actionToChangeFragment(ticket: BookTicket? = null): NavDirections =
        ActionToChangeFragment(ticket)

    fun actionToReorderFragment(ticket: BookTicket? = null): NavDirections =
        ActionToReorderFragment(ticket)
  }

  private data class ActionToBookingDetailFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    /**
     * The returned id must match an action declared in the navigation graph, or navigation fails
     * at runtime.
     */
    override
 fun getActionId(): Int = R.id.actionToBookingDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type check decides how the ticket is stored. If BookTicket implements Parcelable it is
      // written as a parcelable, otherwise as a serializable if it implements Serializable. If it
      // implements neither, the bundle stays empty. A null ticket is still written under "ticket"
      // as a null value.
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

  /**
   * Uses the same "ticket" key and storage rule as ActionToBookingDetailFragment. Only the action
   * id differs.
   */
  private data class ActionToCancelFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    override
 fun getActionId(): Int = R.id.actionToCancelFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

  /**
   * Same argument layout as the other ticket actions, targeting the change action.
   */
  private data class ActionToChangeFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    override
 fun getActionId(): Int = R.id.actionToChangeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }

  /**
   * Same argument layout as the other ticket actions, targeting the reorder action.
   */
  private data class ActionToReorderFragment(
    val ticket: BookTicket? = null
  ) : NavDirections {
    override
 fun getActionId(): Int = R.id.actionToReorderFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putParcelable("ticket", this.ticket as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
        result.putSerializable("ticket", this.ticket as Serializable?)
      }
      return result
    }
  }
}
