/*
 * Builds the NavDirections for each navigation action that leaves the ticket-change screen.
 * Actions without arguments use ActionOnlyNavDirections holding just the action id. The
 * route-origin and calendar actions wrap a Boolean in a private data class, which puts it in the
 * argument Bundle under a fixed key that the destination must read by the same name.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import vn.solbetor.androidx.ticket.R

/**
 * The constructor is private, so only the companion's factory functions can produce directions.
 */
class TicketChangeFragmentDirections private constructor() {
    companion object {
        /**
         * Defaults to true, so a call with no argument asks for the start point, while passing
         * false puts isStartPoint=false into the arguments.
         */
        fun actionToTicketRouteOriginFragment(isStartPoint: Boolean = true): NavDirections =
            ActionToTicketRouteOriginFragment(isStartPoint)

        fun actionToTicketSchedulesTimeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToTicketSchedulesTimeFragment)

        fun actionToRoutePrice(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToRoutePrice)

        fun actionToTicketSeatFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToTicketSeatFragment)

        /**
         * Defaults to false; actionToTicketCalendar(true) puts isRoundTrip=true into the
         * arguments.
         */
        fun actionToTicketCalendar(isRoundTrip: Boolean = false): NavDirections =
            ActionToTicketCalendar(isRoundTrip)

        fun actionToTicketPickupOfficeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionToTicketPickupOfficeFragment)
    }

    /**
     * As a data class, two instances with the same flag compare equal, because equals looks at the
     * Boolean and not at identity.
     */
    private data class ActionToTicketRouteOriginFragment(
        val isStartPoint: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.actionToTicketRouteOriginFragment

        override fun getArguments(): Bundle
            {
                // A new Bundle is built on every call, so a caller that changes it does not affect
                // later calls.
                val result = Bundle()
                result.putBoolean("isStartPoint", this.isStartPoint)
                return result
            }
    }

    private data class ActionToTicketCalendar(
        val isRoundTrip: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.actionToTicketCalendar

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putBoolean("isRoundTrip", this.isRoundTrip)
                return result
            }
    }
}
