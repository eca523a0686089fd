/*
 * A list of Route items that can itself be parceled as one value.
 */
package vn.solbetor.androidx.ticket.data.models

import android.os.Parcelable
import vn.solbetor.androidx.shared.utils.ItemsParceler
import kotlinx.parcelize.Parcelize

@Parcelize
class Routes : ArrayList<Route>(), Parcelable {
    /**
     * ItemsParceler is handed the empty constructor and the Route class.
     */
    companion object : ItemsParceler<Routes, Route>(::Routes, Route::class.java)
}
