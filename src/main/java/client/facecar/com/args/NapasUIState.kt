/*
 * UI events for the card list: open a given Card's detail, or add a card.
 */
package client.facecar.com.args

import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.shared.domain.State

sealed class NapasUIState : State {
    data class GoDetailCard(val card: Card) : NapasUIState()
    object GoAddCard : NapasUIState()
}
