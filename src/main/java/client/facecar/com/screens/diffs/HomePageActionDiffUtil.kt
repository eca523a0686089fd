package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.home.HomePageContent

/**
 * The same content id means the same action; a changed title, icon or state rebinds it.
 */
class HomePageActionDiffUtil : DiffUtil.ItemCallback<HomePageContent>() {
    override fun areItemsTheSame(oldItem: HomePageContent, newItem: HomePageContent): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: HomePageContent, newItem: HomePageContent): Boolean {
        return oldItem == newItem
    }
}
