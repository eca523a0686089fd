/*
 * Provides the argument-free navigation action from the route prices screen to the schedules time
 * screen; only its companion function is reachable.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

class TicketRoutePricesFragmentDirections private constructor() {
    companion object {
        fun actionToTicketSchedulesTimeFragment(): NavDirections = ActionOnlyNavDirections(R.id.actionToTicketSchedulesTimeFragment)
    }
}
