/*
 * Gives DiffUtil its item and content checks for lists of VehicleServiceType.
 */
package vn.solbetor.androidx.mobile.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.express.VehicleServiceType

class VehicalServiceTypeDiffUtil : DiffUtil.ItemCallback<VehicleServiceType>() {
    override fun areItemsTheSame(oldItem: VehicleServiceType, newItem: VehicleServiceType): Boolean {
        return false
    }

    /**
     * DiffUtil calls this only for items already judged the same, which areItemsTheSame never
     * reports, so this check never runs.
     */
    override fun areContentsTheSame(oldItem: VehicleServiceType, newItem: VehicleServiceType): Boolean {
        return false
    }

}
