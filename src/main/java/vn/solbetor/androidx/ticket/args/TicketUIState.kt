/*
 * A closed set of navigation and status events for the ticket screens, sharing the common State
 * type. Every subtype except GoPaymentFailed is a stateless object, so those compare by identity.
 */
package vn.solbetor.androidx.ticket.args

import vn.solbetor.androidx.shared.domain.State

sealed class TicketUIState : State {
  /**
   *
   *
   * Trip State
   *
   *
   */
  object GoHome : TicketUIState()
  object GoSeats : TicketUIState()
  object GoPayment : TicketUIState()
  object GoSchedule : TicketUIState()
  object GoEndRoute : TicketUIState()
  object GoPassenger : TicketUIState()
  object GoStartDate : TicketUIState()
  object GoAllTickets : TicketUIState()
  object GoRoutePrice : TicketUIState()
  object GoReturnDate : TicketUIState()
  object GoStartOrigin : TicketUIState()
  object GoPickUpOffice : TicketUIState()
  object GoSelectPayment : TicketUIState()
  object GoManageTickets : TicketUIState()
  object GoPaymentSuccess : TicketUIState()

  object GoTicket : TicketUIState()

  /**
   * codeMessage carries the failure detail, and message is nullable with an empty default, so
   * consumers must handle both null and empty.
   */
  data class GoPaymentFailed(val codeMessage: Int, val message: String? = "") : TicketUIState()

  /**
   *
   *
   * Ticket Status
   *
   *
   */
  object GoChange : TicketUIState()

  object GoCancel : TicketUIState()
}
