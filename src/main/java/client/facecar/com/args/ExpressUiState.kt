/*
 * Events for the express screens as State objects; GoError wraps an ExpressErrorState, and every
 * other case is a stateless singleton compared by identity.
 */
package client.facecar.com.args

import vn.solbetor.androidx.shared.domain.State

sealed class ExpressUiState : State {
    object GoBack : ExpressUiState()
    object GoPickUp : ExpressUiState()
    object GoDropOff : ExpressUiState()
    data class GoError(val errorState: ExpressErrorState) : ExpressUiState()
    object GoPickupSenderAddress : ExpressUiState() // pick-up -> sender
    object GoPickupReceiveAddress : ExpressUiState() // pick-up -> receive
    object GoPickupReceiveAddressOnlyMap : ExpressUiState() // pick-up -> receive
    object GoPickupSenderAddressOnlyMap : ExpressUiState() // pick-up -> sender
}
