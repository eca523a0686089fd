/*
 * Builds the bottom navigation once per creation, then reacts to HomeViewModel only through
 * LiveData observers registered in onSyncEvents, while onSyncData asks the view model to load.
 * Each UIHomeState event goes to one helper: navigate, showLock, signOut, the badge, the rating
 * screen or the advert dialog. The zone list feeds fetchAdvertOfZone, which asks the view model
 * for adverts of the matching zone. The trip debt runs in a loop: debitInfo opens DebitPayDialog,
 * a chosen payment calls payDebit, and payDebitSuccess either confirms and refreshes the balance
 * or shows the failure dialog, whose back button reopens DebitPayDialog.
 */
package client.facecar.com.screens.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController

import client.facecar.com.R
import client.facecar.com.VATOApp
import client.facecar.com.args.HomePageLaunchArgs
import client.facecar.com.databinding.ActivityMainBinding
import client.facecar.com.screens.dialogs.DebitPayDialog
import client.facecar.com.screens.dialogs.DebitPayFailDialog
import client.facecar.com.screens.dialogs.PromotionDialog
import client.facecar.com.services.NavigationService
import client.facecar.com.ui.notification.ManifestActivity
import client.facecar.com.vm.HomeViewModel
import client.facecar.com.vm.UIHomeState

import com.facebook.login.LoginManager
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.auth.FirebaseAuth
import com.google.maps.android.PolyUtil

import javax.inject.Inject

import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.common.Settings
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.shared.args.NotificationArgs
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.model.location.Zone
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.setupWithNavController
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.vm.UIViewState
import vn.solbetor.androidx.ticket.screens.activities.ScanActivity

/**
 * The passenger home: a bottom navigation over home (HomeEcoFragment), trip history, wallet,
 * inbox and account, each tab with its own back stack. It answers HomeViewModel's events:
 * navigation from the home header (top up, transactions, promotions, scan QR), a finished trip
 * to rate, the account lock, a newer app version, an advert, an unpaid trip debt and log out.
 */
class MainActivity : CoreActivity() {

    private val binding by activityBinding<ActivityMainBinding>(R.layout.activity_main)

    /**
     * Set by MainActivity_MembersInjector; it must be set before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared with HomeEcoFragment, which asks for the activity-scoped HomeViewModel.
     */
    private val viewModel by lazy {
        // Lazy, so the factory is read only on first use; touching the lateinit factory before
        // injection would throw UninitializedPropertyAccessException.
        ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * The NavController of the selected tab, as returned by setupWithNavController; it stays null
     * until the bar is built, and then onSupportNavigateUp returns false.
     */
    private var currentNavController: LiveData<NavController>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the bar is built in onRestoreInstanceState, after the tabs' state is back.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Builds the bar on recreation, once super has restored the saved state.
        setupBottomNavigationBar()
    }

    private fun setupBottomNavigationBar() {
        // The graphs are passed in this order to setupWithNavController, one graph per tab.
        val navGraphIds = listOf(
            R.navigation.graph_home_eco,
            R.navigation.history,
            R.navigation.graph_vato_pay,
            R.navigation.notification,
            R.navigation.account
        )
        currentNavController = binding.bottomNav.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_container,
            intent = intent,
            callback = {
                // Opening the inbox clears its badge.
                if (it.itemId == R.id.notification) {
                    binding.bottomNav.removeBadge(R.id.notification)
                }
            })
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false when there is no controller yet or nothing to pop, so the platform handles
        // the up action.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Lets LiveData bound in the layout update while this activity is active.
        binding.lifecycleOwner = this
        // Both overlays start hidden; showLock and showNewVersion reveal them later.
        binding.lockView.hide(true)
        binding.newVersionView.hide(true)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.viewState.observe(this, Observer<UIViewState> { render(it) })

        // Every UIHomeState event is handled on the main thread through this single observer.
        viewModel.uIHomeState.observe(this, Observer { state ->
            when (state) {
                is UIHomeState.EventNavigation -> navigate(state.navigation)
                is UIHomeState.EventLockUser -> showLock(state.isLock == true, state.message)
                is UIHomeState.EventLogout -> signOut()
                is UIHomeState.EventShowBadge -> {
                    if (state.isShowBadge) binding.bottomNav.getOrCreateBadge(R.id.notification)
                    else binding.bottomNav.removeBadge(R.id.notification)
                }
                is UIHomeState.EventLastedTrip -> {
                }
                is UIHomeState.EventRatingDriver -> {
                    val driver = state.driver
                    val bookInfo = state.bookInfo
                    // The rating screen opens only when the event carries both the driver and the
                    // booking.
                    if (driver != null && bookInfo != null) {
                        RatingActivity.start(this, driver, bookInfo)
                    }
                }
                is UIHomeState.EventShowAd -> {
                    // An event without a manifest shows nothing.
                    state.manifest?.let { manifest ->
                        // Confirm opens the advert's detail, where its code can be applied.
                        PromotionDialog(this).show(manifest, NotificationArgs.MANIFEST.keyCode) {
                            ManifestActivity.start(this, manifest, REQUEST_MANIFEST)
                        }
                    }
                }
            }
        })

        viewModel.newVersionLiveData.observe(this, Observer<Settings> { showNewVersion(it) })

        // Each new zone list starts a new advert lookup for the current location.
        viewModel.zonesLiveData.observe(this, Observer<ArrayList<Zone>> { zones -> fetchAdvertOfZone(zones) })

        // Every emitted debt opens the payment dialog again.
        viewModel.debitInfo.observe(this, Observer<DebitInfo> { showDebit(it) })

        viewModel.payDebitSuccess.observe(this, Observer<Triple<Boolean, DebitInfo, Payment>> { (isSuccess, debitInfo, payment) ->
            if (isSuccess) {
                Toast.makeText(this, R.string.s_pay_debit_success, Toast.LENGTH_LONG).show()
                // Reloads the balance so the wallet reflects the paid debt.
                viewModel.getBalance()
            } else {
                // Going back from the failure dialog reopens the choice of payment for the same
                // debt, so another method can be tried.
                DebitPayFailDialog(this, debitInfo, payment).show(object : DebitPayFailDialog.DebitPayFailCallback {
                    override fun onBack() {
                        showDebit(debitInfo)
                    }
                })
            }
        })
    }

    override fun onSyncData() {
        super.onSyncData()
        // Starts five independent loads; their results arrive through the observers registered in
        // onSyncEvents.
        viewModel.fetchHomePages()
        viewModel.getUser()
        viewModel.getVATOServices()
        viewModel.getFirst10ItemsToCheckHasReadNotification()
        viewModel.fetchDebitInfo()
    }

    /**
     * Codes are HomePageLaunchArgs (the ids of the home header's buttons).
     */
    private fun navigate(navigation: Int) {
        // Any code not listed here is ignored.
        when (navigation) {
            // The action is implicit, and setPackage limits it to this app's own components.
            HomePageLaunchArgs.GO_TOP_UP -> startActivity(
                Intent(ACTION_NEED_RECHARGE).setPackage(packageName)
            )
            HomePageLaunchArgs.GO_TRANSACTION -> NavigationService.shareInstance().loadHistoryTransaction(this)
            HomePageLaunchArgs.GO_PROMOTION -> PromotionActivity.start(this, REQUEST_PROMOTION)
            HomePageLaunchArgs.GO_SCAN_QR -> ScanActivity.start(this)
            HomePageLaunchArgs.GO_PROFILE -> NavigationService.shareInstance().loadDetailProfile(this)
        }
    }

    /**
     * A locked account sees only the lock notice with the reason the server gave.
     */
    private fun showLock(isLock: Boolean, message: String?) {
        // A null or empty reason falls back to the generic locked text.
        binding.lockView.setMessage(if (message.isNullOrEmpty()) getString(R.string.s_account_locked) else message)
        // hide takes "hidden", so the notice shows only when isLock is true.
        binding.lockView.hide(!isLock)
        // The bottom bar is removed while locked, so the passenger cannot switch tabs.
        binding.bottomNav.visibility = if (isLock) View.GONE else View.VISIBLE
    }

    /**
     * A newer version: a forced one covers the screen, an optional one is only announced. Either
     * way a tap opens the store page of the app.
     */
    private fun showNewVersion(settings: Settings) {
        // Without a server message, the default new-version text is used.
        val message = settings.message ?: getString(R.string.s_new_version_available)
        if (settings.force) {
            binding.newVersionView.setMessage(message)
            binding.newVersionView.hide(false)
            // Nothing in this method hides the forced view again; a tap only opens the store.
            binding.newVersionView.setOnClickListener { openStore(settings.newPackage) }
        } else {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    private fun openStore(newPackage: String?) {
        // An empty or null newPackage points to this app, so null opens the store page of
        // packageName.
        val appPackage = if (newPackage.isNullOrEmpty()) packageName else newPackage
        try {
            // Tries the store app's own scheme first; if no activity handles it, the catch opens
            // the store's web page instead.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackage")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")))
        }
    }

    /**
     * Adverts are chosen for the city the passenger is in (the zone whose outline holds the last
     * known location); outside every zone, the country-wide ones.
     */
    private fun fetchAdvertOfZone(zones: List<Zone>?) {
        try {
            // The zone is resolved in the location callback, not on return from this call.
            LocationUtils.self().getLatestLocation { location ->
                val zoneId = location?.let { l ->
                    val point = LatLng(l.latitude, l.longitude)
                    // Takes the first zone whose decoded outline contains the point, using
                    // geodesic edges. With no location or no matching zone, zoneId stays null and
                    // the country-wide adverts are requested.
                    zones?.firstOrNull { zone ->
                        !zone.polyline.isNullOrEmpty() &&
                                PolyUtil.containsLocation(point, PolyUtil.decode(zone.polyline), true)
                    }?.id
                }
                viewModel.getManifestNow(zoneId)
            }
        } catch (e: Exception) {
            // If the location request itself throws, the country-wide adverts are requested.
            viewModel.getManifestNow(null)
        }
    }

    private fun showDebit(debitInfo: DebitInfo) {
        DebitPayDialog(this, debitInfo).show(object : DebitPayDialog.DebitPayCallback {
            override fun onCardManager() {
                CardManagerActivity.start(this@MainActivity)
            }

            override fun onPayment(payment: Payment) {
                // The outcome comes back through payDebitSuccess.
                viewModel.payDebit(debitInfo, payment)
            }
        })
    }

    /**
     * Signs out of Facebook, the app, Google and Firebase, then returns to the splash screen.
     */
    private fun signOut() {
        LoginManager.getInstance().logOut()
        VATOApp.logout()
        GoogleService.signOut(this, getString(R.string.server_client_id))
        FirebaseAuth.getInstance().signOut()
        // Each sign-out call runs first, so the splash screen starts with no session left.
        SplashActivity.start(this)
    }

    companion object {
        private const val REQUEST_PROMOTION = 1010
        private const val REQUEST_MANIFEST = 1010
        /**
         * The implicit action navigate sends for a top-up.
         */
        private const val ACTION_NEED_RECHARGE = "client.facecar.com.ui.wallet.WalletGeneralActivity.NeedRecharge"

        @JvmStatic
        fun start(context: Context) {
            // With CLEAR_TOP, an existing MainActivity in the task comes to the front and the
            // activities above it finish.
            context.startActivity(Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }
}
