/*
 * Extends Timber's debug tree so that some log calls are dropped or re-prioritised before output.
 * Throwables that ErrorHandling flags as ignorable are skipped entirely. On listed manufacturers,
 * a Log.DEBUG call on a device whose MANUFACTURER is exactly "samsung" goes out as Log.ERROR.
 */
package vn.solbetor.androidx.shared.libs.logger

import android.os.Build
import android.util.Log

import timber.log.Timber

import vn.solbetor.androidx.shared.data.api.ErrorHandling

class DebugLoggingTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Returning early drops the whole message, not only the throwable.
        if (ErrorHandling.isIgnoreException(t)) {
            return
        }
        // On blacklisted manufacturers, verbose/debug/info logs are raised to ERROR
        val outPriority =
            if (BLACK_LIST_OF_DEVICES.contains(Build.MANUFACTURER) &&
                (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO)
            ) {
                Log.ERROR
            } else {
                priority
            }

        super.log(outPriority, tag, message, t)
    }

    companion object {
        /**
         * The list is matched case-sensitively, so a manufacturer reported as "Samsung" is not
         * matched.
         */
        @JvmStatic
        val BLACK_LIST_OF_DEVICES = arrayListOf("HUAWEI", "samsung")
    }
}
