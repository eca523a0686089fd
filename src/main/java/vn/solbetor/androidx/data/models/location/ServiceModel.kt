/*
 * Describes a service entry and finds its drawables by building resource names from ids at
 * runtime.
 */
package vn.solbetor.androidx.data.models.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlin.jvm.JvmStatic

@Parcelize
data class ServiceModel(
    var id: Int = 0,
    var name: String? = "",
    var displayName: String? = "",
    var serviceId: Int = 0,
    var isForce: Boolean = false,
    var isActive: Boolean = false,
    var transport: String? = ""
) : Parcelable {
    fun getImageForService(context: Context): Drawable? {
        val drawable =
            String.format("ic_vato_service_%s", serviceId)
        val resourceId =
            context.resources.getIdentifier(drawable, "drawable", context.packageName)
        // getIdentifier returns 0 when no drawable has that name, so null is returned instead of
        // loading it.
        return if (resourceId != 0) context.resources.getDrawable(resourceId) else null
    }

    fun isHeader(listService: ArrayList<ServiceModel>): Boolean {
        // Returns true when any entry in the list has this model's id. An empty list gives false.
        return listService.isNotEmpty() && listService.any { it.id == id }
    }

    companion object {
        @JvmStatic
        fun getMarkerImage(context: Context, id: Int): Int {
            val drawable: String?
            drawable = if (id == 128) {
                String.format("ic_car_marker_%d", 8)
            } else {
                String.format("ic_car_marker_%d", id)
            }
            return context.resources.getIdentifier(drawable, "drawable", context.packageName)
        }
    }
}
