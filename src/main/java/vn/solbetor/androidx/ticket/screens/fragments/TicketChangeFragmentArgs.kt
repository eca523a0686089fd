/*
 * Carries the optional BookTicket argument for the ticket-change screen to and from a Bundle.
 * toBundle writes it under the "ticket" key and fromBundle reads it back, so both must agree on
 * that key and on whether BookTicket is Parcelable or Serializable.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.solbetor.androidx.ticket.data.models.BookTicket

data class TicketChangeFragmentArgs(
    val ticket: BookTicket? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both is written with putParcelable. If
        // BookTicket is neither, the bundle comes back empty and fromBundle then yields a null
        // ticket.
        if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable?)
        }
        return result
    }


    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketChangeFragmentArgs {
            // Setting the class loader lets the bundle unmarshal BookTicket from the app's own
            // classes.
            bundle.classLoader = TicketChangeFragmentArgs::class.java.classLoader
            val ticket : BookTicket?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java) || Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
                    ticket = bundle.get("ticket") as BookTicket?
                } else {
                    throw UnsupportedOperationException(BookTicket::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                ticket = null
            }
            return TicketChangeFragmentArgs(ticket)
        }
    }
}
