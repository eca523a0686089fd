package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.home.HomePage

/**
 * The same block id and layout type mean the same block; a change of its items rebinds it.
 */
class HomePageDiffUtil : DiffUtil.ItemCallback<HomePage>() {
    override fun areItemsTheSame(oldItem: HomePage, newItem: HomePage): Boolean {
        return oldItem.id == newItem.id && oldItem.layout_type == newItem.layout_type
    }

    override fun areContentsTheSame(oldItem: HomePage, newItem: HomePage): Boolean {
        return oldItem == newItem
    }
}
