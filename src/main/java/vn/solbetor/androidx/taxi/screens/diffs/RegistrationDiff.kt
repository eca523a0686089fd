/*
 * Lets a RecyclerView differ match RegistrationRequest rows by id and redraw a matched row only
 * when RegistrationRequest's equals finds the old and new values unequal.
 */
package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest

class RegistrationDiff : DiffUtil.ItemCallback<RegistrationRequest>() {

    /**
     * Join requests are matched by request id.
     */
    override fun areItemsTheSame(oldItem: RegistrationRequest, newItem: RegistrationRequest): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: RegistrationRequest, newItem: RegistrationRequest): Boolean {
        return oldItem == newItem
    }
}
