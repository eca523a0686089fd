/*
 * Gson-mapped home page section that is also Parcelable, holding its layout type, display flag and
 * content items. Companion helpers build reflective Types so Gson can deserialize a list or a
 * string-keyed map of sections.
 */
package vn.solbetor.androidx.data.models.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HomePage(
        @SerializedName("id")
        val id: Int = -1,
        @SerializedName("layout_type")
        val layout_type: Int = -1,
        @SerializedName("name")
        val name: String? = "",
        @SerializedName("active")
        val active: Int = -1,
        @SerializedName("items")
        val items: List<HomePageContent>? = emptyList()) : Parcelable {
    /**
     * Only an active value of exactly 1 counts as displayed, so the default of -1 reads as hidden.
     */
    fun isDisplay(): Boolean = active == 1
    val type: Int
        get() = layout_type

    companion object {
        fun toTypeOfLinkedHashMap(): Type = object : TypeToken<LinkedHashMap<String, HomePage>>() {}.type

        fun toTypeOfList(): Type = object : TypeToken<List<HomePage>>() {}.type
    }
}
