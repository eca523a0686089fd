package vn.solbetor.androidx.shared.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorInt

object ThemeUtils {

    /**
     * Colours the status bar and switches its icons to dark, for light backgrounds (API 23+).
     */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, @ColorInt color: Int) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * Switches the status bar icons back to light; the colour is left as it is.
     */
    @JvmStatic
    fun clearLightStatusBar(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /**
     * Puts the status bar back to the theme's own colour with light icons.
     */
    @JvmStatic
    fun redrawStatusBar(activity: Activity) {
        clearLightStatusBar(activity)
        val typedValue = TypedValue()
        if (activity.theme.resolveAttribute(android.R.attr.statusBarColor, typedValue, true)) {
            activity.window.statusBarColor = typedValue.data
        }
    }

    /**
     * Screen width in pixels.
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
