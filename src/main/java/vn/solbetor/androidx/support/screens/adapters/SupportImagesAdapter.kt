/*
 * Lists image URLs through a diff-based adapter. One row layout serves the whole adapter, chosen
 * by the view type given at construction: 1 for a read-only detail row, 2 for an editable row.
 * Each holder binds its URL into the layout and sends taps to the shared OnSupportImageCallback.
 * That callback hears about image taps, add requests and the deletion of a given URL.
 */
package vn.solbetor.androidx.support.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.adapters.CoreAdapter
import vn.solbetor.androidx.shared.screens.adapters.DataBindingViewHolder
import vn.solbetor.androidx.shared.screens.diffs.StringDiffUtil
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.databinding.RowSupportImageBinding
import vn.solbetor.androidx.support.databinding.RowSupportImageDetailBinding

class SupportImagesAdapter(
    appExecutors: AppExecutors,
    private val viewTypeInput: Int,
    val callback: OnSupportImageCallback? = null
) :
    CoreAdapter<String>(appExecutors, StringDiffUtil()) {
    /**
     * Every position reports the same type, so one adapter instance never mixes the two row kinds.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeInput
    }

    /**
     * Exposes the protected getItem so callers can read the URL at a position.
     */
    fun get(position: Int): String {
        return getItem(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The casts match the holders that onCreateViewHolder makes for the same type. A type
        // other than 1 or 2 has no branch here, so its rows are left unbound.
        when (getItemViewType(position)) {
            1 -> {
                (holder as SupportImageDetailViewHolder).let {
                    it.bind(getItem(position), callback)
                }
            }
            2 -> {
                (holder as SupportImageViewHolder).let {
                    it.bind(getItem(position), callback)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SupportImageDetailViewHolder.create(parent)
            }
            2 -> {
                SupportImageViewHolder.create(parent)
            }
            else -> {
                SupportImageDetailViewHolder.create(parent)
            }
        }
    }

    /**
     * ViewHolder for an editable support image within a [androidx.recyclerview.widget.RecyclerView].
     */
    class SupportImageViewHolder(binding: RowSupportImageBinding) :
        DataBindingViewHolder<String>(binding) {

        companion object {
            fun create(parent: ViewGroup): SupportImageViewHolder {
                val binding: RowSupportImageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_support_image, parent, false
                )
                return SupportImageViewHolder(binding)
            }
        }

        fun bind(item: String, callback: OnSupportImageCallback?) {
            super.bind(item)
            val rowSupport = (binding as RowSupportImageBinding)
            rowSupport.let {
                it.imageUrl = item
                // An empty string marks the add slot, turning isAllowAdd on; any non-empty URL
                // leaves it off.
                it.isAllowAdd = item.isEmpty()
                it.imageView.rxOnClick { callback?.onImageClicked() }
                it.imgAddImage.rxOnClick { callback?.onAddImageClicked() }
                // The delete callback gets the URL captured at this bind, so it names the image
                // this row shows now, even after recycling.
                it.imgClear.rxOnClick { callback?.onDeleteImageClicked(item) }
            }
        }
    }

    class SupportImageDetailViewHolder(binding: RowSupportImageDetailBinding) :
        DataBindingViewHolder<String>(binding) {

        companion object {
            fun create(parent: ViewGroup): SupportImageDetailViewHolder {
                val binding: RowSupportImageDetailBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.row_support_image_detail, parent, false
                )
                return SupportImageDetailViewHolder(binding)
            }
        }

        fun bind(item: String, callback: OnSupportImageCallback?) {
            super.bind(item)
            val rowSupport = (binding as RowSupportImageDetailBinding)
            rowSupport.let {
                it.imageUrl = item
                // Detail rows only report taps on the image; no add or delete action is wired for
                // them.
                it.imgImage.rxOnClick { callback?.onImageClicked() }
            }
        }
    }

    /**
     * Receives tap events from both row kinds. Only onDeleteImageClicked carries a URL, so the
     * other two do not say which row was tapped.
     */
    interface OnSupportImageCallback {
        fun onAddImageClicked()
        fun onImageClicked()
        fun onDeleteImageClicked(url: String)
    }
}
