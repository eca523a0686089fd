/*
 * Context helpers for looking up strings by resource name, reading colors, checking permissions
 * and telling whether a context can still be used.
 */
package vn.solbetor.androidx.shared.extensions

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import timber.log.Timber
import vn.solbetor.androidx.shared.utils.PermissionUtils

/**
 * Returns an empty string for a null name. An unknown name makes getIdentifier return 0 and
 * getString then throws, so the name itself is returned after logging.
 */
fun Context.getStringById(name: String?): String {
    if (name == null) return ""
    return try {
        val strId = resources.getIdentifier(name, "string", packageName)
        getString(strId)
    } catch (e: Exception) {
        Timber.e(e)
        name
    }
}

fun Context.getColorByRes(resId: Int): Int {
    return ContextCompat.getColor(this, resId)
}

fun Context.getColorCompat(color: Int): Int {
    return ContextCompat.getColor(this, color);
}

fun Context.hasPermission(permission: String): Boolean {
    return PermissionUtils.hasPermission(this, permission)
}

/**
 * A destroyed activity gives false on API 17 and above; below that, any non-null context gives
 * true.
 */
fun Context?.isAvailable(): Boolean {
    if (this == null) return false
    if (this is Application) return true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        if (this is FragmentActivity) return !this.isDestroyed
        if (this is Activity) return !this.isDestroyed
    }
    return true
}
