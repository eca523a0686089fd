/*
 * Defines the fixed set of navigation outcomes a view model can emit as State values, so observers
 * can match on them exhaustively.
 */
package vn.solbetor.androidx.mobile.vm

import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.shared.domain.State

sealed class AddressUIState : State {
    object GoMaps: AddressUIState()
    object GoBack: AddressUIState()
    /**
     * The place may be null, so handlers of this success case must cope with a missing Place.
     */
    data class GoSuccess(val place: Place?): AddressUIState()
    object GoBookingWithoutPlace: AddressUIState()
    object GoBookingRealityTrip: AddressUIState()
    object GoFailure: AddressUIState()
    object GoFavoritePlace: AddressUIState()
}
