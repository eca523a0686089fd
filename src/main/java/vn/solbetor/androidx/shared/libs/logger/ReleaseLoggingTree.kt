package vn.solbetor.androidx.shared.libs.logger

import android.util.Log

import timber.log.Timber

import vn.solbetor.androidx.shared.data.api.ErrorHandling

/**
 * Release Timber tree: only WARN and above are written, and entries whose throwable ErrorHandling
 * marks as ignorable are dropped. Subclasses (crash reporting) override [log] and call super.
 */
open class ReleaseLoggingTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.WARN

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (ErrorHandling.isIgnoreException(t)) {
            return
        }
        Log.println(priority, tag ?: DEFAULT_TAG, message)
    }

    companion object {
        const val DEFAULT_TAG = "ReleaseLoggingTree"
    }
}
