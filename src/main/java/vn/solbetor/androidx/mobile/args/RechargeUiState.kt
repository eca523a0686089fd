/*
 * Recharge flow states: return to main, confirm with topup info, or verify with a form string.
 */
package vn.solbetor.androidx.mobile.args

import vn.solbetor.androidx.data.models.topup.TopupInfo
import vn.solbetor.androidx.shared.domain.State

sealed class RechargeUiState : State {
    object GoMain : RechargeUiState()
    data class GoConfirm(val topupInfo: TopupInfo) : RechargeUiState()
    data class GoVerify(val formVerifyStr: String) : RechargeUiState()
}
