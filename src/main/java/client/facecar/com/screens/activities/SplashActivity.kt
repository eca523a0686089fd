/*
 * Runs the client's launch screen: it shows cached theme images, requires Google Play Services,
 * asks for location permission and then routes to check-in or login. Base-class hooks drive it:
 * onSyncViews sets the client user type and loads backgrounds, onSyncData checks Play Services and
 * starts the permission request, and onSyncEvents observes the view model's splash state. Whether
 * location is granted or denied, the result goes to viewModel.doIfUserLoggedIn, whose emitted
 * state picks the next screen. For a logged-in user the cached theme path is also reconciled with
 * the saved one before navigating.
 */
package client.facecar.com.screens.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import client.facecar.com.R
import client.facecar.com.databinding.ActivitySplashBinding
import client.facecar.com.services.UserDataService
import client.facecar.com.ui.login.LoginActivity
import client.facecar.com.utils.Utils
import client.facecar.com.vm.SplashViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import javax.inject.Inject

import org.jetbrains.anko.internals.AnkoInternals

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import vn.solbetor.androidx.data.google.ClientGoogleService
import vn.solbetor.androidx.data.models.Source
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.mobile.utils.FileUtils
import vn.solbetor.androidx.shared.args.UserType
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.shared.utils.Consumer
import vn.solbetor.androidx.shared.utils.PrefsUtils

@RuntimePermissions
class SplashActivity : BindingCoreActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Built on first access from the injected factory, so viewModelFactory must be injected before
     * any hook touches viewModel.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun loadBackground() {
        // Both files are read from the Themes folder and skipped if absent, leaving the view
        // unchanged.
        FileUtils.readFromDisk(
            "${FileUtils.rootPath(this)}/Themes/splash_header.png"
        )?.takeIf { it.exists() }?.let {
            // Disk and memory caches are bypassed because a re-downloaded theme keeps the same
            // file name, so a cached bitmap could show the old theme.
            Glide.with(this).load(Uri.parse("file://${it.path}"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(findViewById<AppCompatImageView>(R.id.imgBackgroundTop))
        }
        FileUtils.readFromDisk(
            "${FileUtils.rootPath(this)}/Themes/splash_footer.png"
        )?.takeIf { it.exists() }?.let {
            Glide.with(this).load(Uri.parse("file://${it.path}"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(findViewById<AppCompatImageView>(R.id.imgBackgroundBottom))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If launched on top of an existing task, this instance closes itself; start() avoids this
        // by clearing the task first.
        if (!isTaskRoot) finish()
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun onPermissionDenied() {
        // Denial does not block the app; it continues exactly as a grant would.
        viewModel.doIfUserLoggedIn()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards to the generated dispatcher, which routes code 6 to requestPermissions or
        // onPermissionDenied.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onSyncData() {
        super.onSyncData()
        if (GoogleService.isGooglePlayServicesAvailable(this)) {
            appExecutors.mainThread().execute { requestPermissionsWithPermissionCheck() }
        } else {
            // Without Play Services the flow stops here; the splash finishes after the user is
            // sent to the store.
            Utils.showDialogRequireGooglePlayServices(this, object : Dialog.OnDialogOKCallback {
                override fun onOkOnClick() {
                    try {
                        // Tries the store app first; if the market URI cannot be opened, the web
                        // store page is used instead.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.google.android.gms&hl=en")
                            )
                        )
                    } catch (anfe: java.lang.Exception) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms&hl=en")
                            )
                        )
                    }
                    finish()
                }

            })
        }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.uISplashState.observe(this, Observer { uiState ->
            showLoading(false)
            // The if expression is evaluated now, so the theme sync and both Firebase calls run
            // immediately; only the returned Runnable is deferred, handed over together with 2000.
            Utils.runOnUiThread(
                if (uiState.isLoggedIn) {
                    // Keep the downloaded theme in sync with the cached theme path
                    UserDataService.shareInstance().let { service ->
                        PrefsUtils.self().getFromCache(
                            "KEY_THEME", Source::class.java
                        )?.let { source ->
                            source.theme_storage_path_android_client?.takeIf { it.isNotEmpty() }
                                .let { theme_storage_path_android_client ->
                                    if (theme_storage_path_android_client != null) {
                                        // Example: saved path "a", cached "b": the old theme is
                                        // deleted and "b" downloaded; success saves "b" so the
                                        // next launch skips this, failure saves "" so the next
                                        // launch retries. A missing cached Source skips the whole
                                        // block.
                                        if (theme_storage_path_android_client != service.loadThemePath(
                                                this
                                            )
                                        ) {
                                            FileUtils.deleteTheme(this)
                                            FileUtils.downloadFile(
                                                this, theme_storage_path_android_client, Consumer {
                                                    service.saveThemePath(
                                                        this,
                                                        if (it) theme_storage_path_android_client
                                                        else ""
                                                    )
                                                })
                                        }
                                    } else {
                                        // No usable path in the cache means no theme: files are
                                        // removed and the saved path cleared.
                                        FileUtils.deleteTheme(this)
                                        service.saveThemePath(this, "")
                                    }
                                }
                        }
                    }
                    ClientGoogleService.updateFCMToken()
                    ClientGoogleService.getFireBaseConfig()
                    Runnable {
                        CheckInActivity.start(this)
                        finish()
                    }
                } else {
                    Runnable {
                        AnkoInternals.createIntent(this, LoginActivity::class.java, arrayOf()).let {
                            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            startActivity(it)
                            finish()
                        }
                    }
                }, 2000)
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Marks this app as the client before anything reads the user type.
        PrefsUtils.self().setUserType(UserType.CLIENT.keyCode)
        loadBackground()
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )
    fun requestPermissions() {
        viewModel.doIfUserLoggedIn()
    }

    override fun showLoading(isShow: Boolean) {
        findViewById<ProgressBar>(R.id.progress_bar).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        init {
            // Runs once when the class is initialized, so TimeUtils gets its server-time source
            // before any instance is created.
            TimeUtils.setGetServerTime(SplashServerTimeProvider)
        }

        @JvmStatic
        fun start(context: Context) {
            // NEW_TASK with CLEAR_TASK makes the splash the root of a fresh task, which also
            // passes the isTaskRoot check in onCreate.
            Intent(context, SplashActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }.apply {
                context.startActivity(this)
            }
        }
    }
}
