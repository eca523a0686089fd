/*
 * Shows a list of Int distance filter values as rows. The row equal to the filter given at
 * construction is marked selected, and every row but the last gets a divider. onCreateViewHolder
 * inflates the row through the holder's companion create, and onBindViewHolder passes the item,
 * the row count and the current filter into bind. The current filter is a constructor val, so
 * showing a different selection needs a new adapter.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.RowDriverNearbyFilterBinding
import vn.solbetor.androidx.taxi.screens.diffs.DriverNearbyFilterDiffUtil

class DriverNearbyFilterAdapter(val appExecutors: AppExecutors, private val currentDistanceFilter: Int?) :
    CoreAdapter<Int>(appExecutors, DriverNearbyFilterDiffUtil()) {

    /**
     * Declared as an operator so callers can write adapter[position]; it returns whatever getItem
     * holds at that position.
     */
    operator fun get(position: Int): Int? = getItem(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as DriverNearbyFilterViewHolder).bind(getItem(position), itemCount, currentDistanceFilter)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriverNearbyFilterViewHolder =
        DriverNearbyFilterViewHolder.create(parent)

    class DriverNearbyFilterViewHolder(binding: RowDriverNearbyFilterBinding) :
        DataBindingViewHolder<Int>(binding) {

        fun bind(item: Int?, itemCount: Int, currentDistanceFilter: Int?) {
            super.bind(item)
            binding.run {
                this as RowDriverNearbyFilterBinding

                this.item = item
                // With a current filter of 5 and items [1, 5, 10], only the middle row is
                // selected; a null item matches a null filter too.
                isSelected = item == currentDistanceFilter
                // With 3 rows, positions 0 and 1 get a divider and position 2 does not.
                hasDivider = layoutPosition != itemCount - 1
            }
        }

        companion object {
            fun create(parent: ViewGroup): DriverNearbyFilterViewHolder {
                // False keeps the inflated view out of parent, since RecyclerView attaches row
                // views itself.
                val adapter = DataBindingUtil.inflate<RowDriverNearbyFilterBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_driver_nearby_filter, parent, false
                )
                return DriverNearbyFilterViewHolder(adapter)
            }
        }
    }
}
