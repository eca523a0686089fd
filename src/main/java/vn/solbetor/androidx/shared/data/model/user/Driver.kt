/*
 * Models a driver as a wrapped User plus vehicle, device, zone and cash-transfer details, passed
 * between Android components as a Parcelable. The UserBehaviour properties read through to the
 * wrapped user, with fixed fallbacks when it is null. getHashMap builds a map from the driver's
 * flags plus the live Firebase device token and account creation time.
 */
package vn.solbetor.androidx.shared.data.model.user

import android.os.Parcelable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.data.model.common.UserBehaviour
import vn.solbetor.androidx.shared.utils.BooleanAdapter

@Parcelize
data class Driver(
    @JvmField var user: User? = User(),
    @JvmField var code: String? = "",
    @JvmField var vehicle: Car? = null,
    @JsonAdapter(BooleanAdapter::class) @JvmField var active: Boolean = false,
    @JvmField var deviceToken: String? = "",
    @JvmField var currentVersion: String? = "",
    @JvmField var group: String? = "",
    var topic: String? = "",
    @JvmField var created: Long = 0,
    @JvmField var deviceInfo: DeviceInfo? = null,
    @JvmField var zoneId: Int = 0,
    @JsonAdapter(BooleanAdapter::class) @JvmField var enableTransferCash: Boolean = false,
    @JvmField var locked_info: String? = ""
) : Parcelable, UserBehaviour {

  override val userId: Long get() {
    // -1 marks a driver that has no user.
    return user?.userId ?: -1
  }

  override val fireBaseUserId: String get() {
    return user?.firebaseId ?: ""
  }

  override val displayName: String get() {
    return user?.fullName ?: ""
  }

  override val avatarUrl: String get() {
    return user?.avatarUrl ?: ""
  }

  override val phoneNumber: String get() {
    return user?.phone ?: ""
  }

  /**
   * Group comes from the user's hashed Firebase id rather than the group field. deviceToken and
   * created are read from Firebase at call time, not from this object. It throws if no Firebase
   * user is signed in or that user's metadata is null.
   */
  fun getHashMap(): HashMap<String, Any?> {
    return hashMapOf(
        "active" to active,
        "group" to user?.getUserGroup(),
        "deviceInfo" to deviceInfo,
        "deviceToken" to FirebaseInstanceId.getInstance().token,
        "created" to FirebaseAuth.getInstance().currentUser!!.metadata!!.creationTimestamp)
  }
}
