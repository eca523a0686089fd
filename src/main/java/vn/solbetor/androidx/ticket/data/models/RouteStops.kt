/*
 * A list of RouteStop items that can itself be parceled as one value.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class RouteStops : ArrayList<RouteStop>(), Parcelable {
    /**
     * ItemsParceler is handed the empty constructor and the RouteStop class.
     */
    companion object : ItemsParceler<RouteStops, RouteStop>(::RouteStops, RouteStop::class.java)
}
