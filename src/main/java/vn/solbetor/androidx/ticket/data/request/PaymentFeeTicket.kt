/*
 * Mutable request data carrying a method, price and service, all defaulting to zero.
 */
package vn.solbetor.androidx.ticket.data.request

data class PaymentFeeTicket(
    var method: Int = 0,
    var price: Long = 0L,
    var service: Int = 0
)
