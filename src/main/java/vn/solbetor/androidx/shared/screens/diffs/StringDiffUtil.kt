package vn.solbetor.androidx.shared.screens.diffs

import androidx.recyclerview.widget.DiffUtil

/**
 * Strings are their own identity: two items are the same when they are equal.
 */
class StringDiffUtil : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}
