/*
 * Shows FavoritePlace entries as button rows whose label, icon, tint and text color all come from
 * each place. Items and diffing live in CoreAdapter with FavoritePlaceDiffUtil, and
 * onBindViewHolder fetches them through the range-checked get. The view holder's bind sets the
 * label and text color, and doUpdateIcon chooses icon and tint from typeId.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowBookMarkBinding
import vn.solbetor.androidx.mobile.screens.diffs.FavoritePlaceDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class BookmarkAdapter(appExecutors: AppExecutors) : CoreAdapter<FavoritePlace?>(appExecutors, FavoritePlaceDiffUtil()) {

    /**
     * Returns null for any index outside 0 until itemCount instead of reading past the list.
     */
    operator fun get(index: Int): FavoritePlace? {
        return if (index in 0 until itemCount) {
            super.getItem(index)
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FavoritePlaceViewHolder).bind(get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritePlaceViewHolder {
        return FavoritePlaceViewHolder.create(parent)
    }

    class FavoritePlaceViewHolder(binding: RowBookMarkBinding) : DataBindingViewHolder<FavoritePlace?>(binding) {
        override fun bind(item: FavoritePlace?) {
            super.bind(item)
            (binding as RowBookMarkBinding).apply {
                // For a null item nothing on the row is changed.
                if (item != null) {
                    // The name is set before doUpdateIcon because for typeId -1 that call replaces
                    // the label with the save-favorite-place string. The text color then depends
                    // only on the address: brownish_orange when it is empty and textColorPrimary
                    // otherwise.
                    button.text = item.name
                    doUpdateIcon(this, item.typeId)
                    (binding as RowBookMarkBinding).button.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            if (item.address.isEmpty()) R.color.brownish_orange else R.color.textColorPrimary
                        )
                    )
                }
            }
        }

        // Icon and tint follow the place type: 1 home, 2 work, -1 a place not saved yet
        private fun doUpdateIcon(binding: RowBookMarkBinding, typeId: Int) {
            // Each branch sets both the icon and its tint, so a recycled button always gets its
            // icon replaced. Only the -1 branch also changes the text.
            when (typeId) {
                1 -> {
                    binding.button.setIconResource(R.drawable.ic_vector_places_home)
                    binding.button.setIconTintResource(R.color.address_home_active)
                }
                2 -> {
                    binding.button.setIconResource(R.drawable.ic_vector_places_works)
                    binding.button.setIconTintResource(R.color.address_work_active)
                }
                -1 -> {
                    binding.button.setText(R.string.booking_save_favorite_place)
                    binding.button.setIconResource(R.drawable.ic_vector_places_saved)
                    binding.button.setIconTintResource(R.color.address_favorite_active)
                }
                else -> {
                    // Any other typeId, for example 0 or 3, gets the generic favorite icon with a
                    // battleship_grey tint.
                    binding.button.setIconResource(R.drawable.ic_vector_favorite)
                    binding.button.setIconTintResource(R.color.battleship_grey)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): FavoritePlaceViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Inflates row_book_mark without attaching it, since RecyclerView adds the row
                // itself.
                val binding: RowBookMarkBinding = DataBindingUtil.inflate(inflater, R.layout.row_book_mark, parent, false)
                return FavoritePlaceViewHolder(binding)
            }
        }
    }
}
