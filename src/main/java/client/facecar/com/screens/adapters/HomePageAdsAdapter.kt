/*
 * Shows a list of ads, one HomePageContent per row, and passes the tapped item to the callback
 * given to the constructor. onCreateViewHolder always builds an AdViewHolder. onBindViewHolder
 * then gives that holder the item at its position together with the callback, which bind attaches
 * to the row's click listener.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.ViewHomePageAdsBinding
import client.facecar.com.screens.diffs.HomePageAdsDiffUtil
import vn.solbetor.androidx.data.models.home.HomePageContent
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class HomePageAdsAdapter(appExecutors: AppExecutors, private val callBack: ((HomePageContent) -> Unit)) : CoreAdapter<HomePageContent>(appExecutors, HomePageAdsDiffUtil()) {

    class AdViewHolder(binding: ViewHomePageAdsBinding) : DataBindingViewHolder<HomePageContent>(binding) {
        /**
         * Sets the layout's item variable and attaches a click listener to the binding's content
         * view; inside run, this.content is that view, not the parameter. A null item still binds,
         * but a click then does nothing because of the safe call.
         */
        fun bind(content: HomePageContent?, callBack: (HomePageContent) -> Unit) {
            super.bind(content)
            (binding as ViewHomePageAdsBinding).run {
                item = content
                this.content.rxOnClick {
                    content?.apply { callBack.invoke(this) }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): AdViewHolder {
                val binding = DataBindingUtil.inflate<ViewHomePageAdsBinding>(LayoutInflater.from(parent.context), R.layout.view_home_page_ads, parent, false)
                return AdViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdViewHolder {
        return AdViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only AdViewHolder is ever created here, so any other holder type would be left unbound.
        when (holder) {
            is AdViewHolder -> {
                holder.bind(getItem(position), callBack)
            }
        }
    }
}
