/*
 * Parcelable service entry whose nullable strings default to empty, and whose numbers and flags
 * default to zero and false.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Service(
        val id: Int =0,
        val name: String?="",
        val displayName: String?="",
        val serviceId: Int=0,
        val force: Boolean=false,
        val active: Boolean=false,
        val transport: String?=""
): Parcelable
