/*
 * Three argument-free error outcomes of a booking order, each carried by
 * BookingOrderUIState.GoError as a State.
 */
package vn.solbetor.androidx.data.args

import vn.solbetor.androidx.shared.domain.State

sealed class BookingOrderErrorUIState : State {

    object UnstableConnection : BookingOrderErrorUIState()

    object DriverReject : BookingOrderErrorUIState()

    object DriverNoAnswer : BookingOrderErrorUIState()
}
