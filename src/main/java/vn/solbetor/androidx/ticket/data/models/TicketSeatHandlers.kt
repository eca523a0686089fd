/*
 * Callbacks for switching floors, refreshing a changed item and moving to confirmation.
 */
package vn.solbetor.androidx.ticket.data.models

interface TicketSeatHandlers {
    fun onClickFloor1()
    fun onClickFloor2()
    fun navigateToConfirm()
    fun notifyItemChanged()
}
