/*
 * Builds the navigation action from the main recharge screen to the confirm screen. It packs
 * TopupInfo under the key "topupInfo", which RechargeConfirmFragmentArgs.fromBundle reads back.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import vn.solbetor.androidx.data.models.topup.TopupInfo
import vn.solbetor.androidx.mobile.R

class RechargeMainFragmentDirections private constructor() {
  private data class ActionToRechargeConfirmFragment(val topupInfo: TopupInfo? = null) :
      NavDirections {
    override fun getActionId(): Int = R.id.actionToRechargeConfirmFragment

    /**
     * Uses the same runtime Parcelable-then-Serializable check as the args class, so both sides
     * store the value the same way. When TopupInfo is either type, a null topupInfo is still
     * written under the key with a null value, and fromBundle turns it back into null.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(TopupInfo::class.java)) {
        result.putParcelable("topupInfo", this.topupInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(TopupInfo::class.java)) {
        result.putSerializable("topupInfo", this.topupInfo as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionToRechargeConfirmFragment(topupInfo: TopupInfo? = null): NavDirections =
        ActionToRechargeConfirmFragment(topupInfo)
  }
}
