/*
 * Mutable request data listing ticket codes for a user, with cardId defaulting to -1 rather than
 * zero.
 */
package vn.solbetor.androidx.ticket.data.request

data class PaymentTicket(
    var userId: Long = 0L,
    var method: Int = 0,
    var description: String = "",
    var ticketCodes: List<String> = arrayListOf(),
    var cardId: Int = -1
)
