/*
 * Base Application that wires shared libraries at process start and leaves crash reporting, debug
 * detection and the release log tree to subclasses. onCreate first stores itself in the companion
 * so the static context works anywhere. It then sets up locale, image loading, preferences,
 * logging, crash reporting and network utilities, and registers for process lifecycle events last.
 * Locale setup runs again on each configuration change.
 */
package vn.solbetor.androidx.shared

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.facebook.stetho.Stetho
import kotlin.jvm.JvmStatic
import timber.log.Timber
import vn.solbetor.androidx.shared.libs.imageloader.GlideLoader
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.libs.logger.DebugLoggingTree
import vn.solbetor.androidx.shared.libs.logger.ReleaseLoggingTree
import vn.solbetor.androidx.shared.utils.LocaleUtils
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils

abstract class VATOShared : MultiDexApplication(), LifecycleObserver {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUtils.initializeWithDefaults(this)
    }

    override fun onCreate() {
        super.onCreate()

        // Must come first: the companion context getter reads this lateinit field and throws if it
        // is read before onCreate.
        application = this

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        LocaleUtils.initializeWithDefaults(this)

        ImageLoader.plug().setImageLoader(GlideLoader())
        PrefsUtils.initializeWithDefaults(this)

        // The subclass picks the branch: debug builds get the debug tree plus Stetho, and release
        // builds get the subclass's own tree.
        if (isDebugMode()) {
            Timber.plant(DebugLoggingTree())
            Stetho.initializeWithDefaults(this)
        } else {
            Timber.plant(releaseLoggingTree())
        }

        enableCrashReport()
        NetworkUtils.initializeWithDefaults(this)

        // Registered at the end, so the ON_START and ON_STOP hooks below track the whole process
        // rather than one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected open fun onEnterBackground() {
        // move to background
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected open fun onEnterForeground() {
        // back to foreground
    }

    abstract fun enableCrashReport()

    abstract fun isDebugMode(): Boolean

    abstract fun releaseLoggingTree(): ReleaseLoggingTree

    companion object {

        @JvmStatic
        val context: Context
            get() = application.applicationContext

        @JvmStatic
        lateinit var application: Application

    }

}
