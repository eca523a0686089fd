/*
 * Navigation states for the favorite place screens; GoEdit and GoBackToAddress carry a
 * FavoritePlace that may be null, the others carry nothing.
 */
package vn.solbetor.androidx.mobile.vm

import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.shared.domain.State

sealed class FavoriteUIState: State {
    object GoBack: FavoriteUIState()
    object GoPickAddress: FavoriteUIState()
    object GoAdd: FavoriteUIState()
    data class GoEdit(val favoritePlace: FavoritePlace?) : FavoriteUIState()
    data class GoBackToAddress(val favoritePlace: FavoritePlace?): FavoriteUIState()
}
