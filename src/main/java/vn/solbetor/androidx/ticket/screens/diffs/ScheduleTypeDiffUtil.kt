/*
 * Compares ScheduleType entries for list diffing by always answering false. Every old item counts
 * as removed and every new one as inserted.
 */
package vn.solbetor.androidx.ticket.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.ticket.data.models.ScheduleType

class ScheduleTypeDiffUtil : DiffUtil.ItemCallback<ScheduleType>(){
    override fun areItemsTheSame(oldItem: ScheduleType, newItem: ScheduleType): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ScheduleType, newItem: ScheduleType): Boolean {
        return false
    }


}
