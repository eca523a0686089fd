/*
 * Shows AvailableDriver rows in a RecyclerView through data binding, each with a 1-based position
 * number and remove and move buttons that pass the row's driver to an optional callback.
 * onCreateViewHolder inflates each row through the holder's companion create. onBindViewHolder
 * looks the item up with the bounds-checked get and hands it, its index and the callback to the
 * holder's bind.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.databinding.RowAvailableDriverBinding
import vn.solbetor.androidx.taxi.screens.diffs.AvailableDriverDiffUtil

class AvailableDriverAdapter(appExecutors: AppExecutors, val callback: OnAvailableDriverItemCallback? = null) :
    CoreAdapter<AvailableDriver>(appExecutors, AvailableDriverDiffUtil()) {

    /**
     * Returns null instead of calling getItem when the position falls outside 0 until itemCount;
     * with 3 items, get(3) and get(-1) both give null.
     */
    fun get(position: Int): AvailableDriver? =
        if (position in 0 until itemCount) {
            getItem(position)
        } else
            null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailableDriverViewHolder =
        AvailableDriverViewHolder.create(parent)

    /**
     * The cast is unchecked, so every holder bound here must have come from this adapter's
     * onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AvailableDriverViewHolder).bind(get(position), position, callback)
    }

    class AvailableDriverViewHolder(binding: RowAvailableDriverBinding) :
        DataBindingViewHolder<AvailableDriver>(binding) {
        fun bind(item: AvailableDriver?, position: Int, callback: OnAvailableDriverItemCallback?) {
            super.bind(item)
            (binding as RowAvailableDriverBinding).driver = item
            // The shown number is 1-based: adapter position 0 is displayed as 1.
            binding.position = position + 1
            // Both click handlers are registered again on every bind, so a recycled holder reports
            // the item it now shows; with a null callback the clicks do nothing.
            binding.imgRemove.rxOnClick {
                callback?.onRemove(item)
            }
            binding.imgMove.rxOnClick {
                callback?.onMove(item)
            }
        }

        companion object {
            fun create(parent: ViewGroup): AvailableDriverViewHolder {
                return AvailableDriverViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.row_available_driver,
                        parent,
                        false
                    )
                )
            }
        }
    }

    // callback interface for handle action on item click
    interface OnAvailableDriverItemCallback {
        /**
         * Both methods may receive null, because get returns null for an out-of-range position.
         */
        fun onRemove(item: AvailableDriver?)
        fun onMove(item: AvailableDriver?)
    }
}
