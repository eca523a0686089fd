/*
 * Holds a support topic that can be passed in a Parcel, with its identity taken from id alone.
 */
package vn.solbetor.androidx.support.data.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SupportTopic(
        @JvmField var id: String? = "",
        @JvmField var title: String? = "",
        @JvmField var active: Int = 1,
        @JvmField var content: String? = "",
        @JvmField var position: Int = -1
) : Parcelable {
    // Topics are compared by id only
    override fun equals(other: Any?): Boolean {
        // Two topics whose ids are both null are equal, and a null id hashes to 0, which keeps
        // hashCode consistent with equals.
        return other is SupportTopic && other.id == id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
