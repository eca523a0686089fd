/*
 * Maps a numeric checkout error code to a string resource to show the user. Any code that matches
 * no TicketErrorType constant falls back to the generic unknown-error message.
 */
package vn.solbetor.androidx.ticket.args

import vn.solbetor.androidx.ticket.R

data class TicketErrorArgs(val code: Int) {

  fun getMessageResource(): Int {
    return when (code) {
      TicketErrorType.CHECKOUT_FAILURE -> R.string.ticket_payment_failed
      TicketErrorType.CHECKOUT_PAYMENT_METHOD_INVALID -> R.string.ticket_payment_not_available
      // A missing user ID reuses the not-available text of an invalid payment method, so the user
      // sees no difference between these two codes.
      TicketErrorType.CHECKOUT_MISSING_USER_ID -> R.string.ticket_payment_not_available
      TicketErrorType.CHECKOUT_TICKET_INVALID -> R.string.ticket_payment_miss_ticket_info
      TicketErrorType.CHECKOUT_TICKET_PAY_BEFORE -> R.string.ticket_payment_already_paid
      TicketErrorType.CHECKOUT_TICKET_PAY_INVALID -> R.string.ticket_payment_ticket_invalid
      TicketErrorType.CHECKOUT_TICKET_USE_BALANCE_INVALID -> R.string.ticket_payment_balance_invalid

      else -> R.string.common_error_unknown
    }
  }
}
