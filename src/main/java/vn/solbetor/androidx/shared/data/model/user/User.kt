/*
 * Holds a user's profile, balances and type as a parcelable record. userId aliases id, displayName
 * prefers the nickname, and getUserGroup buckets users by their Firebase id.
 */
package vn.solbetor.androidx.shared.data.model.user

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.args.UserType

@Parcelize
data class User(
    var id: Long = 0,
    var avatarUrl: String? = "",
    var email: String? = "",
    var fullName: String? = "",
    var nickname: String? = "",
    var firebaseId: String? = "",
    var phone: String? = "",
    var organizationId: Int? = 0,
    var cash: Double = 0.0,
    var coin: Double = 0.0,
    var userType: Int = UserType.UNKNOWN.keyCode
) : Parcelable {

  val userId: Long get() {
    return this.id
  }

  fun hasEmail(): Boolean {
    return email?.isNotEmpty() ?: false
  }

  /**
   * Nickname when it is not blank, otherwise the full name.
   */
  val displayName: String get() {
    return if (!nickname.isNullOrBlank()) {
      nickname!!
    } else {
      fullName ?: ""
    }
  }

  /**
   * The bucket is the absolute hash of firebaseId modulo 10, giving a single digit as text. A null
   * firebaseId gives "0", and a hash of 1234 gives "4".
   */
  fun getUserGroup(): String {
    return "${Math.abs(firebaseId?.hashCode() ?: 0) % 10}"
  }
}
