/*
 * Shows Favorite items in a RecyclerView, one row_home_block row per item. The ListAdapter base
 * holds the current list and compares each new list through BlockItemDiffUtil. onCreateViewHolder
 * builds holders through BlockViewHolder.create, and onBindViewHolder hands each holder the item
 * at its position, which the holder writes into the binding's item variable.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowHomeBlockBinding
import client.facecar.com.models.user.Favorite
import client.facecar.com.screens.diffs.BlockItemDiffUtil
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class BlocksAdapter : ListAdapter<Favorite, RecyclerView.ViewHolder>(BlockItemDiffUtil()) {
    /**
     * The cast holds because onCreateViewHolder only returns BlockViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BlockViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder {
        return BlockViewHolder.create(parent)
    }

    class BlockViewHolder(binding: RowHomeBlockBinding) :
        DataBindingViewHolder<Favorite>(binding) {
        override fun bind(item: Favorite?) {
            super.bind(item)
            // The binding is cast back to RowHomeBlockBinding to reach its item variable, and a
            // null item is passed through as is.
            with(binding as RowHomeBlockBinding) {
                this.item = item
            }
        }

        companion object {
            fun create(parent: ViewGroup): BlockViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself, while the
                // parent still resolves the row's layout params.
                val binding = DataBindingUtil.inflate<RowHomeBlockBinding>(
                    inflater,
                    R.layout.row_home_block,
                    parent,
                    false
                )
                return BlockViewHolder(binding)

            }
        }
    }
}
