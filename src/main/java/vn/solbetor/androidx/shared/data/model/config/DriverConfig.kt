/*
 * Parcelable setting with the same shape as ClientConfig: an active flag, a nullable name and a
 * Long type.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter
import kotlin.jvm.JvmField

@Parcelize
data class DriverConfig(
        @JsonAdapter(BooleanAdapter::class)
        @JvmField
        var active: Boolean = false,
        @JvmField
        var name: String? = "",
        @JvmField
        var type: Long = 0
) : Parcelable
