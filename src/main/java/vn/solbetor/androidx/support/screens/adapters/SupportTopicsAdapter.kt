/*
 * Shows a paged Firestore query of support topics as numbered rows in a RecyclerView. The paging
 * adapter passes each loaded topic to the view holder along with the item count and the click
 * callback. It forwards loading-state changes to the optional listener after its own handling. The
 * holder sets the topic, a one-based index label and a divider flag on the data-binding row.
 */
package vn.solbetor.androidx.support.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.firebase.ui.firestore.paging.FirestorePagingAdapter
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportTopic
import vn.solbetor.androidx.support.databinding.RowSupportTopicBinding

class SupportTopicsAdapter(
    options: FirestorePagingOptions<SupportTopic>,
    private val loadingStateListener: ((LoadingState) -> Unit)? = null,
    private val itemClickListener: ((SupportTopic?) -> Unit)? = null
) : FirestorePagingAdapter<SupportTopic, SupportTopicsAdapter.SupportTopicViewHolder>(options) {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = SupportTopicViewHolder.create(parent)

    override fun onBindViewHolder(viewHolder: SupportTopicViewHolder, position: Int, item: SupportTopic) = viewHolder.bind(item, itemCount, itemClickListener)

    override fun onLoadingStateChanged(state: LoadingState) {
        super.onLoadingStateChanged(state)
        loadingStateListener?.invoke(state)
    }

    class SupportTopicViewHolder(binding: RowSupportTopicBinding) : DataBindingViewHolder<SupportTopic>(binding) {
        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the row view itself.
             */
            fun create(parent: ViewGroup): SupportTopicViewHolder {
                val binding = DataBindingUtil.inflate<RowSupportTopicBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_support_topic,
                    parent,
                    false
                )
                return SupportTopicViewHolder(binding)
            }
        }

        fun bind(model: SupportTopic?, itemCount: Int, itemClickListener: ((SupportTopic?) -> Unit)? = null) {
            super.bind(model)

            (binding as RowSupportTopicBinding).let {
                it.item = model
                // Labels are one-based, so the row at layoutPosition 0 shows "1.".
                it.index = "${layoutPosition + 1}."
                // Only the last row has no divider: with 3 items, layoutPosition 2 gives false.
                it.hasDivider = layoutPosition != itemCount - 1
            }

            // A click hands the bound topic, which may be null, to the optional listener.
            itemView.rxOnClick {
                itemClickListener?.invoke(model)
            }
        }
    }

}
