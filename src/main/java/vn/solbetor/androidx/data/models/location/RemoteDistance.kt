/*
 * Parcelable holder for a single default distance value.
 */
package vn.solbetor.androidx.data.models.location

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RemoteDistance(
    val distance_default: Double
) : Parcelable
