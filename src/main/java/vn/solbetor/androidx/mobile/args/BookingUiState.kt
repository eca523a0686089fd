/*
 * Booking screen states: two parameterless singleton events and one state carrying the extra
 * services list.
 */
package vn.solbetor.androidx.mobile.args

import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.shared.domain.State

sealed class BookingUiState : State {
    object GoOpenNote : BookingUiState()
    object GoOpenExtraServices : BookingUiState()
    data class ExtraServiceState(val allExtraService: List<ExtraService>) : BookingUiState()
}
