/*
 * Maintenance state: an active flag that Gson parses through BooleanAdapter, plus a message; by
 * default it is inactive with no message.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter

@Parcelize
data class Maintenance(
    @JsonAdapter(BooleanAdapter::class)
    @JvmField var active: Boolean = false,
    @JvmField var message: String = "",
) : Parcelable
