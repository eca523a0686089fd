/*
 * Client wraps a User and answers UserBehaviour by reading through to it, falling back to an empty
 * string or -1 when values are missing. The avatar is the exception: it prefers the client's own
 * photo. BooleanAdapter handles two flags in Gson, and getHashMap builds a map that mixes stored
 * fields with live Firebase values.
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
data class Client(
    @JvmField
    var user: User? = User(),
    @JvmField
    var deviceToken: String? = "",
    @JsonAdapter(BooleanAdapter::class)
    @JvmField
    var active: Boolean = false,
    @JvmField
    var created: Long = 0,
    @JvmField
    var version: String? = "",
    @JvmField
    var zoneId: Int = 0,
    @JvmField
    var topic: String? = "",
    @JvmField
    var statusChangeMessage: String? = "",
    @JvmField
    var deviceInfo: DeviceInfo? = null,
    @JvmField
    var photo: String? = "",
    @JsonAdapter(BooleanAdapter::class)
    @JvmField
    var enableTransferCash: Boolean = false,
    @JvmField
    var paymentMethod: Int = 0
) : Parcelable, UserBehaviour {
    override val avatarUrl: String get() {
        // The photo is used only when it is non-null and non-empty, so a photo of "" falls back to
        // the user's avatarUrl, and a null user then gives "".
        return if (!photo.isNullOrEmpty() && photo != null)
            photo!!
        else
            user?.avatarUrl ?: ""
    }

    override val displayName: String get() {
        return user?.displayName ?: ""
    }

    override val fireBaseUserId: String get() {
        return user?.firebaseId ?: ""
    }

    /**
     * The stored deviceToken and created fields are not read here. The token comes from
     * FirebaseInstanceId, and the timestamp comes from the signed-in user's creation metadata.
     */
    fun getHashMap(): HashMap<String, Any?> {
        val changedDeviceToken = FirebaseInstanceId.getInstance().token
        val currentUser = FirebaseAuth.getInstance().currentUser
        // This needs a signed-in Firebase user, because with none the !! throws a
        // NullPointerException before any map is built.
        val userMetadata = currentUser!!.metadata
        val timestampJoined = userMetadata!!.creationTimestamp
        return hashMapOf(
                "active" to active,
                "group" to user?.getUserGroup(),
                "deviceInfo" to deviceInfo,
                "deviceToken" to changedDeviceToken,
                "created" to timestampJoined
        )
    }

    override val phoneNumber: String get() {
        return user?.phone ?: ""
    }

    override val userId: Long get() {
        // Gives -1 when no user is attached.
        return user?.userId ?: -1
    }
}
