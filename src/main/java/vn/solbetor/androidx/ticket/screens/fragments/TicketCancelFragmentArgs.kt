/*
 * Carries an optional BookTicket between navigation destinations under the "ticket" key. toBundle
 * stores it as Parcelable if BookTicket implements Parcelable, and as Serializable otherwise.
 * fromBundle reads either form back with a cast.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.solbetor.androidx.ticket.data.models.BookTicket

data class TicketCancelFragmentArgs(
    val ticket: BookTicket? = null
) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If BookTicket implements neither interface, nothing is stored and the returned Bundle is
        // empty.
        if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
            result.putParcelable("ticket", this.ticket as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
            result.putSerializable("ticket", this.ticket as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TicketCancelFragmentArgs {
            // Gives the Bundle this class's loader so that BookTicket can be resolved when the
            // stored value is unpacked.
            bundle.classLoader = TicketCancelFragmentArgs::class.java.classLoader
            val __ticket : BookTicket?
            if (bundle.containsKey("ticket")) {
                if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java) ||
                            Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
                    __ticket = bundle.get("ticket") as BookTicket?
                } else {
                    throw UnsupportedOperationException(BookTicket::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                 // A missing key gives a null ticket, the same as the constructor default.
                 __ticket = null
            }
            return TicketCancelFragmentArgs(__ticket)
        }
    }
}
