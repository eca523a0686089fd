/*
 * Shows a list of image strings, one row_image row each, with diffs by StringDiffUtil run on the
 * disk IO executor. onCreateViewHolder inflates a row, and onBindViewHolder passes the string at
 * that position to ImageViewHolder. The holder flushes its bindings, then hands the string to
 * ImageLoader along with a black rectangle drawable.
 */
package vn.solbetor.androidx.shared.screens.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.databinding.RowImageBinding
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.screens.diffs.StringDiffUtil

class ImagesAdapter(appExecutors: AppExecutors) : CoreAdapter<String>(appExecutors, StringDiffUtil()) {
    /**
     * The cast holds because onCreateViewHolder only ever returns ImageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ImageViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ImageViewHolder.create(parent)
    }

    class ImageViewHolder(binding: RowImageBinding) : DataBindingViewHolder<String>(binding) {

        override fun bind(item: String?) {
            super.bind(item)

            //load image
            ImageLoader.plug().loadDefault((binding as RowImageBinding).imageView, item, R.drawable.all_style_rect_black, 0)
        }

        companion object {
            fun create(parent: ViewGroup): ImageViewHolder {
                // attachToRoot is false because RecyclerView adds the row view to the parent
                // itself.
                val binding = DataBindingUtil.inflate<RowImageBinding>(LayoutInflater.from(parent.context),
                        R.layout.row_image, parent, false)

                return ImageViewHolder(binding)
            }
        }
    }
}
