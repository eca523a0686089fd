/*
 * Lets a RecyclerView differ match TaxiPermission rows by organizationId, so two entries sharing
 * that id count as one row, rebinding it when equals differs.
 */
package vn.solbetor.androidx.taxi.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.booking.TaxiPermission

class OrganizationDiffUtil : DiffUtil.ItemCallback<TaxiPermission>() {

    /**
     * Organizations are matched by organization id.
     */
    override fun areItemsTheSame(oldItem: TaxiPermission, newItem: TaxiPermission): Boolean {
        return oldItem.organizationId == newItem.organizationId
    }

    override fun areContentsTheSame(oldItem: TaxiPermission, newItem: TaxiPermission): Boolean {
        return oldItem == newItem
    }
}
