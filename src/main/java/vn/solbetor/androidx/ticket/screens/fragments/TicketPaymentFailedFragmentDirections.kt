/*
 * Supplies the payment failure screen's single action to the ticket payment destination. It
 * carries no arguments.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketPaymentFailedFragmentDirections private constructor() {
  companion object {
    fun actionToTicketPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.actionToTicketPayment)
  }
}
