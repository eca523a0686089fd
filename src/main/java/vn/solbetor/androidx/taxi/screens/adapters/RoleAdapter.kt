/*
 * Lists TaxiRole rows and checks the row whose id matches currentRole. The constructor supplies
 * the starting role, which may be null. updateCurrentRole replaces it and refreshes every row, and
 * each bind compares ids and hides the divider on the last row. No click handling is registered
 * here.
 */
package vn.solbetor.androidx.taxi.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.booking.TaxiRole
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.RowRoleBinding
import vn.solbetor.androidx.taxi.screens.diffs.RoleDiffUtil

class RoleAdapter constructor(appExecutors: AppExecutors, private var currentRole: TaxiRole?) :
    CoreAdapter<TaxiRole>(appExecutors, RoleDiffUtil()) {

    fun get(position: Int): TaxiRole? {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val childHolder = holder as RoleViewHolder
        childHolder.bind(getItem(position), currentRole, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoleViewHolder {
        return RoleViewHolder.create(parent)
    }

    /**
     * notifyDataSetChanged makes the previously checked row and the newly checked row both rebind,
     * since neither position is tracked.
     */
    fun updateCurrentRole(currentRole: TaxiRole) {
        this.currentRole = currentRole
        notifyDataSetChanged()
    }

    class RoleViewHolder(binding: RowRoleBinding) : DataBindingViewHolder<TaxiRole>(binding) {
        companion object {
            fun create(parent: ViewGroup): RoleViewHolder {
                val binding: RowRoleBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_role,
                    parent,
                    false
                )
                return RoleViewHolder(binding)
            }
        }

        /**
         * isChecked compares ids through safe calls, so a null item with a null currentRole counts
         * as a match. The divider is hidden only when layoutPosition equals itemCount - 1; with 3
         * roles, that is position 2.
         */
        fun bind(item: TaxiRole?, currentRole: TaxiRole?, itemCount: Int) {
            super.bind(item)
            (binding as RowRoleBinding).role = item
            (binding as RowRoleBinding).isChecked = item?.id == currentRole?.id
            (binding as RowRoleBinding).hasDivider = this.layoutPosition != itemCount - 1
        }
    }
}
