/*
 * Lists Station rows, marking the row whose id matches currentStationId as current and drawing a
 * divider under every row except the last. The selected station id lives in the adapter rather
 * than in the items, so changing it goes through notifyCurrentChange, which rebinds all rows. A
 * row tap forwards the bound item, which may be null, to the optional callback.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.databinding.RowStationBinding
import vn.solbetor.androidx.taxi.screens.diffs.StationDiffUtil

/**
 * With the default of -1, no row is marked current unless a station actually has id -1.
 */
class StationAdapter(appExecutors: AppExecutors, val shortLocation: ShortLocation? = null, private var currentStationId: Int = -1, val callback: OnStationAdapterCallback?) : CoreAdapter<Station>(appExecutors, StationDiffUtil()) {
    fun notifyCurrentChange(currentStationId: Int) {
        this.currentStationId = currentStationId
        // A full refresh is used because the highlight depends on an adapter field, not on item
        // contents. StationDiffUtil would therefore see no change between lists.
        notifyDataSetChanged()
    }

    class StationViewHolder(binding: RowStationBinding) : DataBindingViewHolder<Station>(binding) {
        fun bind(item: Station?, shortLocation: ShortLocation?, currentStationId: Int, itemCount: Int, callback: OnStationAdapterCallback?) {
            super.bind(item)
            (binding as RowStationBinding).station = item
            (binding as RowStationBinding).isCurrent = item != null && item.id == currentStationId
            (binding as RowStationBinding).hasDivider = this.layoutPosition != itemCount - 1

            (binding as RowStationBinding).viewContainer.rxOnClick {
                // When callback is null, the tap does nothing.
                callback?.onItemSelected(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): StationViewHolder {
                val view = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), R.layout.row_station, parent, false)
                return StationViewHolder(view as RowStationBinding)
            }
        }
    }

    interface OnStationAdapterCallback {
        fun onItemSelected(station: Station?)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StationViewHolder).bind(getItem(position), shortLocation, currentStationId, itemCount, callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder {
        return StationViewHolder.create(parent)
    }
}
