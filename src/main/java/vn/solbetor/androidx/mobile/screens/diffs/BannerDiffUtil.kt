package vn.solbetor.androidx.mobile.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.common.Banner

/**
 * A banner is known by its image, so the same imageUrl means the same row with nothing to rebind.
 */
class BannerDiffUtil : DiffUtil.ItemCallback<Banner?>() {
    override fun areItemsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }

    override fun areContentsTheSame(oldItem: Banner, newItem: Banner): Boolean {
        return oldItem.imageUrl == newItem.imageUrl
    }
}
