/*
 * Shows SettingItem rows in a RecyclerView through data-bound views. CoreAdapter holds the list
 * and compares it with SettingDiffUtil. onCreateViewHolder inflates a row_home_setting binding for
 * each new holder, and onBindViewHolder hands the item at a position to that holder, which sets it
 * as the binding's item variable. Only one view type exists, so every holder is a
 * SettingViewHolder.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowHomeSettingBinding
import client.facecar.com.screens.diffs.SettingDiffUtil
import vn.solbetor.androidx.data.models.SettingItem
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class SettingAdapter(appExecutors: AppExecutors) :
    CoreAdapter<SettingItem>(
        appExecutors,
        SettingDiffUtil()
    ) {
    /**
     * Gives each row an id taken from its item's id, so an item with id 7 yields 7L; RecyclerView
     * reads these ids only when stable ids are turned on.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).id.toLong()
    }

    /**
     * The cast holds because onCreateViewHolder creates only SettingViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SettingViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
        return SettingViewHolder.create(parent)
    }

    class SettingViewHolder(binding: RowHomeSettingBinding) :
        DataBindingViewHolder<SettingItem>(binding) {
        override fun bind(item: SettingItem?) {
            super.bind(item)
            (binding as RowHomeSettingBinding).item = item
        }

        companion object {
            fun create(parent: ViewGroup): SettingViewHolder {
                // attachToParent is false because RecyclerView attaches the row view itself.
                val binding = DataBindingUtil.inflate<RowHomeSettingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_home_setting,
                    parent,
                    false
                )
                return SettingViewHolder(binding)
            }
        }
    }

}
