/*
 * Hosts the express delivery flow: a navigation graph of sender and receiver screens backed by
 * ExpressViewModel, plus location and GPS checks. View-model UI events are turned into navigation
 * actions or into AddressActivity launches for result, and the chosen Place is handed back to the
 * view model by request code. Location permission is checked through the generated dispatcher
 * extension, which calls requestLocationPermissions only when permission is granted. A GPS
 * observer shows or hides one reusable dialog that leads to the system location settings.
 */
package client.facecar.com.screens.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.findNavController

import client.facecar.com.R
import client.facecar.com.args.ExpressErrorState
import client.facecar.com.args.ExpressUiState
import client.facecar.com.databinding.ActivityExpressBinding
import client.facecar.com.screens.dialogs.GPSRequireDialog
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.vm.ExpressViewModel

import javax.inject.Inject

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions

import timber.log.Timber

import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.libs.location.GpsLiveData
import vn.solbetor.androidx.shared.libs.location.GpsStatus
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.utils.ThemeUtils

@RuntimePermissions
class ExpressActivity : CoreActivity() {

    private val binding by activityBinding<ActivityExpressBinding>(R.layout.activity_express)

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because the factory is injected, so the view model can only be built after injection,
     * on first use.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ExpressViewModel::class.java)
    }

    /**
     * Assigned in onSyncViews; the address launches below call BookingViewModel.getInstance
     * directly instead.
     */
    private lateinit var bookingViewModel: BookingViewModel

    /**
     * The mutable holder is written only inside this class; observers and readers see the
     * read-only view.
     */
    private val _currentNavController = MutableLiveData<NavController>()
    private var currentNavController: LiveData<NavController> = _currentNavController

    /**
     * A null fragment is ignored. The class name serves as both tag and back-stack name.
     * commitAllowingStateLoss lets the commit go through even after state is saved, and any
     * exception is logged rather than thrown.
     */
    fun addFragment(fragment: Fragment?) {
        if (fragment != null) {
            try {
                val fragmentTag = fragment.javaClass.name
                supportFragmentManager.beginTransaction()
                        .add(R.id.fm_container, fragment, fragmentTag)
                        .addToBackStack(fragmentTag)
                        .commitAllowingStateLoss()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Only RESULT_OK results are handled. A plain Place extra wins over a FavoritePlace, which is
     * used only when no Place came back. Either way the name is replaced by the address before the
     * place goes to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var place = data?.getParcelableExtra("DATA_KEY") as? Place
            val favoritePlace = data?.getParcelableExtra("DATA_FAVORITE_KEY") as? FavoritePlace
            if (place == null && favoritePlace != null) {
                place = favoritePlace.toPlace()
                place.name = place.address
            }
            if (place != null) {
                place.name = place.address
                // A request code of 1 updates the sender and 2 updates the receiver; any other
                // code is ignored.
                when (requestCode) {
                    GET_SENDER_ADDRESS -> {
                        // update sender info
                        viewModel.doUpdateSenderAddress(place)
                    }
                    GET_RECEIVER_ADDRESS -> {
                        // update receive info
                        viewModel.doUpdateReceiveAddress(place)
                    }
                    else -> {
                        doNotCare()
                    }
                }
            }
        }
    }

    private var gpsRequireDialog: GPSRequireDialog? = null
    /**
     * Dismissing here means no dialog window outlives the activity, and the dialog is recreated if
     * GPS is later reported disabled again.
     */
    override fun onDestroy() {
        super.onDestroy()
        gpsRequireDialog?.dismiss()
        gpsRequireDialog = null
    }

    /**
     * Pairs with onResume, so the light status bar is applied only while this screen is in front.
     */
    override fun onPause() {
        super.onPause()
        ThemeUtils.clearLightStatusBar(this)
    }

    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun onPermissionDenied() {
        doNotCare()
    }

    /**
     * Hands the result to the generated two-argument extension, which routes it to
     * requestLocationPermissions or onPermissionDenied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onResume() {
        super.onResume()
        ThemeUtils.setLightStatusBar(this, ContextCompat.getColor(this, R.color.colorPrimaryLight))
    }

    /**
     * If permission is already held, the latest location is requested at once; otherwise the
     * system prompt is shown first.
     */
    override fun onSyncData() {
        super.onSyncData()
        viewModel.setUpSenderInfo()
        // request location permission
        requestLocationPermissionsWithPermissionCheck()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // The first observer feeds render with view state; the second turns one-off UI events into
        // navigation or activity launches.
        viewModel.viewState.observe(this, Observer { render(it) })
        viewModel.expressUiState.observe(this, Observer {
            when (it) {
                is ExpressUiState.GoBack -> onBackPressed()
                is ExpressUiState.GoPickUp -> {
                    val navId = R.id.actionExpressHomeToExpressSenderInfo
                    // postValue sets the controller later on the main thread, so if an event
                    // arrives before that, value is null and the navigation is skipped.
                    currentNavController.value?.navigate(navId)
                }
                is ExpressUiState.GoDropOff -> {
                    val navId = R.id.actionExpressHomeToExpressReceiveInfo
                    currentNavController.value?.navigate(navId)
                }
                is ExpressUiState.GoPickupSenderAddress -> {
                    // Sender picks pass codes 1 and 2 and start from bookingData.startPlace;
                    // receiver picks pass 2 and 3 with endPlace. The boolean is false here and
                    // true for the OnlyMap variants.
                    AddressActivity.startForResult(
                            this,
                            GET_SENDER_ADDRESS,
                            GET_SENDER_ADDRESS + 1,
                            false,
                            BookingViewModel.getInstance(this).bookingData.startPlace
                    )
                }
                is ExpressUiState.GoPickupReceiveAddress -> {
                    AddressActivity.startForResult(
                            this,
                            GET_RECEIVER_ADDRESS,
                            GET_RECEIVER_ADDRESS + 1,
                            false,
                            BookingViewModel.getInstance(this).bookingData.endPlace
                    )
                }
                is ExpressUiState.GoPickupSenderAddressOnlyMap -> {
                    AddressActivity.startForResult(
                            this,
                            GET_SENDER_ADDRESS,
                            GET_SENDER_ADDRESS + 1,
                            true,
                            BookingViewModel.getInstance(this).bookingData.startPlace
                    )
                }
                is ExpressUiState.GoPickupReceiveAddressOnlyMap -> {
                    AddressActivity.startForResult(
                            this,
                            GET_RECEIVER_ADDRESS,
                            GET_RECEIVER_ADDRESS + 1,
                            true,
                            BookingViewModel.getInstance(this).bookingData.endPlace
                    )
                }
                is ExpressUiState.GoError -> {
                    // Only InValidRoute is handled, and showError in this class only logs the
                    // message.
                    when (it.errorState) {
                        is ExpressErrorState.InValidRoute -> {
                            showError(getString(R.string.express_trip_invalid))
                        }
                    }
                }
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.setLifecycleOwner(this)
        // postValue is used, so currentNavController is not set by the time this method returns.
        _currentNavController.postValue(findNavController(R.id.graph_express))
        bookingViewModel = BookingViewModel.getInstance(this)
        // observe gps enable state
        GpsLiveData(this).observe(this, Observer {
            when (it) {
                is GpsStatus.Enabled -> {
                    gpsRequireDialog?.dismiss()
                }
                is GpsStatus.Disable -> {
                    // One dialog instance is created on first need and reused. Enabled only
                    // dismisses it, so later Disable events show the same dialog again.
                    if (gpsRequireDialog == null) {
                        gpsRequireDialog = GPSRequireDialog(this)
                    }
                    gpsRequireDialog?.show({
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    })
                }
                else -> {
                }
            }
        })
    }

    /**
     * Reached only through the dispatcher, either directly when permission is already held or
     * after a granted request.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    fun requestLocationPermissions() {
        viewModel.getLatestLocation()
    }

    override fun showError(message: String?) {
        Timber.e(message)
    }

    companion object {
        /**
         * Activity-result request codes matched in onActivityResult.
         */
        const val GET_SENDER_ADDRESS = 1
        const val GET_RECEIVER_ADDRESS = 2
        fun start(context: Context) {
            context.startActivity(Intent(context, ExpressActivity::class.java))
        }
    }
}
