/*
 * Implements ImageLoader on top of Glide. Each method starts a Glide request from the view, loads
 * the data and may apply RequestOptions. Those options use one drawable as both the placeholder
 * and the error image. Rounded loads either read the radius from the image_round_corner_radius
 * dimension or take it in pixels, and most of them go through roundOptions.
 */
package vn.solbetor.androidx.shared.libs.imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import vn.solbetor.androidx.shared.R

/**
 * [ImageLoader] over Glide. Each load is tied to the view's host (activity or fragment) lifecycle
 * and replaces any load still running on the same view.
 */
class GlideLoader : ImageLoader {

    override fun load(view: ImageView, data: Any?) {
        // A bare request, with no placeholder, error image or transform.
        Glide.with(view).load(data).into(view)
    }

    override fun loadAvatar(view: ImageView, data: Any?) {
        loadDefault(view, data, R.drawable.ic_avatar_holder, TransformType.AVATAR)
    }

    override fun loadRoundCorners(view: ImageView, data: Any?) {
        // getDimensionPixelSize gives whole pixels. Going through roundWithDefault means a radius
        // of 0 would only centre-crop.
        val radius = view.resources.getDimensionPixelSize(R.dimen.image_round_corner_radius)
        roundWithDefault(view, data, R.drawable.ic_image_holder, radius)
    }

    override fun loadDefault(view: ImageView, data: Any?, placeholder: Int, transformType: Int) {
        // The placeholder is also the error image, so a failed load looks the same as one still
        // loading.
        val options = RequestOptions().placeholder(placeholder).error(placeholder)
        // CIRCLE and AVATAR both crop to a circle. Any other value, such as 0, falls to else and
        // gets only the placeholder.
        val transformed = when (transformType) {
            TransformType.CIRCLE, TransformType.AVATAR -> options.circleCrop()
            TransformType.FIT_CENTER -> options.fitCenter()
            // CenterCrop runs first so the picture fills the view before RoundedCorners cuts its
            // corners. This branch does not go through roundOptions.
            TransformType.ROUND_CORNER -> options.transform(
                CenterCrop(),
                RoundedCorners(view.resources.getDimensionPixelSize(R.dimen.image_round_corner_radius))
            )
            else -> options
        }
        Glide.with(view).load(data).apply(transformed).into(view)
    }

    override fun roundWithDefault(view: ImageView, data: Any?, placeholder: Int, radius: Int) {
        Glide.with(view).load(data).apply(roundOptions(placeholder, radius)).into(view)
    }

    override fun roundWithTransition(view: ImageView, data: Any?, placeholder: Int, radius: Int) {
        // The same options as roundWithDefault, plus a cross-fade when the picture replaces the
        // placeholder.
        Glide.with(view)
            .load(data)
            .apply(roundOptions(placeholder, radius))
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(view)
    }

    /**
     * RoundedCorners rejects a radius of 0, so a radius of 0 or less only centre-crops.
     */
    private fun roundOptions(placeholder: Int, radius: Int): RequestOptions {
        val options = RequestOptions().placeholder(placeholder).error(placeholder)
        return if (radius > 0) options.transform(CenterCrop(), RoundedCorners(radius))
        else options.centerCrop()
    }
}
