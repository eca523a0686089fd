/*
 * Carries the single navigation argument isStartPoint for the ticket points screen, writing it to
 * a Bundle under the key "isStartPoint" and reading it back from one.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketPointsFragmentArgs(
        val isStartPoint: Boolean = true
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isStartPoint", this.isStartPoint)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketPointsFragmentArgs {
            bundle.classLoader = TicketPointsFragmentArgs::class.java.classLoader
            val __isStartPoint : Boolean
            // A missing key falls back to true, matching the constructor default, so an empty
            // Bundle yields isStartPoint = true.
            if (bundle.containsKey("isStartPoint")) {
                __isStartPoint = bundle.getBoolean("isStartPoint")
            } else {
                __isStartPoint = true
            }
            return TicketPointsFragmentArgs(__isStartPoint)
        }
    }

}
