/*
 * Rebuilds the confirm screen's argument object from a Bundle and writes it back, keeping the
 * top-up under the key "topupInfo". TopupInfo's type is checked at runtime: it is stored as
 * Parcelable if it implements that, otherwise as Serializable. If it implements neither, toBundle
 * returns an empty bundle.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import vn.solbetor.androidx.data.models.topup.TopupInfo

data class RechargeConfirmFragmentArgs(
  val topupInfo: TopupInfo? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(TopupInfo::class.java)) {
      result.putParcelable("topupInfo", this.topupInfo as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(TopupInfo::class.java)) {
      result.putSerializable("topupInfo", this.topupInfo as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RechargeConfirmFragmentArgs {
      // Needed so that a Parcelable TopupInfo can be unpacked using this app's classes.
      bundle.setClassLoader(RechargeConfirmFragmentArgs::class.java.classLoader)
      val __topupInfo : TopupInfo?
      if (bundle.containsKey("topupInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TopupInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TopupInfo::class.java)) {
          __topupInfo = bundle.get("topupInfo") as TopupInfo?
        } else {
          // Reached only when the key is present but TopupInfo is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(TopupInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A bundle without the key gives args whose topupInfo is null.
        __topupInfo = null
      }
      return RechargeConfirmFragmentArgs(__topupInfo)
    }
  }
}
