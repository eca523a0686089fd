/*
 * Holds one configuration entry as a Parcelable data class, so Gson can build it from JSON and
 * Android can pass it between components in an Intent or Bundle.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter
import kotlin.jvm.JvmField

/**
 * Gson reads active and auth through BooleanAdapter instead of its default boolean handling. Every
 * property has a default, so a JSON key that is absent leaves that default in place, while an
 * explicit JSON null can still reach name or url.
 */
@Parcelize
data class TopupConfigure(
    @JsonAdapter(BooleanAdapter::class)
    var active: Boolean = false,
    @JsonAdapter(BooleanAdapter::class)
    var auth: Boolean = false,
    @JvmField
    var iconURL: String = "",
    @JvmField
    var name: String? = "",
    @JvmField
    var type: Long = 0,
    @JvmField
    var url: String? = "",
    @JvmField
    var max: Long = 0,
    @JvmField
    var min: Long = 0,
    @JvmField
    var options: ArrayList<Long> = arrayListOf()
) : Parcelable
