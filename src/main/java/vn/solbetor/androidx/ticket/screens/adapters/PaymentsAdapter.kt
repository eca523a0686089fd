/*
 * Displays a list of Payment rows in a RecyclerView, each one inflated from row_ticket_payment and
 * filled through data binding. onCreateViewHolder builds a holder with PaymentViewHolder.create.
 * onBindViewHolder then gives that holder the item at its position and the total count, so the
 * holder can decide whether to draw a divider.
 */
package vn.solbetor.androidx.ticket.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.RowTicketPaymentBinding
import vn.solbetor.androidx.ticket.screens.diffs.PaymentDiffUtil

class PaymentsAdapter(appExecutors: AppExecutors) :
    CoreAdapter<Payment>(appExecutors, PaymentDiffUtil()) {

    class PaymentViewHolder(override val binding: RowTicketPaymentBinding) :
        DataBindingViewHolder<Payment>(binding) {

        companion object {
            fun create(parent: ViewGroup): PaymentViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = DataBindingUtil.inflate<RowTicketPaymentBinding>(
                    layoutInflater,
                    R.layout.row_ticket_payment,
                    parent,
                    false
                )
                return PaymentViewHolder(binding)
            }
        }

        /**
         * Every row except the last gets a divider, judged from the holder's layoutPosition rather
         * than the bound position. With 3 payments, rows 0 and 1 get one and row 2 does not.
         */
        fun bind(item: Payment?, itemCount: Int) {
            super.bind(item)
            binding.item = item
            binding.hasDivider = layoutPosition != itemCount - 1
        }
    }

    /**
     * Out-of-range positions, including any index into an empty list, return null instead of
     * reaching getItem.
     */
    operator fun get(position: Int): Payment? {
        return if (position in 0 until itemCount) super.getItem(position) else null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentViewHolder).bind(getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder.create(parent)
    }
}
