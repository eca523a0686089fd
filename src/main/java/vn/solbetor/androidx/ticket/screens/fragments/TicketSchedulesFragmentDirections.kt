/*
 * Builds the argument-free NavDirections for the actionToTicketPickupOfficeFragment action; the
 * private constructor leaves only the companion function as entry.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketSchedulesFragmentDirections private constructor() {
  companion object {
    fun actionToTicketPickupOfficeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToTicketPickupOfficeFragment)
  }
}
