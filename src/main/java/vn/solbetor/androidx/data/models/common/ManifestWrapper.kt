/*
 * Bundles the manifest and predicate lists that Gson reads from the JSON keys manifests and
 * manifestPredicates, and parcels them between Android components.
 */
package vn.solbetor.androidx.data.models.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ManifestWrapper(
        @SerializedName("manifests")
        val manifests: List<Manifest>? = emptyList(),
        @SerializedName("manifestPredicates")
        val manifestPredicates: List<Predicate>?=emptyList()
) : Parcelable
