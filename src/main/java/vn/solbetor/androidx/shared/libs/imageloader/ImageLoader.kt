package vn.solbetor.androidx.shared.libs.imageloader

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Image loading behind one front: callers go through [plug], which hands each call to the loader
 * set with setImageLoader (GlideLoader at start-up). The data may be a URL or file path, a Uri, a
 * Bitmap, a Drawable or a drawable resource id; null shows the placeholder only.
 */
interface ImageLoader {

    fun load(view: ImageView, data: Any?)

    /**
     * Circle-cropped, with the avatar placeholder.
     */
    fun loadAvatar(view: ImageView, data: Any?)

    fun loadRoundCorners(view: ImageView, data: Any?)

    /**
     * [transformType] is one of [TransformType]: 0 normal, 1 circle, 2 fit center, 3 round corner,
     * 4 avatar.
     */
    fun loadDefault(view: ImageView, data: Any?, @DrawableRes placeholder: Int, @TransformType transformType: Int)

    /**
     * Corners rounded by [radius] pixels; 0 or less leaves them square.
     */
    fun roundWithDefault(view: ImageView, data: Any?, @DrawableRes placeholder: Int, radius: Int)

    /**
     * As [roundWithDefault], with a cross-fade from the placeholder.
     */
    fun roundWithTransition(view: ImageView, data: Any?, @DrawableRes placeholder: Int, radius: Int)

    /**
     * The plug every caller goes through. Until a loader is set, a GlideLoader does the work.
     */
    object Plug : ImageLoader {

        @Volatile
        private var loader: ImageLoader? = null

        fun setImageLoader(imageLoader: ImageLoader) {
            loader = imageLoader
        }

        private fun current(): ImageLoader = loader ?: GlideLoader().also { loader = it }

        override fun load(view: ImageView, data: Any?) = current().load(view, data)

        override fun loadAvatar(view: ImageView, data: Any?) = current().loadAvatar(view, data)

        override fun loadRoundCorners(view: ImageView, data: Any?) = current().loadRoundCorners(view, data)

        override fun loadDefault(view: ImageView, data: Any?, placeholder: Int, transformType: Int) =
            current().loadDefault(view, data, placeholder, transformType)

        override fun roundWithDefault(view: ImageView, data: Any?, placeholder: Int, radius: Int) =
            current().roundWithDefault(view, data, placeholder, radius)

        override fun roundWithTransition(view: ImageView, data: Any?, placeholder: Int, radius: Int) =
            current().roundWithTransition(view, data, placeholder, radius)
    }

    companion object {
        @JvmStatic
        fun plug(): Plug = Plug
    }
}
