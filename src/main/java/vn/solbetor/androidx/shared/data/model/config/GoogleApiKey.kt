/*
 * Holds an API key and its active flag; Gson reads active through BooleanAdapter, and by default
 * the key is inactive and empty.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter

@Parcelize
data class GoogleApiKey(
    @JsonAdapter(BooleanAdapter::class)
    var active: Boolean = false,
    var key: String = ""
) : Parcelable
