package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.booking.Payment

/**
 * The same type and card id mean the same payment method; a change of the checked mark rebinds it.
 */
class PaymentDiffUtil : DiffUtil.ItemCallback<Payment>() {
    override fun areItemsTheSame(oldItem: Payment, newItem: Payment): Boolean {
        return oldItem.type == newItem.type && oldItem.idCard == newItem.idCard
    }

    override fun areContentsTheSame(oldItem: Payment, newItem: Payment): Boolean {
        return oldItem == newItem
    }
}
