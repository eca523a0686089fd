/*
 * Station record passed between Android components through @Parcelize; every field has a default,
 * so it can be built empty, and only radius can be changed after construction.
 */
package vn.solbetor.androidx.taxi.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Station(
    val id: Int = 0,
    @JvmField val name: String = "",
    val address: StationAddress? = null,
    var radius: Int = 0,
    val max_ready: Int = 0,
    val max_queue: Int = 0,
    val available_slot: Int = 0,
    val firestore_listener_path: String = "",
    val active: Boolean = false,
    val max_active_operator: Int = 0,
    val org_id: Int = 0
) : Parcelable {
    /**
     * Total slots equal max_active_operator only; available_slot, max_ready and max_queue are
     * ignored.
     */
    fun totalSlot() = max_active_operator
}
