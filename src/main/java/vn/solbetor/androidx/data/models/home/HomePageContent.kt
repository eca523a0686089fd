/*
 * Gson-mapped, Parcelable content item of a home page section, usable anywhere a Banner is
 * expected.
 */
package vn.solbetor.androidx.data.models.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.data.models.common.Banner

@Parcelize
data class HomePageContent(@SerializedName("id")
                      val id: Int = -1,
                      @SerializedName("title")
                      val title: String? = "",
                      @SerializedName("description")
                      val description: String? = "",
                      @SerializedName("active")
                      val active: Int = 0,
                      @SerializedName("data")
                      val data: String? = "",
                      @SerializedName("imageURL")
                      val imageURL: String? = "") : Banner(), Parcelable {

    /**
     * Maps the imageURL field onto the Banner's imageUrl property, so code working with Banner
     * sees the same value.
     */
    override val imageUrl: String? get() = imageURL
    // The item id doubles as its icon identifier.
    val icon: Int
        get() = id
    /**
     * Disabled only when active is exactly 0, which is also its default; any other value counts as
     * enabled.
     */
    val isDisable: Boolean
        get() = active == 0
}
