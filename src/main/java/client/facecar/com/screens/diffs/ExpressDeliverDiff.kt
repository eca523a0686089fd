/*
 * Reports every pair of ExpressUserInfo items as different, so on each new list the adapter treats
 * all old rows as removed and all new rows as inserted.
 */
package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.express.ExpressUserInfo

class ExpressDeliverDiff : DiffUtil.ItemCallback<ExpressUserInfo>() {
    override fun areItemsTheSame(oldItem: ExpressUserInfo, newItem: ExpressUserInfo): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: ExpressUserInfo, newItem: ExpressUserInfo): Boolean {
        return false
    }
}
