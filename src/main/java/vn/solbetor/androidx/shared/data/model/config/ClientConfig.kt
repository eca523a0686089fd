/*
 * Parcelable setting with an active flag, a name and a Long type, defaulting to false, empty and
 * zero.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter

/**
 * Gson parses active through BooleanAdapter instead of its built-in boolean handling, and name may
 * still be set to null.
 */
@Parcelize
data class ClientConfig(
        @JsonAdapter(BooleanAdapter::class)
        var active: Boolean = false,
        var name: String? = "",
        var type: Long = 0
) : Parcelable
