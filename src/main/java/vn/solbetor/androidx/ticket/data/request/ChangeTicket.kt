/*
 * Mutable request data pairing an old and new code for one user.
 */
package vn.solbetor.androidx.ticket.data.request

data class ChangeTicket(
    var userId: Long = 0L,
    var method: Int = 0,
    var description: String = "",
    var oldCode: String = "",
    var newCode: String = ""
)
