/*
 * Lists payment cards with a divider between rows and a check mark driven by the current method
 * and the last used card. Both values are stored in the adapter and passed into every bind.
 * notifyCurrentMethodChanged replaces them and rebinds all rows so the check mark moves.
 */
package vn.solbetor.androidx.mobile.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.RowCardBinding
import vn.solbetor.androidx.mobile.screens.diffs.CardDiffUtil
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder

class CardAdapter(
    appExecutors: AppExecutors,
    private var currentMethod: Int,
    private var lastCard: Card?
) : CoreAdapter<Card?>(appExecutors, CardDiffUtil()) {

    operator fun get(index: Int): Card? {
        return if (index in 0 until itemCount) {
            super.getItem(index)
        } else {
            null
        }
    }

    /**
     * Uses notifyDataSetChanged rather than a diff because the items are unchanged and only the
     * check state depends on the new values.
     */
    fun notifyCurrentMethodChanged(currentMethod: Int, card: Card?) {
        this.currentMethod = currentMethod
        lastCard = card
        notifyDataSetChanged()
    }

    /**
     * Reads through getItem directly, not the range-checked get, and passes itemCount so the
     * holder can recognize the last row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(getItem(position), currentMethod, lastCard, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder.create(parent)
    }

    class CardViewHolder(binding: RowCardBinding) : DataBindingViewHolder<Card?>(binding) {
        /**
         * hasDivider is false only on the last row: with 3 items, rows 0 and 1 get a divider and
         * row 2 does not. For the check, method 1 with lastCard null checks only row 0. Method 1
         * with a lastCard whose id matches row 2 checks only row 2. Any other method checks no
         * row.
         */
        fun bind(item: Card?, currentMethod: Int, lastCard: Card?, itemCount: Int) {
            super.bind(item)
            (binding as RowCardBinding).item = item
            (binding as RowCardBinding).hasDivider = layoutPosition != itemCount - 1
            // Only method 1 marks a card as checked: the last used one, or else the first row
            (binding as RowCardBinding).setCheck(
                currentMethod == 1 &&
                    if (lastCard != null) lastCard.id == item?.id else layoutPosition == 0
            )
        }

        companion object {
            fun create(parent: ViewGroup): CardViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // Inflates row_card unattached; RecyclerView attaches it.
                val binding: RowCardBinding = DataBindingUtil.inflate(inflater, R.layout.row_card, parent, false)
                return CardViewHolder(binding)
            }
        }
    }
}
