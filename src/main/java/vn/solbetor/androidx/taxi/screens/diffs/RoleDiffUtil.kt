/*
 * Lets a RecyclerView differ match TaxiRole rows by id, rebinding a matched row only when
 * TaxiRole's equals reports a change.
 */
package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.booking.TaxiRole

class RoleDiffUtil : DiffUtil.ItemCallback<TaxiRole>() {

    /**
     * Roles are matched by id.
     */
    override fun areItemsTheSame(oldItem: TaxiRole, newItem: TaxiRole): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: TaxiRole, newItem: TaxiRole): Boolean {
        return oldItem == newItem
    }
}
