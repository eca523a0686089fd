/*
 * Matches Favorite rows by userId and treats a row as unchanged while its userPhone is equal, so
 * changes to other fields do not rebind it.
 */
package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import client.facecar.com.models.user.Favorite

class BlockItemDiffUtil : DiffUtil.ItemCallback<Favorite>() {
    override fun areItemsTheSame(oldItem: Favorite, newItem: Favorite): Boolean {
        return oldItem.userId == newItem.userId
    }

    override fun areContentsTheSame(oldItem: Favorite, newItem: Favorite): Boolean {
      return  oldItem.userPhone==newItem.userPhone
    }
}
