/*
 * Lists booking services as row_service_booking rows and shows each service's fare range as a
 * price. CoreAdapter, built from the AppExecutors and BookingServiceDiffUtil, holds the
 * BookingServicePayload items. getItem is made public so code outside the adapter can read the
 * payload at a position. Each bind sets the payload on the binding first, then shows or hides the
 * price view from its fares.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.binding.ResourceHandlers
import client.facecar.com.databinding.RowServiceBookingBinding
import client.facecar.com.models.booking.BookingServicePayload
import client.facecar.com.screens.diffs.BookingServiceDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class BookingServiceAdapter(appExecutors: AppExecutors) :
    CoreAdapter<BookingServicePayload>(appExecutors, BookingServiceDiffUtil()) {
    public override fun getItem(position: Int): BookingServicePayload {
        return super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookingServiceViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingServiceViewHolder {
        return BookingServiceViewHolder.create(parent)
    }

    class BookingServiceViewHolder(binding: RowServiceBookingBinding) :
        DataBindingViewHolder<BookingServicePayload>(binding) {
        override fun bind(item: BookingServicePayload?) {
            super.bind(item)
            with(binding as RowServiceBookingBinding) {
                payload = item
            }

            // With a null item the payload is cleared, but the price view keeps the visibility
            // left by its previous bind.
            item?.let {
                // Hide the price when the service has no fare range
                if (it.fareMin == 0.0 && it.fareMax == 0.0) {
                    (binding as RowServiceBookingBinding).tvPriceSelected.visibility = View.GONE
                } else {
                    (binding as RowServiceBookingBinding).tvPriceSelected.visibility = View.VISIBLE
                    // Visibility is set in both branches because holders are recycled, so a row
                    // that hid its price must show it again when rebound. Only both fares at
                    // exactly 0.0 hide it, so fareMin 0.0 with fareMax 50000.0 still shows the
                    // range. formatPrices is reached through the ResourceHandlers scope opened by
                    // with.
                    with(ResourceHandlers) { (binding as RowServiceBookingBinding).tvPriceSelected.formatPrices(it.fareMin, it.fareMax) }
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): BookingServiceViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // The row is inflated as a plain ViewDataBinding and then cast, so the cast fails
                // if the layout's generated binding is not RowServiceBookingBinding.
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.row_service_booking, parent, false)
                return BookingServiceViewHolder(binding as RowServiceBookingBinding)
            }
        }
    }
}
