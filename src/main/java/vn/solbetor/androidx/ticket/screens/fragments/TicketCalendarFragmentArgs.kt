/*
 * Carries one round-trip flag between navigation destinations: toBundle writes it under the
 * "isRoundTrip" key and fromBundle reads it back, so both sides must use the same key.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class TicketCalendarFragmentArgs(
    val isRoundTrip: Boolean = false
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isRoundTrip", this.isRoundTrip)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketCalendarFragmentArgs {
            bundle.classLoader = TicketCalendarFragmentArgs::class.java.classLoader
            val __isRoundTrip : Boolean
            // If the key is missing, the flag is false, matching the constructor default; an empty
            // Bundle gives TicketCalendarFragmentArgs(false).
            if (bundle.containsKey("isRoundTrip")) {
                 __isRoundTrip = bundle.getBoolean("isRoundTrip")
            } else {
                 __isRoundTrip = false
            }
            return TicketCalendarFragmentArgs(__isRoundTrip)
        }
    }
}
