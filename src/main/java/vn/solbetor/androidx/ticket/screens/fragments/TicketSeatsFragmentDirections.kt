/*
 * Builds the argument-free NavDirections for the actionToTicketPayment action; the private
 * constructor leaves only the companion function.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketSeatsFragmentDirections private constructor() {
  companion object {
    fun actionToTicketPayment(): NavDirections = ActionOnlyNavDirections(R.id.actionToTicketPayment)
  }
}
