/*
 * Holds one app-link entry's settings, filled by Gson and passed between Android components
 * through the Parcelable code that @Parcelize generates.
 */
package vn.solbetor.androidx.shared.data.model.config

import com.google.gson.annotations.JsonAdapter
import kotlin.jvm.JvmField
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.BooleanAdapter

/**
 * Every field has a default, so keys missing from the JSON leave false, zero or empty values; Gson
 * reads active and auth through BooleanAdapter.
 */
@Parcelize
data class AppLinkConfig(
    @JsonAdapter(BooleanAdapter::class)
    @JvmField
    var active: Boolean = false,
    @JsonAdapter(BooleanAdapter::class)
    @JvmField
    var auth: Boolean = false,
    @JvmField
    var name: String = "",
    @JvmField
    var type: Long = 0,
    @JvmField
    var url: String = "",
    @JvmField
    var iconURL: String = "",
    @JvmField
    var max: Long = 0,
    @JvmField
    var min: Long = 0,
    @JvmField
    var options: ArrayList<Long> = arrayListOf()
) : Parcelable
