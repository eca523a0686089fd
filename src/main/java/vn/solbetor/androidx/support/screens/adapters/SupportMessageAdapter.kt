/*
 * Shows a paged Firestore query of support messages as rows in a RecyclerView.
 * FirestorePagingAdapter passes each loaded message to onBindViewHolder, which hands it to the
 * view holder along with the total item count and the click callback. The holder fills the
 * data-binding row and a nested list of the message's images. Paging loading-state changes are
 * passed on to the optional listener after the base class has handled them.
 */
package vn.solbetor.androidx.support.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.firebase.ui.firestore.paging.FirestorePagingAdapter
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.databinding.RowSupportMessageBinding

class SupportMessageAdapter(
    options: FirestorePagingOptions<SupportMessage>,
    private val loadingStateListener: ((LoadingState) -> Unit)? = null,
    private val itemClickListener: ((SupportMessage?) -> Unit)? = null
) : FirestorePagingAdapter<SupportMessage, SupportMessageAdapter.SupportMessageViewHolder>(options) {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int) = SupportMessageViewHolder.create(parent)

    /**
     * itemCount is passed so the holder can tell whether its row is the last one.
     */
    override fun onBindViewHolder(viewHolder: SupportMessageViewHolder, position: Int, item: SupportMessage) = viewHolder.bind(item, itemCount, itemClickListener)

    override fun onLoadingStateChanged(state: LoadingState) {
        // The base class handles the state first, and only then is the optional listener told.
        super.onLoadingStateChanged(state)
        loadingStateListener?.invoke(state)
    }

    class SupportMessageViewHolder(binding: RowSupportMessageBinding) : DataBindingViewHolder<SupportMessage>(binding) {
        companion object {
            fun create(parent: ViewGroup): SupportMessageViewHolder {
                val binding = DataBindingUtil.inflate<RowSupportMessageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_support_message,
                    parent,
                    false
                )
                return SupportMessageViewHolder(binding)
            }
        }

        fun bind(model: SupportMessage?, itemCount: Int, itemClickListener: ((SupportMessage?) -> Unit)? = null) {
            super.bind(model)

            (binding as RowSupportMessageBinding).let {
                it.item = model
                // Only the last row drops its divider: with 5 items, layoutPosition 4 equals 4 and
                // hasDivider is false.
                it.hasDivider = layoutPosition != itemCount - 1
                it.maxLine = 2
                // The let block returns the row's nested image list, which also() receives as
                // recyclerView.
                it.recyclerView
            }.also { recyclerView ->
                model?.run {
                    // An empty image list hides the view, but a new SupportImagesAdapter is still
                    // attached and given the list.
                    recyclerView.visibility = if (supportImages.isEmpty()) View.GONE else View.VISIBLE
                    recyclerView.adapter = SupportImagesAdapter(AppExecutors(), 1).also { adapter ->
                        adapter.submitList(supportImages)
                    }
                } ?: run {
                    // A null model clears the adapter and hides the list, so a recycled row shows
                    // no images from its earlier message.
                    recyclerView.adapter = null
                    recyclerView.visibility = View.GONE
                }
            }

            // The listener gets the model bound here, which may be null.
            itemView.rxOnClick {
                itemClickListener?.invoke(model)
            }
        }
    }

}
