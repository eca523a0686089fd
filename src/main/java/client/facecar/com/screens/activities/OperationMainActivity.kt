/*
 * Runs the taxi operator home screen: it hosts the bottom-navigation tabs, reacts to the view
 * model's home UI states, and turns a destination picked in AddressActivity into a booking shown
 * by BookingActivity. A GoBooking state stores the chosen service and opens the address picker for
 * a result. onActivityResult then books right away from the user's own place, or, for agents,
 * waits for the currentPlace observer, which reads the pending destinationPlace. When there is no
 * valid destination, booking opens without an end point. The error observer is attached in
 * onResume and removed in onPause and onDestroy, so error dialogs appear only while the screen is
 * resumed.
 */
package client.facecar.com.screens.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController

import client.facecar.com.R
import client.facecar.com.VATOApp
import client.facecar.com.services.NavigationService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.ui.booking.BookingActivity
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.booking.HomeVM
import client.facecar.com.utils.LogoutSignal

import com.bumptech.glide.Glide
import com.facebook.login.LoginManager
import com.google.firebase.auth.FirebaseAuth

import javax.inject.Inject

import vn.solbetor.androidx.data.models.booking.FareModel
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.args.PickAddressState
import vn.solbetor.androidx.mobile.args.ReceivePlaceArgs
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.args.BookTypeArgs
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.extensions.setupWithNavController
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.shared.utils.ThemeUtils
import vn.solbetor.androidx.shared.vm.UIViewState
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.taxi.args.TaxiHomeUIState
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.databinding.ActivityOperationMainBinding
import vn.solbetor.androidx.taxi.utils.OperatorUtil
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class OperationMainActivity :
    BindingCoreActivity<ActivityOperationMainBinding>(R.layout.activity_operation_main) {

    /**
     * Built on first access, so viewModelFactory must already be injected by then; reading the
     * lateinit factory earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TaxiOperationViewModel::class.java)
    }
    /**
     * Fetched while the activity is being constructed, before onCreate runs.
     */
    private val homeVM: HomeVM = HomeVM.getInstance(this)
    /**
     * Assigned at the start of onCreate, before super.onCreate, so onSyncData and the booking
     * helpers can use it.
     */
    lateinit var bookingViewModel: BookingViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the LiveData returned by setupWithNavController; it is null until
     * setupBottomNavigationBar runs, and onSupportNavigateUp then returns false.
     */
    private var currentNavController: LiveData<NavController>? = null

    /**
     * The destination picked in the address screen, kept while an agent's current place is
     * fetched; the currentPlace observer uses it, and it is cleared once prices have loaded.
     */
    private var destinationPlace: Place? = null

    /**
     * Shows each error message in a failure dialog whose OK button does nothing more than close
     * it.
     */
    private val errObserver = Observer<String> {
        Dialog.showDialogFailed(
            it,
            this@OperationMainActivity,
            object : Dialog.OnDialogOKCallback {
                override fun onOkOnClick() {

                }

            }
        )
    }

    override fun onSyncData() {
        super.onSyncData()
        // Rebuilds the booking data whenever the base activity syncs its data.
        bookingViewModel.createBookData()
    }

    private fun clearDestination() {
        this.destinationPlace = null
    }

    /**
     * Opens booking without a destination, starting from the operator's place.
     */
    private fun continueBookingIfHaveNoDestination(data: Bundle) {
        // Resets the booking to the remembered service with no end point, so BookingActivity opens
        // with only a start.
        HomeVM.getInstance(this).setDefaultService(viewModel.defaultService)
        bookingViewModel.createBookData()

        bookingViewModel.clearBookEnd()
        bookingViewModel.setBookService(viewModel.defaultService)
        // The extras key selects the type: DATA_KEY_REAL_TRIP present gives Digital, otherwise
        // OneTouch.
        bookingViewModel.setBookType(
            if (data.containsKey("DATA_KEY_REAL_TRIP")) BookTypeArgs.BookTypeDigital
            else BookTypeArgs.BookTypeOneTouch
        )

        // Agents start from the place reported by getCurrentPlace's callback; everyone else starts
        // from their own profile place. When myInfo has no value, no start is set, but
        // BookingActivity still opens.
        viewModel.myInfo.value?.let {
            if (OperatorUtil.isAgent(it.bestPermission())) {
                viewModel.getCurrentPlace { current ->
                    bookingViewModel.setBookStart(current)
                }
            } else {
                bookingViewModel.setBookStart(it.toPlace())
            }
        }

        startActivity(Intent(this, BookingActivity::class.java))
    }

    /**
     * Books a trip from has to more. The loading indicator stays up until getListOfPrices answers.
     */
    private fun continueBookingIfNormalTrip(has: Place, more: Place) {
        showLoading()
        HomeVM.getInstance(this).setDefaultService(viewModel.defaultService)
        bookingViewModel.createBookData()
        bookingViewModel.setBookService(viewModel.defaultService)
        bookingViewModel.setBookStart(has)
        bookingViewModel.setBookEnd(more)
        bookingViewModel.getListOfPrices(object : VivuDataCallback<Boolean>() {
            override fun onGotData(data: Boolean?) {
                super.onGotData(data)
                // Runs whatever value comes back; clearing the destination stops later
                // currentPlace emissions from starting this booking again.
                dismissLoading()
                clearDestination()

                // Fixed is set only after prices arrive, just before BookingActivity opens.
                bookingViewModel.setBookType(BookTypeArgs.BookTypeFixed)
                startActivity(Intent(this@OperationMainActivity, BookingActivity::class.java))
            }
        })
    }

    /**
     * Wipes the previous trip's source, extra price (set to 0), price list, fare and route, so a
     * new pick does not carry over old pricing.
     */
    private fun resetPreviousData() {
        bookingViewModel.clearBookingSource()
        bookingViewModel.setAdditionPrice(0L)
        bookingViewModel.clearListPrice()
        bookingViewModel.setBookPrices(FareModel())
        bookingViewModel.clearTermRoute()
    }

    private fun setupBottomNavigationBar() {

        // The order of these graphs sets the order of the tabs; the item ids checked in the
        // callback come from these graphs.
        val navGraphIds = listOf(
            R.navigation.graph_taxi_home,
            R.navigation.history,
            R.navigation.graph_taxi_guy,
            R.navigation.notification,
            R.navigation.account
        )

        val controller = binding.bottomNavigate.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.navigate_container,
            intent = intent,
            callback = {
                when (it.itemId) {
                    // The home and guy tabs use a dark status bar; every other tab gets a light
                    // one tinted colorPrimaryLight.
                    R.id.graph_taxi_guy, R.id.graph_taxi_home -> {
                        ThemeUtils.clearLightStatusBar(this)
                    }
                    else -> {
                        ThemeUtils.setLightStatusBar(
                            this,
                            ContextCompat.getColor(this, R.color.colorPrimaryLight)
                        )
                    }
                }
            })

        currentNavController = controller
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful destination pick that returns an Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == ReceivePlaceArgs.kPlaceDestination && data != null) {
            data.extras?.let {
                resetPreviousData()
                // The extras should hold a Place under DATA_KEY; a missing entry or one of another
                // type leaves no destination.
                destinationPlace = it["DATA_KEY"] as? Place
                // A local copy is needed for the smart cast, because a mutable property cannot be
                // smart-cast after the null check.
                val des = destinationPlace
                if (des != null && des.isValid()) {
                    viewModel.myInfo.value?.let { info ->
                        if (OperatorUtil.isAgent(info.bestPermission())) {
                            // The callback-free call reports its result through
                            // viewModel.currentPlace, whose observer in onSyncEvents finishes the
                            // booking with destinationPlace.
                            viewModel.getCurrentPlace()
                        } else continueBookingIfNormalTrip(info.toPlace(), des)
                    }
                } else {
                    // A missing or invalid place falls back to booking without a destination,
                    // passing the same extras so the real-trip key can choose the type.
                    continueBookingIfHaveNoDestination(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        bookingViewModel = BookingViewModel.getInstance(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null)
            // After recreation the navigation is set up in onRestoreInstanceState instead, so it
            // is not built twice.
            setupBottomNavigationBar()

        viewModel.listenOperatorTable()
        // Each non-null client update is posted to LogoutSignal with the flag false; a null client
        // posts nothing.
        homeVM.onClientChange(object : VivuDataCallback<Client>() {
            override fun onGotData(data: Client?) {
                super.onGotData(data)
                if (data != null) LogoutSignal.getInstance()
                    .postValue(LogoutSignal.Data(data, false))
            }
        })

        viewModel.getRejectAndRemoveReasons()

    }

    override fun onDestroy() {
        viewModel.errorMsg.removeObserver(errObserver)
        super.onDestroy()
    }

    override fun onPause() {
        viewModel.errorMsg.removeObserver(errObserver)
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Rebuilds the tabs that onCreate skipped because savedInstanceState was not null.
        setupBottomNavigationBar()

        // Restores the station saved in onSaveInstanceState; when none was stored, getParcelable
        // returns null and nothing is restored.
        savedInstanceState.getParcelable<Station>(KEY_CURRENT_STATION)?.let {
            viewModel.saveMyStation(it)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.errorMsg.observe(this, errObserver)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores null when myStation has no value.
        outState.putParcelable(KEY_CURRENT_STATION, viewModel.myStation.value)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up within the current tab's controller; with no controller or no value it
        // returns false.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.viewState.observe(this, Observer<UIViewState> { state ->
            render(state)
        })

        // Maps each home UI state to a screen or dialog; any other state is ignored.
        viewModel.homeUIState.observe(this, Observer { state ->
            when (state) {
                is TaxiHomeUIState.GoWallet -> NavigationService.shareInstance()
                    .loadWalletActivity(this@OperationMainActivity)
                is TaxiHomeUIState.GoBooking -> {
                    val service = state.serviceId
                    // Remembered so the booking helpers can use this service once the address
                    // picker returns.
                    viewModel.defaultService = service
                    AddressActivity.startForResult(
                        this@OperationMainActivity,
                        ReceivePlaceArgs.kPlaceDestination,
                        PickAddressState.TRIP_DESTINATION,
                        false,
                        null,
                        service
                    )
                }

                is TaxiHomeUIState.GoGoInfoStation -> {
                    // The station dialog is shown only when the first element of the triple is
                    // non-null.
                    state.dataTriple.first?.let {
                        vn.solbetor.androidx.taxi.screens.dialogs.Dialog.showDialogInfoStation(
                            it,
                            state.dataTriple.second,
                            state.dataTriple.third, this@OperationMainActivity
                        )
                    }
                }
                is TaxiHomeUIState.GoCheckOut -> {
                    // Check-out opens only when operator info and its best permission exist, and
                    // passes whether that permission is an operator one; check-in always passes
                    // false.
                    OperatorUtil.fetchOperatorInfo()?.bestPermission()?.let {
                        CheckInActivity.start(this, OperatorUtil.isOperator(it))
                    }
                }

                is TaxiHomeUIState.GoCheckIn -> {
                    CheckInActivity.start(this, false)
                }
                else -> {}
            }
        })


        viewModel.hasPermission.observe(this, Observer {
            if (!it) {
                // A false permission value shows a dialog whose OK button signs the user out.
                Dialog.showDialogFailed(
                    getString(R.string.s_operation_no_permission),
                    this@OperationMainActivity, object :
                        Dialog.OnDialogOKCallback {
                        override fun onOkOnClick() {
                            signOut()
                        }
                    }
                )
            }
        })

        // Each myInfo emission refreshes the driver queue and the notification listener, whatever
        // the value is.
        viewModel.myInfo.observe(this, Observer { info ->
            viewModel.getDriverQueue()
            viewModel.listenerNotificationChanged()
        })

        viewModel.currentPlace.observe(this, Observer {
            // Only a pending destination turns a current-place update into a booking.
            if (destinationPlace != null) {
                continueBookingIfNormalTrip(it, destinationPlace!!)
            }
        })
    }

    private fun signOut() {
        // Clears the logout signal first, then signs out of Facebook, the app, Google (using the
        // server client id) and Firebase, and finally opens the splash screen.
        LogoutSignal.getInstance().value = null

        LoginManager.getInstance().logOut()
        VATOApp.logout()

        //Google
        val razId = getString(R.string.server_client_id)
        GoogleService.signOut(this, razId)

        // firebase
        FirebaseAuth.getInstance().signOut()

        SplashActivity.start(this)
    }


    override fun onSyncViews() {
        super.onSyncViews()
        // Plays the animated guy GIF and shows the vector icon until it loads.
        Glide.with(this)
            .asGif()
            .load(R.raw.vato_guy_anim)
            .placeholder(R.drawable.ic_vector_operation_guy)
            .into(binding.guyAnim)
    }

    companion object {
        private const val KEY_CURRENT_STATION = "KEY_CURRENT_STATION"

        @JvmStatic
        fun start(context: Context) {
            with(context) {
                val intent = Intent(this, OperationMainActivity::class.java)
                // With CLEAR_TOP, any activities above an existing instance in the task are
                // finished, so the home screen is not stacked twice.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }
}
