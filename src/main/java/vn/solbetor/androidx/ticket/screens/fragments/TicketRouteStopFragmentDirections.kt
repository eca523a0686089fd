/*
 * Builds the argument-free NavDirections for the actionToTicketSeatFragment action; the private
 * constructor leaves only the companion function.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketRouteStopFragmentDirections private constructor() {
  companion object {
    fun actionToTicketSeatFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToTicketSeatFragment)
  }
}
