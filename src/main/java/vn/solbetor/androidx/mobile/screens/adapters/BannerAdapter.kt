/*
 * Shows a list of Banner rows, each inflated from row_banner through data binding and given only
 * the banner's imageUrl. The items and their diffing are held by CoreAdapter with BannerDiffUtil.
 * onBindViewHolder fetches each item through the range-checked get, so a position outside the list
 * yields null rather than an item.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.common.Banner
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowBannerBinding
import vn.solbetor.androidx.mobile.screens.diffs.BannerDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class BannerAdapter(appExecutors: AppExecutors) : CoreAdapter<Banner?>(appExecutors, BannerDiffUtil()) {

    /**
     * Returns the item at index, or null for any index outside 0 until itemCount, such as -1 or
     * itemCount itself, so callers can probe positions without their own range check.
     */
    operator fun get(index: Int): Banner? {
        return if (index in 0 until itemCount) {
            super.getItem(index)
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BannerViewHolder).bind(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BannerViewHolder.create(parent)
    }

    class BannerViewHolder(binding: RowBannerBinding) : DataBindingViewHolder<Banner?>(binding) {
        /**
         * A null item still binds and sets imageUrl to null.
         */
        override fun bind(item: Banner?) {
            super.bind(item)
            (binding as RowBannerBinding).imageUrl = item?.imageUrl
        }

        companion object {
            fun create(parent: ViewGroup): BannerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // passed so the row's layout params are built for it.
                val binding: RowBannerBinding = DataBindingUtil.inflate(inflater, R.layout.row_banner, parent, false)
                return BannerViewHolder(binding)
            }
        }
    }
}
