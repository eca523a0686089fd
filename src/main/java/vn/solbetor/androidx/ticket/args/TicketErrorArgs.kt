package vn.solbetor.androidx.ticket.args

import vn.solbetor.androidx.ticket.R

data class TicketErrorArgs(val code: Int) {

  /**
   * Codes -10001 and -10002 show the same text; any code outside -10000..-10006, zero included,
   * falls back to the unknown-error message.
   */
  fun getMessageResource(): Int {
    return when (code) {
      -10000 -> R.string.ticket_payment_failed
      -10001 -> R.string.ticket_payment_not_available
      -10002 -> R.string.ticket_payment_not_available
      -10003 -> R.string.ticket_payment_miss_ticket_info
      -10004 -> R.string.ticket_payment_already_paid
      -10005 -> R.string.ticket_payment_ticket_invalid
      -10006 -> R.string.ticket_payment_balance_invalid

      else -> R.string.common_error_unknown
    }
  }
}
