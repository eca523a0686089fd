package client.facecar.com.screens.diffs

import androidx.recyclerview.widget.DiffUtil
import vn.solbetor.androidx.data.models.wallet.Card

/**
 * The same card id means the same row; any other field change rebinds it.
 */
class CardDiffUtil : DiffUtil.ItemCallback<Card>() {
    override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem == newItem
    }
}
