/*
 * Feeds paged Notification items into rows that draw a divider after every row except the last.
 * get gives bounds-checked access to an item. onBindViewHolder passes the current itemCount to the
 * holder, which compares it with the row's layout position to decide whether to show the divider.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowHomeNotificationBinding
import client.facecar.com.screens.diffs.NotificationDiffUtil
import vn.solbetor.androidx.data.models.notification.Notification
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CorePagedListAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class NotificationAdapter(appExecutors: AppExecutors) : CorePagedListAdapter<Notification>(appExecutors, NotificationDiffUtil()) {


    /**
     * Returns null rather than throwing for an out-of-range position. With 3 items, get(-1) and
     * get(3) both give null, while get(2) reads the last item.
     */
    fun get(position: Int): Notification? {
        if (position < 0 || position >= itemCount) {
            return null
        }
        return super.getItem(position)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder.create(parent)
    }

    /**
     * The cast holds because onCreateViewHolder only ever builds NotificationViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder).bind(getItem(position), itemCount)
    }



    class NotificationViewHolder(binding: RowHomeNotificationBinding) : DataBindingViewHolder<Notification>(binding) {
        /**
         * The count is read at bind time. With 5 items, only the row at layoutPosition 4 (equal to
         * 5 - 1) hides its divider.
         */
        fun bind(item: Notification?, itemCount: Int) {
            super.bind(item)
            (binding as RowHomeNotificationBinding).run {
                binding.item = item
                //   Show divider for item except last
                hasDivider = layoutPosition != itemCount - 1
            }


        }

        companion object {
            fun create(parent: ViewGroup): NotificationViewHolder {
                val binding = DataBindingUtil.inflate<RowHomeNotificationBinding>(LayoutInflater.from(parent.context), R.layout.row_home_notification, parent, false)

                return NotificationViewHolder(binding)
            }
        }
    }


}
