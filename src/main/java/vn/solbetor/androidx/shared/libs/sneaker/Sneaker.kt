/*
 * Builds and shows a top banner. The setters only store values. sneak reads all of them at once:
 * it removes any banner with the same tag from the decor view, builds a new one in createView,
 * adds it at the top and slides it in. hide slides the view up and removes it from the decor view.
 * The tag is the only link between one banner and the next.
 */
package vn.solbetor.androidx.shared.libs.sneaker

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import vn.solbetor.androidx.shared.R

/**
 * A banner that drops in over the top of an activity (title, message, optional icon) and, with
 * autoHide, slides away after the duration; a tap hides it at once. A new banner replaces the one
 * already shown in the same activity.
 */
class Sneaker private constructor(private val activity: Activity) {

    companion object {
        /**
         * The banner view carries this tag, so a later sneak can find and replace it.
         */
        private const val TAG_SNEAKER = "vn.solbetor.androidx.shared.libs.sneaker.Sneaker"
        /**
         * The slide-in and the slide-out both last this long.
         */
        private const val ANIMATION_MS = 250L

        /**
         * Each call makes a fresh builder with the defaults below.
         */
        @JvmStatic
        fun with(activity: Activity): Sneaker = Sneaker(activity)
    }

    private var title: String = ""
    @ColorInt
    private var titleColor: Int = android.graphics.Color.WHITE
    private var message: String = ""
    @ColorInt
    private var messageColor: Int = android.graphics.Color.WHITE
    /**
     * Used only when autoHide is true.
     */
    private var duration: Int = 3000
    private var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    @DrawableRes
    private var icon: Int = 0
    @ColorRes
    private var iconTint: Int = 0
    private var autoHide: Boolean = true

    fun setTitle(title: String, @ColorInt color: Int): Sneaker = apply {
        this.title = title
        this.titleColor = color
    }

    fun setMessage(message: String, @ColorInt color: Int): Sneaker = apply {
        this.message = message
        this.messageColor = color
    }

    /**
     * Milliseconds the banner stays when it hides by itself.
     */
    fun setDuration(duration: Int): Sneaker = apply { this.duration = duration }

    /**
     * A pixel height or ViewGroup.LayoutParams.WRAP_CONTENT / MATCH_PARENT.
     */
    fun setHeight(height: Int): Sneaker = apply { this.height = height }

    /**
     * [tint] is a colour resource; 0 keeps the icon's own colours.
     */
    @JvmOverloads
    fun setIcon(@DrawableRes icon: Int, @ColorRes tint: Int = 0): Sneaker = apply {
        this.icon = icon
        this.iconTint = tint
    }

    fun autoHide(autoHide: Boolean): Sneaker = apply { this.autoHide = autoHide }

    /**
     * Shows the banner on [backgroundColor].
     */
    fun sneak(@ColorInt backgroundColor: Int) {
        val root = activity.window?.decorView as? ViewGroup ?: return
        // The old banner is removed at once, with no animation. Its pending delayed hide then
        // finds no parent and does nothing.
        root.findViewWithTag<View>(TAG_SNEAKER)?.let { root.removeView(it) }

        val view = createView(backgroundColor)
        // Gravity.TOP pins the banner to the top of the decor view, above the activity's content.
        root.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP))
        view.setOnClickListener { hide(root, view) }
        // Posted so that it runs after layout, when the height is known. A 200px banner starts at
        // -200 and slides down to 0.
        view.post {
            view.translationY = -view.height.toFloat()
            view.animate().translationY(0f).setDuration(ANIMATION_MS).start()
        }
        if (autoHide) {
            // The delay starts when sneak is called, not when the slide-in ends. A tap does not
            // cancel it.
            view.postDelayed({ hide(root, view) }, duration.toLong())
        }
    }

    private fun hide(root: ViewGroup, view: View) {
        // Stops here if the banner was already removed, by a replacement or an earlier hide.
        if (view.parent == null) return
        view.animate()
            .translationY(-view.height.toFloat())
            .setDuration(ANIMATION_MS)
            .withEndAction { root.removeView(view) }
            .start()
    }

    private fun createView(backgroundColor: Int): View {
        val res = activity.resources
        val padding = res.getDimensionPixelSize(R.dimen.sneaker_padding)
        // The status bar height is read from the platform's dimension. If the id is not found, it
        // counts as 0.
        val statusBarId = res.getIdentifier("status_bar_height", "dimen", "android")
        val statusBar = if (statusBarId > 0) res.getDimensionPixelSize(statusBarId) else 0

        val layout = LinearLayout(activity).apply {
            tag = TAG_SNEAKER
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(backgroundColor)
            // The extra top padding keeps the text below the status bar while the background runs
            // under it.
            setPadding(padding, padding + statusBar, padding, padding)
            elevation = padding.toFloat()
            // Clickable, so taps hit the banner and hide it instead of reaching the views behind
            // it.
            isClickable = true
        }

        if (icon != 0) {
            val size = res.getDimensionPixelSize(R.dimen.sneaker_icon_size)
            val iconView = ImageView(activity).apply {
                setImageResource(icon)
                if (iconTint != 0) {
                    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(activity, iconTint)))
                }
            }
            layout.addView(iconView, LinearLayout.LayoutParams(size, size).apply { marginEnd = padding })
        }

        val texts = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // An empty title or message gets no TextView at all, so a message-only banner has no blank
        // line.
        if (title.isNotEmpty()) {
            texts.addView(TextView(activity).apply {
                text = title
                setTextColor(titleColor)
                setTypeface(typeface, Typeface.BOLD)
            })
        }
        if (message.isNotEmpty()) {
            texts.addView(TextView(activity).apply {
                text = message
                setTextColor(messageColor)
            })
        }
        // A width of 0 with weight 1 lets the text column take the rest of the row after the icon.
        layout.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return layout
    }
}
