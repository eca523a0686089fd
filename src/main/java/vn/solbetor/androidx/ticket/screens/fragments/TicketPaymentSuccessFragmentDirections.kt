/*
 * Offers the single navigation action out of the payment success screen; the action takes no
 * arguments and targets actionToManageTicketAllsFragment.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketPaymentSuccessFragmentDirections private constructor() {
  companion object {
    fun actionToManageTicketAllsFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToManageTicketAllsFragment)
  }
}
