/*
 * Shows a list of favorite places in which items with no type id appear as header rows and typed
 * items appear as tappable place rows. getItemViewType turns each item's typeId into the view
 * type, using -1 for a missing item or typeId. onCreateViewHolder and onBindViewHolder both branch
 * on that same -1 test, so the holder cast during binding matches the holder that was created.
 * Place rows report taps on their content and edit areas to the supplied listener by position.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowFavoriteBinding
import vn.solbetor.androidx.mobile.databinding.RowFavoriteHeaderBinding
import vn.solbetor.androidx.mobile.screens.diffs.FavoritePlaceDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

/**
 * callBack is handed to every place row on each bind; header rows never use it.
 */
class FavoritesAdapter(appExecutors: AppExecutors, val callBack: OnFavoriteItemClickedListener) : CoreAdapter<FavoritePlace>(appExecutors, FavoritePlaceDiffUtil()) {

    class FavoriteViewHolder(binding: RowFavoriteBinding) : DataBindingViewHolder<FavoritePlace>(binding) {
        @SuppressLint("CheckResult")
        fun bind(item: FavoritePlace?, itemCount: Int, callBack: OnFavoriteItemClickedListener) {
            super.bind(item)
            (binding as RowFavoriteBinding).item = item
            // typeId 1, 2 and 3 each set their own drawable; any other value, or a null item, sets
            // no icon here, so the view keeps whatever icon it already showed.
            when (item?.typeId) {
                1 -> binding.imageIcon.setImageResource(R.drawable.ic_vector_places_home)
                2 -> binding.imageIcon.setImageResource(R.drawable.ic_vector_places_works)
                3 -> binding.imageIcon.setImageResource(R.drawable.ic_vector_places_saved)
            }
            // layoutPosition is read when the click happens, not at bind time, so the listener
            // gets the row's position at the moment of the tap.
            binding.viewContent.rxOnClick {
                callBack.onItemClicked(layoutPosition)
            }
            binding.viewEdit.rxOnClick {
                callBack.onEditClicked(layoutPosition)
            }
            binding.hasDivider = layoutPosition != itemCount - 1
        }

        companion object {
            fun create(parent: ViewGroup): FavoriteViewHolder {
                val binding = DataBindingUtil.inflate<RowFavoriteBinding>(LayoutInflater.from(parent.context), R.layout.row_favorite, parent, false)
                return FavoriteViewHolder(binding)
            }
        }

    }

    /**
     * Header rows only bind the item and have no click handling.
     */
    class FavoriteHeaderViewHolder(binding: RowFavoriteHeaderBinding) : DataBindingViewHolder<FavoritePlace>(binding) {
        override fun bind(item: FavoritePlace?) {
            super.bind(item)
            (binding as RowFavoriteHeaderBinding).item = item
        }

        companion object {
            fun create(parent: ViewGroup): FavoriteHeaderViewHolder {
                val binding = DataBindingUtil.inflate<RowFavoriteHeaderBinding>(LayoutInflater.from(parent.context), R.layout.row_favorite_header, parent, false)
                return FavoriteHeaderViewHolder(binding)
            }
        }

    }

    /**
     * Returns null for any index outside 0 until itemCount instead of passing it to getItem, so
     * callers such as getItemViewType can ask about any position without an exception.
     */
    operator fun get(position: Int): FavoritePlace? {
        return if (position in 0 until itemCount) {
             super.getItem(position)
        } else null
    }

    /**
     * A null item and a null typeId both map to -1, which selects the header layout in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return get(position)?.typeId ?: -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType != -1) FavoriteViewHolder.create(parent) else FavoriteHeaderViewHolder.create(parent)
    }


    /**
     * Repeats the -1 test from onCreateViewHolder so that each cast matches the holder created for
     * that view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) != -1) {
            (holder as FavoriteViewHolder).bind(get(position), itemCount, callBack)
        } else {
            (holder as FavoriteHeaderViewHolder).bind(get(position))
        }
    }

    /**
     * An interface to listen for item clicks
     */
    interface OnFavoriteItemClickedListener {
        /**
         * An item was clicked
         */
        fun onItemClicked(position: Int)

        /**
         * Edit item clicked
         */
        fun onEditClicked(position: Int)
    }
}
