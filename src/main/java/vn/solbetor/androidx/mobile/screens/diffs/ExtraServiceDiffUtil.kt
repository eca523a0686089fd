/*
 * Supplies DiffUtil with the checks it uses to compare ExtraService list items when a list update
 * is computed.
 */
package vn.solbetor.androidx.mobile.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.common.ExtraService

class ExtraServiceDiffUtil : DiffUtil.ItemCallback<ExtraService?>() {
    /**
     * Returning false matches no old item to any new one, so every row is removed and reinserted.
     */
    override fun areItemsTheSame(oldItem: ExtraService, newItem: ExtraService): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ExtraService, newItem: ExtraService): Boolean {
        return false
    }

}
