package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import client.facecar.com.models.booking.BookingServicePayload

/**
 * The same service id means the same row; a change of selection or fare range rebinds it.
 */
class BookingServiceDiffUtil : DiffUtil.ItemCallback<BookingServicePayload>() {
    override fun areItemsTheSame(oldItem: BookingServicePayload, newItem: BookingServicePayload): Boolean {
        return oldItem.service?.serviceId == newItem.service?.serviceId
    }

    override fun areContentsTheSame(oldItem: BookingServicePayload, newItem: BookingServicePayload): Boolean {
        return oldItem == newItem
    }
}
