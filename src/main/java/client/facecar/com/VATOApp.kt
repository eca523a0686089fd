/*
 * Application class built on VATOShared that sets up process-wide services at startup. onCreate
 * forces light mode, enables Realtime Database disk persistence, starts location updates,
 * initializes an SDK with an id from BuildConfig, runs Dagger injection, then initializes shared
 * location, tracking and binding helpers. The lifecycle callbacks keep the static isInBackground
 * flag current, and logout clears login and user state through several singletons.
 */
package client.facecar.com

import android.content.res.Configuration

import androidx.appcompat.app.AppCompatDelegate

import client.facecar.com.di.DaggerAppComponent
import client.facecar.com.libs.logger.CrashlyticsLoggingTree
import client.facecar.com.services.LocationService
import client.facecar.com.services.UserDataService
import client.facecar.com.ui.login.LoginViewModel
import client.facecar.com.utils.Tracking

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import vn.solbetor.androidx.data.tracking.TrackingUtils
import vn.solbetor.androidx.mobile.binding.ResourceHandlers
import vn.solbetor.androidx.shared.VATOShared
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.libs.logger.ReleaseLoggingTree
import vn.solbetor.androidx.shared.utils.LocaleUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.weldalia.sdk.ZaloPaySDK

class VATOApp : VATOShared(), HasAndroidInjector {

    /**
     * Filled by Dagger through its setter during inject(this) in onCreate, so it stays null until
     * that call has run.
     */
    @set:Inject
    internal var androidInjector: DispatchingAndroidInjector<Any>? = null

    companion object {
        @JvmField
        var isInBackground: Boolean = false

        @JvmField
        var clientCreditAmount: Long = 0

        @JvmStatic
        fun logout() {
            PrefsUtils.self().removes("TAXI_OPS_INFO")
            LoginViewModel.removeInstance()
            Tracking.logout()
            UserDataService.shareInstance().logout()
        }

    }

    override fun releaseLoggingTree(): ReleaseLoggingTree = CrashlyticsLoggingTree()

    override fun enableCrashReport() {
        // The default FirebaseApp is initialized first because FirebaseCrashlytics.getInstance()
        // needs it.
        FirebaseApp.initializeApp(this)
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCrashlyticsCollectionEnabled(true)
        crashlytics.setUserId(GoogleService.fireBaseUserId())
    }

    override fun isDebugMode(): Boolean {
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUtils.initializeWithDefaults(this)
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Persistence must be enabled before any other use of this database instance, or the SDK
        // throws, so it stays near the start of onCreate.
        FirebaseDatabase.getInstance().setPersistenceEnabled(true)
        LocationService.shareInstance(this).startLocationUpdate()
        ZaloPaySDK.getInstance().initWithAppId(BuildConfig.ZLP_APP_ID)
        // Dagger fills androidInjector here; anything that needs injection must run after this
        // call.
        DaggerAppComponent.builder()
            .application(this)
            .build()
            .inject(this)
        LocationUtils.initializeWithDefaults(this)
        TrackingUtils.initializeWithDefaults(this)
        ResourceHandlers.initializeWithDefaults(this)
    }

    override fun onEnterForeground() {
        super.onEnterForeground()
        isInBackground = false
    }

    override fun onEnterBackground() {
        super.onEnterBackground()
        isInBackground = true
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any>? = androidInjector
}
