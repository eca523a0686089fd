/*
 * Parcelable, editable sender details for an express delivery, identified by creation time rather
 * than by content.
 */
package vn.solbetor.androidx.data.models.express

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.location.Place

@Parcelize
data class ExpressUserInfo(
    var localCreatedAt: Long = System.currentTimeMillis(),
    var name: String = "",
    var phone: String = "",
    var email: String = "",
    var packageDescription: String = "",
    var place: Place? = null,
    var packageSize: ExpressPackageSize? = null
) : Parcelable {

    // Two entries are the same when they were created at the same local time.
    override fun equals(other: Any?): Boolean {
        return other is ExpressUserInfo && other.localCreatedAt == localCreatedAt
    }

    /**
     * Uses only localCreatedAt, so hashing agrees with the equality above even after the other
     * fields change.
     */
    override fun hashCode(): Int {
        return localCreatedAt.hashCode()
    }

    /**
     * False when name or phone is empty or place is null; otherwise the place's own isValid
     * decides.
     */
    fun isValid(): Boolean {
        return name.isNotEmpty() && phone.isNotEmpty()&& place?.isValid() ?: false
    }
}
