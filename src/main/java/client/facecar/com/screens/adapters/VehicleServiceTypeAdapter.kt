/*
 * Binds VehicleServiceType entries to row_vehicle_service_type views, with the list held and
 * diffed by CoreAdapter through VehicalServiceTypeDiffUtil. Besides the usual create and bind
 * steps, it offers a bounds-checked indexer, adapter[i]. onBindViewHolder also uses that indexer
 * to fetch the item, so VehicleViewHolder.bind receives a nullable item and sets it as the
 * binding's item variable.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowVehicleServiceTypeBinding
import vn.solbetor.androidx.data.models.express.VehicleServiceType
import vn.solbetor.androidx.mobile.screens.diffs.VehicalServiceTypeDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class VehicleServiceTypeAdapter(appExecutors: AppExecutors) :
    CoreAdapter<VehicleServiceType>(appExecutors, VehicalServiceTypeDiffUtil()) {
    /**
     * Returns null instead of failing for positions outside 0 to itemCount minus 1. With 3 items,
     * adapter[2] gives the last item, while adapter[3] and adapter[-1] give null.
     */
    operator fun get(position: Int): VehicleServiceType? {
        return if (position in 0 until itemCount) {
            super.getItem(position)
        } else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VehicleViewHolder).bind(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        return VehicleViewHolder.create(parent)
    }

    class VehicleViewHolder(binding: RowVehicleServiceTypeBinding) :
        DataBindingViewHolder<VehicleServiceType>(binding) {
        override fun bind(item: VehicleServiceType?) {
            // The item may be null when the indexer found no entry, and it is then bound as null.
            super.bind(item)
            (binding as RowVehicleServiceTypeBinding).item = item
        }

        companion object {
            fun create(parent: ViewGroup): VehicleViewHolder {
                val binding = DataBindingUtil.inflate<RowVehicleServiceTypeBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_vehicle_service_type,
                    parent,
                    false
                )
                return VehicleViewHolder(binding)
            }
        }
    }

}
