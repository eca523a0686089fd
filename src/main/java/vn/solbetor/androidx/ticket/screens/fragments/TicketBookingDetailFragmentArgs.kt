/*
 * Carries an optional BookTicket between navigation destinations by writing it to and reading it
 * from a Bundle under the key "ticket".
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.solbetor.androidx.ticket.data.models.BookTicket

data class TicketBookingDetailFragmentArgs(
  val ticket : BookTicket? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first. If BookTicket is neither type, the bundle stays empty and
    // fromBundle returns a null ticket.
    if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java)) {
      result.putParcelable("ticket", this.ticket)
    } else if (Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
      result.putSerializable("ticket", this.ticket as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TicketBookingDetailFragmentArgs {
      // Set before reading so that the stored ticket's class can be resolved.
      bundle.classLoader = TicketBookingDetailFragmentArgs::class.java.classLoader
      val __ticket : BookTicket?
      if (bundle.containsKey("ticket")) {
        // A present key whose type is neither Parcelable nor Serializable throws, while a missing
        // key just gives null.
        if (Parcelable::class.java.isAssignableFrom(BookTicket::class.java) ||
          Serializable::class.java.isAssignableFrom(BookTicket::class.java)) {
          __ticket = bundle.get("ticket") as BookTicket?
        } else {
          throw UnsupportedOperationException(BookTicket::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __ticket = null
      }
      return TicketBookingDetailFragmentArgs(__ticket)
    }
  }
}
