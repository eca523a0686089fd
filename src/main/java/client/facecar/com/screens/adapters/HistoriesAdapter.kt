/*
 * Shows a paged list of trip history rows: the adapter inflates one HistoryViewHolder per row and
 * binds each History item into it. Binding hands the item to the layout, then fills the payment
 * label, status text, service line, promotion badge and price from its fields, and starts an
 * asynchronous lookup of the driver's name and avatar. The driver-name view's tag holds the driver
 * id of the current binding, so a lookup that finishes after the row has been rebound to another
 * trip is dropped.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowHomeHistoryBinding
import client.facecar.com.screens.diffs.HistoryDiffUtil
import client.facecar.com.services.firebase.FirebaseService
import client.facecar.com.services.firebase.VivuDataCallback
import vn.solbetor.androidx.data.models.trip.History
import vn.solbetor.androidx.mobile.binding.ResourceHandlers
import vn.solbetor.androidx.shared.args.BookingStatus
import vn.solbetor.androidx.shared.data.model.user.Driver
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.executors.UIJobScheduler
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.screens.adapters.CorePagedListAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class HistoriesAdapter(appExecutors: AppExecutors) : CorePagedListAdapter<History>(appExecutors, HistoryDiffUtil()) {

    class HistoryViewHolder(binding: RowHomeHistoryBinding) : DataBindingViewHolder<History>(binding) {

        companion object {

            fun create(parent: ViewGroup): HistoryViewHolder {
                val binding = DataBindingUtil.inflate<RowHomeHistoryBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.row_home_history,
                        parent,
                        false
                )
                return HistoryViewHolder(binding)
            }
        }


        /**
         * Fetches the driver through FirebaseService and only writes to the views if the name
         * view's tag still equals the requested id. Example: a row bound to driver A is recycled
         * for driver B before A's reply arrives; the tag is now B, so A's data is discarded.
         */
        fun doJobGetDriverInfo(driverFireBaseId: String, textDriverName: TextView, imageAvatar: AppCompatImageView) {
            FirebaseService.shareInstance().getDriver(driverFireBaseId, object : VivuDataCallback<Driver>() {
                override fun onGotData(data: Driver?) {
                    super.onGotData(data)
                    data?.takeIf { textDriverName.tag == driverFireBaseId }?.let {
                        ImageLoader.plug().loadDefault(imageAvatar, data.avatarUrl, R.drawable.ic_avatar_holder, 1)
                        textDriverName.text = data.displayName
                    }
                }
            })

        }

        /**
         * Any payment value other than 0 falls into the second branch, so each nonzero code gets
         * the same label, color and background.
         */
        private fun doJobUpdatePaymentType(textPayment: TextView, paymentTypeOfTrip: Int) {
            if (paymentTypeOfTrip == 0) { //Cash
                textPayment.setText(R.string.s_cash)
                textPayment.setTextColor(ResourceHandlers.RESOURCES_COLORS[2]!!)
                textPayment.setBackgroundResource(R.drawable.bg_payment_gray)
            } else { //Vato credit
                textPayment.setText(R.string.s_vato_credit)
                textPayment.setTextColor(ResourceHandlers.RESOURCES_COLORS[3]!!)
                textPayment.setBackgroundResource(R.drawable.bg_payment_orange)
            }

        }

        /**
         * Maps a booking status to a label. Every cancel, timeout or failure status uses color
         * index 0 and a completed trip uses index 1. The in-progress statuses set only the text,
         * and unknown statuses change nothing.
         */
        private fun doJobUpdateTripStatus(textStatus: TextView, statusOfTrip: Int) {

            when (statusOfTrip) {
                BookingStatus.BookStatusClientTimeout, BookingStatus.BookStatusClientCancelInBook, BookingStatus.BookStatusClientCancelIntrip -> {
                    textStatus.setText(R.string.trip_canceled)
                    textStatus.setTextColor(ResourceHandlers.RESOURCES_COLORS[0]!!)
                }
                BookingStatus.BookStatusAdminCancel -> {
                    textStatus.setText(R.string.trip_admin_cancel)
                    textStatus.setTextColor(ResourceHandlers.RESOURCES_COLORS[0]!!)
                }
                BookingStatus.BookStatusDriverCancelInBook, BookingStatus.BookStatusDriverCancelIntrip -> {
                    textStatus.setText(R.string.trip_driver_cancel)
                    textStatus.setTextColor(ResourceHandlers.RESOURCES_COLORS[0]!!)
                }
                BookingStatus.BookStatusCompleted -> {
                    textStatus.setText(R.string.trip_finished)
                    textStatus.setTextColor(ResourceHandlers.RESOURCES_COLORS[1]!!)
                }
                BookingStatus.BookStatusDeliveryFailed -> {
                    textStatus.setText(R.string.s_delivery_failed_title)
                    textStatus.setTextColor(ResourceHandlers.RESOURCES_COLORS[0]!!)
                }
                BookingStatus.BookStatusClientCreateBook, BookingStatus.BookStatusDriverAccepted, BookingStatus.BookStatusClientAgreed, BookingStatus.BookStatusStarted, BookingStatus.BookStatusPackageReceived -> {
                    textStatus.setText(R.string.trip_intrip)
                }
                else -> {

                }
            }
        }

        /**
         * The data-binding item is set even when item is null, but all view updates below run only
         * for a non-null item.
         */
        override fun bind(item: History?) {
            super.bind(item)
            (binding as RowHomeHistoryBinding).item = item
            item?.let {
                doJobUpdatePaymentType(binding.textPaymentType, it.payment)
                doJobUpdateTripStatus(binding.txtStatus, it.statusDetail)

                // With a vehicle, the plate and market name follow the service name.
                if (item.vehicle != null) {
                    // Gives, for example, "serviceName • plate • marketName". Without a vehicle,
                    // only the service name is shown.
                    binding.textService.text = String.format("%s • %s • %s", item.serviceName, item.vehicle?.plate, item.vehicle?.marketName)
                } else {
                    binding.textService.text = item.serviceName
                }
                // The tag must be set before the lookup is scheduled so that its callback can
                // compare against the id of this binding.
                binding.textDriverName.tag = item.driverFirebaseId
                // An empty id skips the lookup and resets the name and avatar. Because the tag is
                // also empty then, a lookup still pending from an earlier binding no longer
                // matches.
                if (item.driverFirebaseId.isNotEmpty()) {
                    UIJobScheduler.submitJob {
                        doJobGetDriverInfo(item.driverFirebaseId, binding.textDriverName, binding.driverAvatar)
                    }
                } else {
                    binding.textDriverName.text = ""
                    binding.driverAvatar.setImageResource(R.drawable.ic_avatar_holder)
                }
                // The badge shows when either amount is nonzero. Example: fareClientSupport 0 and
                // promotionValue 500 give true, and only 0 and 0 hide it.
                val isPromotion = !(it.fareClientSupport == 0L && it.promotionValue == 0L)
                binding.promotion.visibility = if (isPromotion) View.VISIBLE else View.GONE
                //update price info
                if ((item.getEndAddressName().isEmpty() || item.getEndAddressName().length <= 0) && item.statusDetail != BookingStatus.BookStatusCompleted) {
                    // With no end address and a trip that is not completed, a fixed text stands in
                    // for the price. A completed trip always shows the formatted history price.
                    binding.textPrice.text = itemView.context.resources.getString(R.string.s_price_follow_real_trip)
                } else {
                    binding.textPrice.formatPrice(item.getHistoryPrice())
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HistoryViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder.create(parent)
    }

    /**
     * Returns null for an out-of-range position instead of throwing. Example: with itemCount 5,
     * get(5) and get(-1) both give null.
     */
    operator fun get(position: Int): History? {
        return if (position >= 0 && position < itemCount)
            getItem(position)
        else
            null
    }
}
