/*
 * Lets a RecyclerView differ match OperatorActive rows by id and rebind a matched row only when
 * OperatorActive's equals reports a difference.
 */
package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.taxi.data.model.OperatorActive

class OperatorInfoDiffUtil : DiffUtil.ItemCallback<OperatorActive>() {

    /**
     * Checked-in operators are matched by their check-in id.
     */
    override fun areItemsTheSame(oldItem: OperatorActive, newItem: OperatorActive): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: OperatorActive, newItem: OperatorActive): Boolean {
        return oldItem == newItem
    }
}
