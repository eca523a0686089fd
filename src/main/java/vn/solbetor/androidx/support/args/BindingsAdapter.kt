/*
 * Binds an image URL to an AppCompatImageView through the data-binding attribute imagesSupport,
 * handing the view, the URL, a placeholder drawable and the value 32 to the shared ImageLoader.
 */
package vn.solbetor.androidx.support.args

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.support.R

@Suppress("unused")
object BindingsAdapter {

    @BindingAdapter(value = ["imagesSupport"])
    @JvmStatic
    fun imagesSupport(view: AppCompatImageView, imageUrl: String?) {
        if (imageUrl != null && imageUrl.isNotEmpty()) {
        }
        ImageLoader.plug().roundWithDefault(view, imageUrl, R.drawable.ic_image_holder, 32)
    }
}
