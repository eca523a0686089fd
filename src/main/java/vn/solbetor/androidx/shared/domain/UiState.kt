/*
 * Closed UI state set: loading and success are singletons, while ErrorState carries a mutable
 * string resource id.
 */
package vn.solbetor.androidx.shared.domain

import androidx.annotation.StringRes

sealed class UiState {
    object LoadingState : UiState()
    object SuccessState : UiState()
    data class ErrorState(@StringRes var resId: Int) : UiState()
}
