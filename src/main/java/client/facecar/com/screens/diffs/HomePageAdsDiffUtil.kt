/*
 * Treats no two HomePageContent items as the same, so each new list replaces every row with
 * removals and insertions rather than in-place updates.
 */
package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.home.HomePageContent

class HomePageAdsDiffUtil : DiffUtil.ItemCallback<HomePageContent>() {
    override fun areItemsTheSame(oldItem: HomePageContent, newItem: HomePageContent): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: HomePageContent, newItem: HomePageContent): Boolean {
        return false
    }
}
