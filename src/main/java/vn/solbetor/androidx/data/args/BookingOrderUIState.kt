package vn.solbetor.androidx.data.args

import vn.solbetor.androidx.shared.domain.State

/**
 * Because Kotlin's `data class` requires at least one constructor argument,
 * so we need to define some object to represent such king of transfer object,
 * by using the `sealed` class.
 */
sealed class BookingOrderUIState : State {

    object GoBack : BookingOrderUIState()

    object GoMain : BookingOrderUIState()

    /**
     * The only state with data: which booking error to show.
     */
    data class GoError(val error: BookingOrderErrorUIState) : BookingOrderUIState()
}
