/*
 * Lists HelpMenu entries with a plain ListAdapter, compared by HomeSupporttemDiffUtil, and
 * inflates each row from row_home_support. onBindViewHolder passes the item and the current
 * itemCount to SupportViewHolder.bind. That method sets the item and a hasDivider flag on the
 * binding, so the row layout can leave the divider off under the last row.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowHomeSupportBinding
import client.facecar.com.models.master.HelpMenu
import client.facecar.com.screens.diffs.HomeSupporttemDiffUtil
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class SupportAdapter :
    ListAdapter<HelpMenu, RecyclerView.ViewHolder>(HomeSupporttemDiffUtil()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SupportViewHolder).bind(getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        return SupportViewHolder.create(parent)
    }

    class SupportViewHolder(binding: RowHomeSupportBinding) : DataBindingViewHolder<HelpMenu>(binding) {
        /**
         * Takes the count as a parameter because the holder has no view of the list size.
         */
        fun bind(item: HelpMenu?, itemCount: Int) {
            super.bind(item)
            (binding as RowHomeSupportBinding).item = item
            (binding as RowHomeSupportBinding).hasDivider = layoutPosition != itemCount - 1
        }

        companion object {
            fun create(parent: ViewGroup): SupportViewHolder {
                val binding = DataBindingUtil.inflate<RowHomeSupportBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_home_support,
                    parent,
                    false
                )
                return SupportViewHolder(binding)
            }
        }
    }
}
