/*
 * Lists Payment rows and draws a separator under every row but the last, using the same rule as
 * the notification list. The get operator lets callers write adapter[position] and receive null
 * for an index outside 0 until itemCount. Binding passes itemCount so that each row can tell
 * whether it is the last one.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.RowPaymentBinding
import client.facecar.com.screens.diffs.PaymentDiffUtil
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class PaymentsAdapter(appExecutors: AppExecutors) : CoreAdapter<Payment>(appExecutors, PaymentDiffUtil()) {


    /**
     * For example, with 2 payments, adapter[1] gives the second payment and adapter[2] gives null.
     */
    operator fun get(position: Int): Payment? {
        if (position < 0 || position >= itemCount) {
            return null
        }
        return super.getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        return PaymentViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PaymentViewHolder).bind(getItem(position), itemCount)
    }

    class PaymentViewHolder(binding: RowPaymentBinding) : DataBindingViewHolder<Payment>(binding) {
        /**
         * With 2 payments, the row at layoutPosition 0 gets a divider and the row at 1 does not. A
         * null payment still binds, with item set to null.
         */
        fun bind(item: Payment?, itemCount: Int) {
            super.bind(item)
            (binding as RowPaymentBinding).run {
                binding.item = item
                //   Show divider for item except last
                hasDivider = layoutPosition != itemCount - 1
            }


        }

        companion object {
            fun create(parent: ViewGroup): PaymentViewHolder {
                val binding = DataBindingUtil.inflate<RowPaymentBinding>(LayoutInflater.from(parent.context), R.layout.row_payment, parent, false)

                return PaymentViewHolder(binding)
            }
        }
    }


}
