/*
 * Shows a list of home page actions. Each row is inflated from view_home_page_action and bound to
 * one HomePageContent. The click callback given to the adapter is passed into every bind, so a tap
 * on a row's content view reports that row's item.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.ViewHomePageActionBinding
import client.facecar.com.screens.diffs.HomePageActionDiffUtil
import vn.solbetor.androidx.data.models.home.HomePageContent
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class HomePageActionAdapter(appExecutors: AppExecutors, private val callBack: (HomePageContent) -> Unit) : CoreAdapter<HomePageContent>(appExecutors, HomePageActionDiffUtil()) {

    class ActionViewHolder(binding: ViewHomePageActionBinding) : DataBindingViewHolder<HomePageContent>(binding) {

        companion object {
            fun create(parent: ViewGroup): ActionViewHolder {
                val binding: ViewHomePageActionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.view_home_page_action, parent, false)
                return ActionViewHolder(binding)
            }
        }

        /**
         * Sets a new click handler on each bind, so a recycled holder reports the item it
         * currently shows. A null content makes the click do nothing.
         */
        fun bind(content: HomePageContent?, callBack: (HomePageContent) -> Unit) {
            super.bind(content)
            (binding as ViewHomePageActionBinding).item = content

            binding.content.rxOnClick { content?.let { it1 -> callBack.invoke(it1) } }
        }
    }

    /**
     * Holders of any other type are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ActionViewHolder) {
            holder.bind(getItem(position), callBack)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionViewHolder {
        return ActionViewHolder.create(parent)
    }
}
