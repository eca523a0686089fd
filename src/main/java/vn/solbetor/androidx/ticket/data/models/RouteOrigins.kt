/*
 * A parcelable list of Points that prints itself as JSON.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import com.google.gson.Gson
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class RouteOrigins: ArrayList<Points>(), Parcelable {
    /**
     * Gson serializes the elements, so the output is a JSON array, such as [] when the list is
     * empty.
     */
    override fun toString(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    companion object : ItemsParceler<RouteOrigins, Points>(::RouteOrigins, Points::class.java)
}
