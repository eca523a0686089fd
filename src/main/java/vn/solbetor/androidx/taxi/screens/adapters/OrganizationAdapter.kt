/*
 * Lists taxi permissions and checks the row whose organizationId matches the current organization.
 * Unlike the other lists, the selection here is mutable: updateCurrentOrganization swaps it and
 * rebinds every row. onBindViewHolder passes each holder the item, the current selection and the
 * row count. Dividers appear under every row but the last.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.booking.TaxiPermission
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.RowOrganizationBinding
import vn.solbetor.androidx.taxi.screens.diffs.OrganizationDiffUtil

class OrganizationAdapter(appExecutors: AppExecutors, private var currentOrganization: TaxiPermission?) :
    CoreAdapter<TaxiPermission>(appExecutors, OrganizationDiffUtil()) {

    /**
     * Not an operator, so callers must write get(position) rather than indexing.
     */
    fun get(position: Int): TaxiPermission? = getItem(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as OrganizationViewHolder).bind(getItem(position), currentOrganization, itemCount)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrganizationViewHolder =
        OrganizationViewHolder.create(parent)

    /**
     * The list itself does not change, so no diff would see the new selection.
     * notifyDataSetChanged makes every row rebind and recompute isChecked.
     */
    fun updateCurrentOrganization(currentOrganization: TaxiPermission) {
        this.currentOrganization = currentOrganization
        notifyDataSetChanged()
    }

    class OrganizationViewHolder(binding: RowOrganizationBinding) : DataBindingViewHolder<TaxiPermission>(binding) {

        fun bind(item: TaxiPermission?, currentOrganization: TaxiPermission?, itemCount: Int) {
            super.bind(item)
            binding.run {
                this as RowOrganizationBinding

                permission = item
                // With a current organizationId of 7 and items with ids [3, 7], only the second
                // row is checked. When currentOrganization is null, a row is checked only if its
                // own side is null too, as for a null item.
                isChecked = item?.organizationId == currentOrganization?.organizationId
                // The last row, at itemCount - 1, gets no divider.
                hasDivider = layoutPosition != itemCount - 1
            }
        }

        companion object {
            fun create(parent: ViewGroup): OrganizationViewHolder {
                val adapter = DataBindingUtil.inflate<RowOrganizationBinding>(
                    LayoutInflater.from(parent.context), R.layout.row_organization, parent, false
                )
                return OrganizationViewHolder(adapter)
            }
        }
    }
}
