package vn.solbetor.androidx.ticket.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.booking.Payment

class PaymentDiffUtil : DiffUtil.ItemCallback<Payment>() {
    /**
     * A payment row is the same method when type, card id and card number all match.
     */
    override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean {
        return oldItem.type == newItem.type && oldItem.idCard == newItem.idCard && oldItem.number == newItem.number
    }

    override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean {
        return oldItem == newItem
    }
}
