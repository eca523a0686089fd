/*
 * Shows a list of AvailableDriver rows and reports which driver the user tapped.
 * onCreateViewHolder inflates each row from row_pick_driver through
 * AvailableDriverViewHolder.create, and onBindViewHolder looks the driver up with get and hands it
 * to bind together with the adapter's optional callback. Item comparison is left to the
 * AvailableDriverDiffUtil passed up to CoreAdapter.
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
import vn.solbetor.androidx.taxi.databinding.RowPickDriverBinding
import vn.solbetor.androidx.taxi.screens.diffs.AvailableDriverDiffUtil

class PickDriverAdapter constructor(appExecutors: AppExecutors, val callback: OnPickDriverItemCallback? = null) :
    CoreAdapter<AvailableDriver>(appExecutors, AvailableDriverDiffUtil()) {

    /**
     * Returns null instead of calling getItem when position is outside 0 until itemCount; with 3
     * items, positions -1 and 3 both give null, while 0 to 2 give drivers.
     */
    fun get(position: Int): AvailableDriver? {
        return when {
            position in 0 until itemCount -> getItem(position)
            else -> null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder here only ever creates
        // AvailableDriverViewHolder.
        val childHolder = holder as AvailableDriverViewHolder
        childHolder.bind(get(position), callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            AvailableDriverViewHolder {
                return AvailableDriverViewHolder.create(parent)
            }

    class AvailableDriverViewHolder(binding: RowPickDriverBinding) :
        DataBindingViewHolder<AvailableDriver>(binding) {
        companion object {
            fun create(parent: ViewGroup): AvailableDriverViewHolder {
                val binding = DataBindingUtil.inflate<RowPickDriverBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_pick_driver,
                    parent,
                    false
                )
                return AvailableDriverViewHolder(binding)
            }
        }

        /**
         * item may be null, since get returns null for an out-of-range position, and it is passed
         * unchanged to both the binding and the callback.
         */
        fun bind(item: AvailableDriver?, callback: OnPickDriverItemCallback?) {
            super.bind(item)
            val bindingInner = binding as RowPickDriverBinding
            bindingInner.driver = item
            // A click handler is registered on every bind, with the item captured by this lambda;
            // when callback is null a tap does nothing.
            bindingInner.itemView.rxOnClick {
                callback?.onItemSelected(item)
            }
        }
    }

    interface OnPickDriverItemCallback {
        fun onItemSelected(item: AvailableDriver?)
    }
}
