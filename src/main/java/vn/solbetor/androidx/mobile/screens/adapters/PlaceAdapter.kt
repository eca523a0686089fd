/*
 * Shows a list of places, binding each row with its place and with the current location held by
 * the adapter. Calling doUpdateCurrentLocation with a new location rebinds every row, so each
 * binding receives the new value. Tapping a row passes that row's place to the optional itemClick
 * function.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowPlaceMobileBinding
import vn.solbetor.androidx.mobile.screens.diffs.PlaceDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class PlaceAdapter(appExecutors: AppExecutors,
                   private var mCurrentLatLng: LatLng?=null,
                   private val itemClick:((place: Place?)->Unit )?) : CoreAdapter<Place>(appExecutors, PlaceDiffUtil()) {
    /**
     * The location lives in the adapter, not in the items, so replacing it changes no item;
     * notifyDataSetChanged rebinds all rows to push the new value into each binding.
     */
    fun doUpdateCurrentLocation(latLng: LatLng) {
        this.mCurrentLatLng = latLng
        notifyDataSetChanged()
    }

    class SearchViewHolder(binding: RowPlaceMobileBinding) : DataBindingViewHolder<Place>(binding) {
        @SuppressLint("CheckResult")
        fun bind(place: Place?,
                 i: Int,
                 lng: LatLng?,
                 function: ((place: Place?)->Unit )?) {
            super.bind(place)
            (binding as RowPlaceMobileBinding).item = place
            (binding as RowPlaceMobileBinding).currentLatLng = lng
            // Position 0 always gets the highlight colour, and later rows alternate backgrounds:
            // position 1 uses all_style_button_default_2 and position 2 uses
            // all_style_button_default.
            if (layoutPosition == 0) itemView.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.colorGreenHighlight))
            else itemView.setBackgroundResource(if (layoutPosition % 2 == 0) R.drawable.all_style_button_default else R.drawable.all_style_button_default_2)
            (binding as RowPlaceMobileBinding).hasDivider = layoutPosition != i - 1
            // The place captured at bind time is what gets passed on; a null function makes the
            // click do nothing.
            itemView.rxOnClick {
                function?.invoke(place)
            }
        }

        companion object {
            fun create(parent: ViewGroup): SearchViewHolder {
                val binding = DataBindingUtil.inflate<RowPlaceMobileBinding>(LayoutInflater.from(parent.context), R.layout.row_place_mobile, parent, false)
                return SearchViewHolder(binding)
            }
        }

    }

    operator fun get(position: Int): Place? {
        return if (position in 0 until itemCount) {
            super.getItem(position)
        } else null
    }

    /**
     * The adapter has only one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder = SearchViewHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchViewHolder).bind(get(position), itemCount, mCurrentLatLng, itemClick)
    }

}
