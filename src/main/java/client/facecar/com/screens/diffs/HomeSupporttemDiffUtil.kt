/*
 * Returns false for both checks on HelpMenu items, so every list update redraws all rows as fresh
 * insertions.
 */
package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import client.facecar.com.models.master.HelpMenu

class HomeSupporttemDiffUtil : DiffUtil.ItemCallback<HelpMenu>(){
    override fun areItemsTheSame(oldItem: HelpMenu, newItem: HelpMenu): Boolean {
       return false
    }

    override fun areContentsTheSame(oldItem: HelpMenu, newItem: HelpMenu): Boolean {
        return false
    }

}
