/*
 * Runs an operator's check-in or check-out at a station, chosen by a boolean intent extra.
 * Location permission leads to getCurrentPlace. The place then drives fetching stations in
 * check-in mode or loading the cached station in check-out mode, and the station drives the
 * operator list. A separate chain runs from permissions through the organization picker and role
 * picker to checkingSession, whose sessionExpired result either opens OperationMainActivity or
 * asks for location again. The start button sends check-in or check-out only after a camera photo
 * has been uploaded and its URL returned through onActivityResult.
 */
package client.facecar.com.screens.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.VATOApp
import client.facecar.com.screens.dialogs.GPSRequireDialog
import client.facecar.com.utils.LogoutSignal
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.RuntimePermissions
import vn.solbetor.androidx.data.models.booking.TaxiPermission
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerBundle
import vn.solbetor.androidx.shared.libs.location.GpsLiveData
import vn.solbetor.androidx.shared.libs.location.GpsStatus
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialog
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.data.model.OperatorActive
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.databinding.ActivityCheckInBinding
import vn.solbetor.androidx.taxi.screens.adapters.OperatorAdapter
import vn.solbetor.androidx.taxi.screens.fragments.CheckInStationsFragment
import vn.solbetor.androidx.taxi.screens.fragments.PickOrganizationFragment
import vn.solbetor.androidx.taxi.screens.fragments.PickRoleFragment
import vn.solbetor.androidx.taxi.utils.OperatorUtil
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

/**
 * PermissionsDispatcher generates the ...WithPermissionCheck helpers and the two-argument
 * onRequestPermissionsResult used below from the annotated methods of this class.
 */
@RuntimePermissions
class CheckInActivity : BindingCoreActivity<ActivityCheckInBinding>(R.layout.activity_check_in) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appException: AppExecutors

    /**
     * Stays false until onSyncViews reads KEY_IS_CHECK_OUT, so anything depending on the mode must
     * run after that read.
     */
    private var isCheckOut = false
    /**
     * Created on first need and shared by onSyncData and gpsStatus, so both show and dismiss the
     * same dialog instance.
     */
    private var gpsRequireDialog: GPSRequireDialog? = null
    private var operators = arrayListOf<OperatorActive>()
    private var stations = arrayListOf<Station>()
    private var checkInStationsFragment: CheckInStationsFragment = CheckInStationsFragment()
    /**
     * Set on any Disable status; an Enabled status refetches user info only after a Disable, so it
     * does not repeat the getUserInfo call onSyncData already makes when GPS is on.
     */
    private var disabledBefore = false
    private var adapter: OperatorAdapter? = null

    /**
     * Picking a station in the fragment replaces the current station, refreshes the header and
     * reloads its check-ins, using id 0 when the pick is null.
     */
    private val callback = object : CheckInStationsFragment.OnCheckInCallback {
        override fun onItemSelected(item: Station?) {
            station = item
            loadStation()
            viewModel.getCheckIns(station?.id ?: 0)
        }
    }

    private var station: Station? = null

    /**
     * Lazy, because viewModelFactory is injected after construction; touching viewModel before
     * injection would throw on the lateinit factory.
     */
    private val viewModel: TaxiOperationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TaxiOperationViewModel::class.java)
    }

    companion object {
        const val KEY_IS_CHECK_OUT = "KEY_IS_CHECK_OUT"
        const val REQUEST_PICK_IMAGE_CODE = 103
        /**
         * Kept in the companion, so the last reported place outlives this activity instance and is
         * shared by any later instance.
         */
        private var currentPlace: Place? = null

        /**
         * Clears activities above an existing instance; a null isCheckOut is read back as check-in
         * mode.
         */
        @JvmStatic
        fun start(context: Context, isCheckOut: Boolean? = false) {
            val intent = AnkoInternals.createIntent(
                context,
                CheckInActivity::class.java,
                arrayOf<Pair<String, Any?>>(KEY_IS_CHECK_OUT to isCheckOut)
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Starts a fresh task holding only this activity, with no mode extra, so it opens in
         * check-in mode; it is used after a successful check-out.
         */
        fun startSingleTop(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    CheckInActivity::class.java
                ).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION) })
        }
    }

    /**
     * Called on every station or operator-list change; with 3 operators and max_active_operator 5,
     * the header is formatted from 3 and 5.
     */
    fun loadStation() {
        binding.tvStationName.text = station?.name ?: ""
        binding.tvTotalOperator.text = String.format(
            getString(R.string.s_operation_total),
            operators.size,
            station?.max_active_operator
        )
    }

    /**
     * Empty until the image picker returns a non-empty URL; the start button refuses to submit
     * while it is empty.
     */
    private var imageUrl: String = ""

    private var organization: TaxiPermission? = null
    private var organizations: List<TaxiPermission> = arrayListOf()
    /**
     * One picker instance is reused, so its isAdded state can block a second show.
     */
    private var organizationDialog = PickOrganizationFragment()
    private var roleDialog = PickRoleFragment()

    /**
     * Reads isCheckOut, so it must run after the extra is read. Check-out mode hides station
     * changing, the operator count and list, and logout.
     */
    private fun contentUI() {

        binding.tvName.text = String.format(
            getString(R.string.s_operation_hello),
            PrefsUtils.self().getClientUserInfo()?.displayName
        )

        binding.btnStart.text = getString(
            if (isCheckOut) R.string.s_operation_end_session
            else R.string.s_operation_start_session
        )

        binding.tvImageTitle.text = getString(
            if (isCheckOut) R.string.s_operation_image_check_out
            else R.string.s_operation_image_check_in
        )

        binding.tvContent.text = getString(
            if (isCheckOut) R.string.s_operation_check_out_warning
            else R.string.s_operation_check_in_warning
        )

        val visible = if (isCheckOut) View.GONE else View.VISIBLE

        binding.tvChange.visibility = visible

        if (isCheckOut) {
            // Uses whatever station the view model already holds, possibly null; the myStation
            // observer later fills the real name.
            binding.tvStationName.text = viewModel.myStation.value?.name
        }

        binding.tvTotalOperator.visibility = visible
        binding.recyclerViewOperator.visibility = visible
        binding.tvLogout.visibility = visible
    }

    /**
     * With more than one role, the user picks one and the permission's roles are narrowed to that
     * single choice before saving. With one or no role, the permission is saved unchanged. Either
     * path then calls checkingSession, whose answer arrives in sessionExpired.
     */
    private fun continuePickRole(
        permission: TaxiPermission
    ) {
        if (permission.roles.size > 1) {
            roleDialog.show(
                supportFragmentManager,
                permission.roles,
                permission.roles.firstOrNull()
            ) {
                permission.roles = arrayListOf(it)
                OperatorUtil.saveOperatorPermission(permission)
                viewModel.checkingSession()
            }
        } else {
            OperatorUtil.saveOperatorPermission(permission)
            viewModel.checkingSession()
        }
    }

    /**
     * Check-in mode needs GPS on before fetching user info, otherwise it shows the settings
     * dialog. Check-out mode skips user info and asks for location permission directly.
     */
    override fun onSyncData() {
        super.onSyncData()
        viewModel.getOperationConfig()

        if (!isCheckOut) {
            if (LocationUtils.self().isGpsEnabled()) {
                viewModel.getUserInfo()
            } else {
                if (gpsRequireDialog == null) {
                    gpsRequireDialog = GPSRequireDialog(this)
                }

                gpsRequireDialog?.show({
                    this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                })
            }
        } else {
            requestLocationPermissionsWithPermissionCheck()
        }
    }

    /**
     * The station is saved before leaving, then this screen is finished so back does not return to
     * it.
     */
    private fun goMain() {
        viewModel.saveMyStation(station)
        OperationMainActivity.start(this)
        this@CheckInActivity.finish()
    }

    /**
     * Enabled dismisses the GPS dialog. Disable marks disabledBefore and shows the dialog pointing
     * at location settings.
     */
    private fun gpsStatus() {
        GpsLiveData(this, true).observe(this, Observer {
            when (it) {
                is GpsStatus.Enabled -> {
                    gpsRequireDialog?.dismiss()
                    if (!isCheckOut && disabledBefore) {
                        viewModel.getUserInfo()
                    }
                }
                is GpsStatus.Disable -> {
                    disabledBefore = true
                    if (gpsRequireDialog == null) {
                        gpsRequireDialog = GPSRequireDialog(this)
                    }
                    gpsRequireDialog?.show({
                        this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    })
                }
                else -> {}
            }
        })
    }

    /**
     * Signs out of Facebook, the app, Google and Firebase, opens the splash screen, then resets
     * LogoutSignal to null.
     */
    private fun signOut() {
        LoginManager.getInstance().logOut()
        VATOApp.logout()
        GoogleService.signOut(this, getString(R.string.server_client_id))
        FirebaseAuth.getInstance().signOut()
        SplashActivity.start(this)
        LogoutSignal.getInstance().value = null
    }

    /**
     * Observers wiring the whole flow; each reacts to a view-model result by triggering the next
     * request or navigation.
     */
    override fun onSyncEvents() {
        super.onSyncEvents()
        gpsStatus()
        viewModel.viewState.observe(this, Observer { render(it) })
        // Check-in mode defaults to the first fetched station and loads its check-ins, using id 0
        // when the list is empty. Check-out mode keeps the saved station instead.
        viewModel.stations.observe(this, Observer {
            if (!isCheckOut) {
                stations = it
                station = stations.firstOrNull()
                viewModel.getCheckIns(station?.id ?: 0)
            } else {
                station = viewModel.myStation.value
            }
            loadStation()
        })
        // Null places are ignored. Check-in mode refetches stations for every new place, while
        // check-out mode loads the cached station only if none is set.
        viewModel.currentPlace.observe(this, Observer {
            it?.let { place ->
                currentPlace = place
                if (!isCheckOut) {
                    viewModel.fetchStations()
                } else {
                    if (station == null) {
                        viewModel.loadMyStationFromCache()
                    }
                }
            }
        })

        // A null result means success; a non-null one is an error message shown as a toast.
        viewModel.checkIntOrOutResult.observe(this, Observer {

            if (it != null) {
                val message: String =
                    if (it.isEmpty()) "Yêu cầu thất bại. Kiểm tra và thử lại" else it
                Toast.makeText(this, message, Toast.LENGTH_LONG).show()
            } else {
                // A successful check-out clears the cache and restarts the task in check-in mode;
                // a successful check-in refetches user info and saves the station.
                if (isCheckOut) {
                    viewModel.clearCache()
                    startSingleTop(this)
                } else {
                    viewModel.getUserInfo()
                    viewModel.saveMyStation(station)
                }
            }
        })
        viewModel.checkIns.observe(this, Observer {
            operators = it
            loadStation()
            adapter?.submitList(operators)
        })
        viewModel.myStation.observe(this, Observer {
            station = it
            loadStation()
        })

        // If the organization chosen earlier is still in the new list, the flow goes straight to
        // the main screen instead of asking again.
        viewModel.permissions.observe(
            this,
            Observer {
                organization?.let {org->
                    if (it.contains(org)) {
                        goMain()
                        return@Observer
                    }
                }

                // The picker preselects the first entry; an empty list shows no picker. While the
                // picker is still open, a new list does not show it again.
                organizations = it

                // For a list [A, B] the picker opens on A; choosing B stores B as the
                // organization, caches its organizationId as a Long, requests location and moves
                // on to role picking.
                it.firstOrNull()?.takeIf { !organizationDialog.isAdded }?.let { permission ->
                    organizationDialog.show(
                        supportFragmentManager,
                        organizations,
                        permission
                    ) {
                        organization = it
                        OperatorUtil.cacheOrganizationId(
                            it.organizationId?.toLong()
                        )
                        requestLocationPermissionsWithPermissionCheck()
                        continuePickRole(it)
                    }
                }
            }
        )

        // With a single permission the picker is skipped, but the same caching, location request
        // and role step follow.
        viewModel.singlePermission.observe(
            this,
            Observer {
                OperatorUtil.cacheOrganizationId(it.organizationId?.toLong())
                requestLocationPermissionsWithPermissionCheck()
                continuePickRole(it)
            }
        )

        // Only true asks for location again; false or null opens the main screen.
        viewModel.sessionExpired.observe(this,
            Observer { needCall ->
                if (needCall == true) {
                    requestLocationPermissionsWithPermissionCheck()
                } else {
                    goMain()
                }
            })

        // Without permission, a non-cancelable dialog is shown whose only button signs the user
        // out.
        viewModel.hasPermission.observe(this,
            Observer {
                if (!it) {
                    val coreDialog = CoreDialog()
                    val builder = CoreDialogBundle.Builder()
                    builder.setTitle(getString(R.string.common_notification))
                    builder.setDescription(getString(R.string.s_operation_no_permission))
                    builder.setYesButtonTitle(getString(R.string.common_close))
                    builder.yesButton {
                        signOut()
                    }
                    CoreDialogBundle.showCoreDialog(
                        this,
                        coreDialog,
                        supportFragmentManager,
                        builder.isCancelable(false).build()
                    )
                }
            })

        viewModel.ignoreOrganizationChoosing.observe(this,
            Observer {
                goMain()
            })
    }

    /**
     * The location request is issued first; the mode is then read, and contentUI depends on it.
     */
    override fun onSyncViews() {
        super.onSyncViews()
        requestLocationPermissionsWithPermissionCheck()
        isCheckOut = intent.getBooleanExtra(KEY_IS_CHECK_OUT, false)
        adapter = OperatorAdapter(appException).also {
            binding.recyclerViewOperator.adapter = it
        }

        contentUI()

        // The photo placeholder and the photo itself both open the camera picker behind the camera
        // permission check.
        binding.viewTakePicture.rxOnClick {
            requestUploadedPermissionWithPermissionCheck()
        }

        binding.imgCheckIn.rxOnClick {
            requestUploadedPermissionWithPermissionCheck()
        }

        // Requires a photo, then a network connection; the station id falls back to 0 and
        // currentPlace may still be null when sent.
        binding.btnStart.rxOnClick {
            if (imageUrl.isNotEmpty()) {
                if (NetworkUtils.isNetworkAvailable()) {
                    if (isCheckOut) {
                        viewModel.checkOut(
                            station?.id ?: 0,
                            currentPlace,
                            imageUrl
                        )
                    } else {
                        viewModel.checkIn(
                            station?.id ?: 0,
                            currentPlace,
                            imageUrl
                        )
                    }
                } else {
                    showError(getString(R.string.common_error_connect))
                }
            } else {
                Dialog.showNewOKDialog(this@CheckInActivity,
                    getString(R.string.common_notification),
                    getString(R.string.s_operation_require_take_image),
                    getString(R.string.common_close),
                    object : Dialog.OnDialogOKCallback {
                        override fun onOkOnClick() {
                        }

                    })
            }
        }

        // Does nothing in check-out mode. In check-in mode it passes -1 as the selected id when no
        // station is set.
        val openStation = {
            if (!isCheckOut) {
                checkInStationsFragment.show(
                    supportFragmentManager,
                    currentPlace?.location,
                    stations,
                    station?.id ?: -1,
                    callback
                )
            }
        }

        binding.tvChange.rxOnClick {
            openStation.invoke()
        }

        binding.tvStationName.rxOnClick {
            openStation.invoke()
        }

        binding.tvLogout.rxOnClick {
            Dialog.showNewConfirmDialog(this@CheckInActivity,
                getString(R.string.profile_title_logout),
                getString(R.string.profile_logout_content),
                getString(R.string.s_dialog_confirm_button_1),
                object : Dialog.OnNewDialogConfirm {
                    override fun onLeftClicked() {
                    }

                    override fun onRightClicked() {
                        signOut()
                    }
                })
        }
        // Check-out mode allows going back; check-in mode blocks back and disables the toolbar's
        // left button.
        if (isCheckOut) {
            setAllowBackStack(true)
            binding.toolbar.setTitle(
                getString(R.string.s_operation_check_out), true
            )
        } else {
            setAllowBackStack(false)
            binding.toolbar.setTitle(
                getString(R.string.s_operation_check_in), true
            )
            binding.toolbar.disableLeft()
        }

        binding.toolbar.onLeftClickListener {
            onBackPressed()
        }
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Its result arrives in the currentPlace observer, which drives station loading.
     */
    fun requestLocationPermissions() {
        viewModel.getCurrentPlace()
    }

    /**
     * Opens the camera only, without gallery, and uploads the photo to Firebase under the
     * "operator/" path before returning its URL.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    fun requestUploadedPermission() {
        ImagePickerActivity.start(
            this,
            REQUEST_PICK_IMAGE_CODE,
            ImagePickerBundle.Builder()
                .uploadPath("operator/")
                .isUseGallery(false)
                .isNeedUploadToFireBase(true)
                .optimize(100, 1024)
                .build()
        )
    }

    @OnPermissionDenied(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Denial leaves currentPlace unchanged, possibly null, and the flow stops waiting for a place.
     */
    fun onPermissionDenied() {
    }

    @OnPermissionDenied(Manifest.permission.CAMERA)
    fun onRequestUploadedPermissionDenied() {
        doNotCare()
    }

    /**
     * Only a successful result for the pick request is handled. An empty URL keeps any earlier
     * photo; a non-empty one replaces imageUrl, shows the image with rounded corners and hides the
     * placeholder.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_PICK_IMAGE_CODE -> {
                    val url = ImagePickerActivity.parseResultUrl(data?.extras)
                    if (url.isNotEmpty()) {
                        imageUrl = url
                        ImageLoader.plug()
                            .loadRoundCorners(
                                binding.imgCheckIn,
                                ImagePickerActivity.parseResultUrl(data?.extras)
                            )
                        binding.viewTakePicture.visibility = View.GONE
                    }
                }
            }
        }
    }
}
