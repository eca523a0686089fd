/*
 * Renders a home screen feed whose rows are HomePage sections, choosing a row layout from each
 * section's type. onCreateViewHolder builds one of three holders for a view type, and each create
 * call wires any nested list and its adapter once. onBindViewHolder then hands the section and its
 * items list to the matching holder's bind. The action and ads rows pass the items to a nested
 * adapter, while banner rows fill a banner view directly. The callBack given to the constructor is
 * shared by both nested adapters and every banner, so a tap on any content item in the feed
 * reaches the same handler.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowHomePageActionBinding
import client.facecar.com.databinding.RowHomePageBannerBinding
import client.facecar.com.databinding.RowHomePageHorizontalAdsBinding
import client.facecar.com.screens.diffs.HomePageDiffUtil
import timber.log.Timber
import vn.solbetor.androidx.data.models.home.HomePage
import vn.solbetor.androidx.data.models.home.HomePageContent
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class HomePageAdapter(
        private val appExecutors: AppExecutors,
        private val callBack: (HomePageContent) -> Unit) : CoreAdapter<HomePage>(appExecutors, HomePageDiffUtil()) {

    override fun getItemViewType(position: Int): Int {
        // The section's own type value becomes the view type. A null item yields -1, which falls
        // through to the ads holder in both onCreateViewHolder and onBindViewHolder.
        return getItem(position)?.type ?: -1
    }

    /**
     * Row holding a four-column grid of actions, backed by a nested HomePageActionAdapter.
     */
    class ActionViewHolder(binding: RowHomePageActionBinding) : DataBindingViewHolder<HomePage>(binding) {

        fun bind(item: HomePage?, items: List<HomePageContent>?) {
            super.bind(item)
            // A failed cast or submit is only logged, leaving the row as it was instead of
            // crashing the whole list.
            try {
                (binding as RowHomePageActionBinding).run {
                    // A null list skips the submit, so a recycled holder keeps showing the actions
                    // it was last given.
                    if (items != null) {
                        (recyclerViewAction.adapter as HomePageActionAdapter).submitList(items)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        companion object {
            /**
             * The layout manager and nested adapter are set here, once per holder, so rebinding a
             * recycled row only submits a new list. For example, six actions fill one row of four
             * and a second row of two.
             */
            fun create(appExecutors: AppExecutors, parent: ViewGroup, callBack: (HomePageContent) -> Unit): ActionViewHolder {
                val binding = DataBindingUtil.inflate<RowHomePageActionBinding>(LayoutInflater.from(parent.context), R.layout.row_home_page_action, parent, false)
                binding.run {
                    recyclerViewAction.layoutManager = GridLayoutManager(parent.context, 4)
                    recyclerViewAction.adapter = HomePageActionAdapter(appExecutors, callBack)
                }
                return ActionViewHolder(binding)
            }
        }
    }

    /**
     * Row holding a nested HomePageAdsAdapter. Its LinearLayoutManager is VERTICAL, so the ads
     * stack top to bottom inside the row.
     */
    class HorizontalAdsViewHolder(binding: RowHomePageHorizontalAdsBinding) : DataBindingViewHolder<HomePage>(binding) {

        fun bind(item: HomePage?, items: List<HomePageContent>?) {
            super.bind(item)

            try {
                (binding as RowHomePageHorizontalAdsBinding).run {
                    // As with the action row, a null list leaves the previously submitted ads in
                    // place.
                    if (items != null) {
                        (recyclerViewAds.adapter as HomePageAdsAdapter).submitList(items)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        companion object {
            fun create(appExecutors: AppExecutors, parent: ViewGroup, callBack: (HomePageContent) -> Unit): HorizontalAdsViewHolder {
                val binding = DataBindingUtil.inflate<RowHomePageHorizontalAdsBinding>(LayoutInflater.from(parent.context), R.layout.row_home_page_horizontal_ads, parent, false)
                binding.run {
                    recyclerViewAds.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.VERTICAL, false)
                    recyclerViewAds.adapter = HomePageAdsAdapter(appExecutors, callBack)
                }
                return HorizontalAdsViewHolder(binding)
            }
        }
    }


    /**
     * Banner row whose view receives the content list and the click handler directly in bind, so
     * create needs no executors or callback.
     */
    class BannerViewHolder(binding: RowHomePageBannerBinding) : DataBindingViewHolder<HomePage>(binding) {
        fun bind(page: HomePage?, list: List<HomePageContent>?, callBack: (HomePageContent) -> Unit) {
            super.bind(page)
            (binding as RowHomePageBannerBinding).run {
                viewBanner.submitList(list, true)
                // The listener is registered again on each bind. The item arrives untyped and is
                // cast back to HomePageContent, and a failed cast is logged instead of thrown.
                viewBanner.registerCallBack { item, position ->
                    try {
                        callBack(item as HomePageContent)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): BannerViewHolder {
                val binding = DataBindingUtil.inflate<RowHomePageBannerBinding>(LayoutInflater.from(parent.context), R.layout.row_home_page_banner, parent, false)
                return BannerViewHolder(binding)
            }
        }
    }

    // View types: 2 is the action grid, 3 and 4 are banners, anything else is the horizontal ads list
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> ActionViewHolder.create(appExecutors, parent, callBack)
            3 -> BannerViewHolder.create(parent)
            4 -> BannerViewHolder.create(parent)
            else -> HorizontalAdsViewHolder.create(appExecutors, parent, callBack)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the holder for the same view type.
        // Types 3 and 4 share BannerViewHolder and bind the same way. Any other type, including -1
        // for a null item, goes to the ads holder, which reads items null-safely.
        when (getItemViewType(position)) {
            2 -> {
                (holder as ActionViewHolder).bind(getItem(position), getItem(position).items)
            }
            4 ->
                (holder as BannerViewHolder).bind(getItem(position), getItem(position).items, callBack)
            3 -> {
                (holder as BannerViewHolder).bind(getItem(position), getItem(position).items, callBack)
            }
            else -> (holder as HorizontalAdsViewHolder).bind(getItem(position), getItem(position)?.items)
        }
    }
}
