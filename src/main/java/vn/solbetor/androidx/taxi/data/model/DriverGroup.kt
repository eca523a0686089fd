/*
 * Parcelable driver group; name is a bare Java field via @JvmField.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DriverGroup(
    var id: Long? = 0,
    @JvmField var name: String? = ""
): Parcelable
