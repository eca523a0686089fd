/*
 * Parcelable holder of theme storage paths for the Android and iOS clients; both paths are
 * nullable.
 */
package vn.solbetor.androidx.data.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Source(
    var theme_storage_path_android_client: String? = "",
    var theme_storage_path_ios_client : String? = ""
): Parcelable
