package vn.solbetor.androidx.mobile.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.topup.Topup

/**
 * A top-up source is known by its type; a change of name, icon, limits or options rebinds it.
 */
class TopupDiffUtil : DiffUtil.ItemCallback<Topup>() {
    override fun areItemsTheSame(oldItem: Topup, newItem: Topup): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: Topup, newItem: Topup): Boolean {
        return oldItem == newItem
    }
}
