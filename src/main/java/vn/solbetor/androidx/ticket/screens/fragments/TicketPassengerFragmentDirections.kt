/*
 * Supplies the passenger screen's single action to the route price destination. It passes no
 * arguments, so the bundle is empty.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketPassengerFragmentDirections private constructor() {
  companion object {
    fun actionToRoutePrice(): NavDirections = ActionOnlyNavDirections(R.id.actionToRoutePrice)
  }
}
