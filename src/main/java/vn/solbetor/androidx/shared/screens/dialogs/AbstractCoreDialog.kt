/*
 * Base for plain dialogs whose subclasses supply only a layout resource and may override the
 * theme, width, height and animation. All setup happens in onCreate: the dialog is made
 * non-cancelable with no title, the theme style is applied, the layout is inflated, and then the
 * window's layout parameters are rewritten from the overridable values.
 */
package vn.solbetor.androidx.shared.screens.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.utils.ThemeUtils

/**
 * Base dialog class
 *
 */
abstract class AbstractCoreDialog(context: Context) :
	Dialog(context, R.style.VATOTheme_Dialog) {
    protected open val wrapContentHeight: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT

    protected abstract val layoutResId: Int

    /**
     * Theme applied over the dialog theme before the layout is inflated; by default the dialog
     * theme itself.
     */
    protected open val themeRes: Int = R.style.VATOTheme_Dialog

    /**
     * Int.MIN_VALUE means no fixed height, and nothing here changes it, so only a subclass
     * overriding getMaxHeight gives a real height.
     */
    private var maxHeight = Int.MIN_VALUE
    protected open fun getMaxHeight(): Int {
        return maxHeight
    }

    /**
     * Multiplying before dividing keeps integer precision: a 1080 px screen gives 1080 * 9 / 10 =
     * 972 px.
     */
    protected open val dialogWidth: Int
        get() = ThemeUtils.getScreenWidth(context) * 9 / 10

    protected open val animationStyle: Int
        get() = R.style.VATOTheme_Dialog_Anim_Fade

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Applied before setContentView so the inflated views resolve their attributes from this
        // style.
        context.theme.applyStyle(themeRes, true)
        setContentView(layoutResId)
        val window: Window? = window
        if (window != null) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.windowAnimations = animationStyle
            lp.width = dialogWidth
            lp.height = if (getMaxHeight() != Int.MIN_VALUE) getMaxHeight() else wrapContentHeight
            // The attributes object is assigned back so the window applies the changed animation,
            // width and height.
            window.attributes = lp
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
