/*
 * Models a support request as a parcelable record with defaulted, mostly nullable fields, and
 * derives display values from them. The title falls back to the user's full name, the unread count
 * defaults to zero, images are capped at three, and the update time falls back to the current
 * clock. Equality and hashing use only id, so records with the same id match in sets and maps even
 * when other fields differ.
 */
package vn.solbetor.androidx.support.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.args.UserType
import vn.solbetor.androidx.shared.data.model.user.User
import vn.solbetor.androidx.shared.extensions.letAllNotNull
import vn.solbetor.androidx.shared.libs.timezone.toDate
import kotlin.math.min

@Parcelize
data class SupportMessage(
        @JvmField
        var read: Int? = 0,

        @JvmField
        var status: Int? = 1,

        @JvmField
        var zoneId: Int? = 1,

        @JvmField
        var lat: Double? = 0.0,

        @JvmField
        var id: String? = null,

        @JvmField
        var title: String? = "",

        @JvmField
        var user: User? = null,

        @JvmField
        var lon: Double? = 0.0,

        var createdBy: Long = -1L,

        @JvmField
        var content: String? = "",

        @JvmField
        var isSupporter: Int? = 0,

        @JvmField
        var appVersion: String? = null,

        @JvmField
        var numberOfUnread: Int? = 0,

        @JvmField
        var supportCategoryId: String? = "",

        @JvmField
        var userType: Int? = UserType.UNKNOWN.keyCode,

        @JvmField
        var lastComment: SupportMessage? = null,

        @JvmField
        var images: ArrayList<String>? = arrayListOf(),

        @JvmField
        var createdAt: Long? = null
) : Parcelable {
    val displayTitle: String?
        get() {
            return if (this.title.isNullOrEmpty()) this.user?.fullName else this.title
        }

    val displayAvatarUrl: String?
        get() {
            return this.user?.avatarUrl
        }

    val numberOfUnReadComment: Int
        get() {
            return this.numberOfUnread ?: 0
        }

    val latestComment: SupportMessage?
        get() {
            return this.lastComment
        }

    /**
     * When isForceShow is null the result depends only on lastComment. When it is false the result
     * is false. When it is true a non-null lastComment is also needed, so a call with no argument
     * returns false.
     */
    fun hasLatestComment(isForceShow: Boolean? = false): Boolean {
        return isForceShow.let {
            if (it == null) {
                lastComment != null
            } else {
                it && lastComment != null
            }
        }
    }

    val supportImages: ArrayList<String>
        get() {
            if (this.images != null) {
                val images: ArrayList<String> = arrayListOf()
                // Copies at most the first three entries into a new list, so five images yield
                // three and two yield two.
                images.addAll(this.images!!.subList(0, min(3, this.images!!.size)))
                return images
            }

            return arrayListOf()
        }

    val isFinish: Boolean
        get() {
            // Only status 1, 2 or 3 counts as finished; null or any other value does not.
            return this.status == 1 || this.status == 2 || this.status == 3
        }

    val supportUpdatedAt: String
        get() = (this.createdAt ?: System.currentTimeMillis()).toDate()

    override fun equals(other: Any?): Boolean {
        if (other !is SupportMessage) return false
        return other.id == this.id
    }

    override fun hashCode(): Int {
        return this.id?.hashCode() ?: 0
    }

    /**
     * Phuong thuc nay dung de bat loi voi form nhap lieu
     * + title required và phải nhập ít nhất 4 ký tự
     * + message required và phải nhập ít nhất 6 ký tự
     */
    val isValid: Boolean
        get() {
            // A null result from the helper counts as invalid. Otherwise the values are trimmed
            // first, so a title of "  ab  " has 2 characters and fails the 4-character minimum.
            return letAllNotNull(title, content, fun(title: String, content: String): Boolean {
                return title.trim().length >= 4 && content.trim().length >= 6
            }) ?: false
        }
}
