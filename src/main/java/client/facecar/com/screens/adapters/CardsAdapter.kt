/*
 * Lists wallet cards as item_card rows and draws a divider under every row except the last.
 * CoreAdapter, built from the AppExecutors and CardDiffUtil, holds the cards. The get operator
 * gives a bounds-checked lookup, and onBindViewHolder passes the current itemCount so each holder
 * can tell whether it is last.
 */
package client.facecar.com.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.ItemCardBinding
import client.facecar.com.screens.diffs.CardDiffUtil
import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.shared.executors.AppExecutors

class CardsAdapter(appExecutors: AppExecutors) :
    vn.solbetor.androidx.shared.screens.adapters.CoreAdapter<Card>(appExecutors, CardDiffUtil()) {

    /**
     * Returns null instead of throwing for an index out of range. With 3 cards, adapter[3] and
     * adapter[-1] both give null, and adapter[2] gives the last card.
     */
    operator fun get(position: Int): Card? {
        return if (position !in 0 until itemCount) null
        else super.getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CardViewHolder).bind(getItem(position), itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder.create(parent)
    }

    class CardViewHolder(binding: ItemCardBinding) :
        vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder<Card>(binding) {

        fun bind(item: Card?, itemCount: Int) {
            super.bind(item)

            with(binding as ItemCardBinding) {
                this.item = item
                // With 3 cards, rows 0 and 1 get a divider and row 2 does not. itemCount is taken
                // at bind time, so the flag reflects the list size when this row was last bound.
                this.hasDivider = layoutPosition != itemCount - 1
            }
        }

        companion object {

            fun create(parent: ViewGroup): CardViewHolder {
                val view = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context)
                    , R.layout.item_card, parent, false
                ) as ItemCardBinding

                return CardViewHolder(view)
            }
        }

    }

}
