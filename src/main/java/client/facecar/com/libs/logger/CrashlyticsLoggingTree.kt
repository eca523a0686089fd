package client.facecar.com.libs.logger

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import vn.solbetor.androidx.shared.libs.logger.ReleaseLoggingTree

/**
 * Release tree that also hands WARN and above to Crashlytics: the message as a log line, and the
 * throwable (on ERROR) as a non-fatal report.
 */
class CrashlyticsLoggingTree : ReleaseLoggingTree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        super.log(priority, tag, message, t)
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("${tag ?: DEFAULT_TAG}: $message")
            if (t != null && priority >= Log.ERROR) {
                crashlytics.recordException(t)
            }
        } catch (e: RuntimeException) {
            // Crashlytics is not set up yet (no default FirebaseApp): the line stays in logcat only.
        }
    }
}
