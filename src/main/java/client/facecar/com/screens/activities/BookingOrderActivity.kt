/*
 * Screen that submits one booking and waits for it to be taken up. onSyncViews reads the BookInfo
 * and driver id from the intent, connects the view model to the shared booking service and the
 * older booking view model, then sends either a driver assignment (positive driver id) or an open
 * trip order. onSyncEvents reacts to the view model's live data: a returned trip id or request id
 * registers a "CONFIRM" order event and starts a timeout, an order event moves on to the main
 * screen, and a timeout or driver error shows a blocking dialog that ends the session.
 * finishOrderSession unregisters the order event before leaving, and onDestroy stops the timeout
 * and unregisters again.
 */
package client.facecar.com.screens.activities

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.databinding.ActivityBookingOrderBinding
import client.facecar.com.services.booking.BookingService
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.mapview.MapsFragment
import client.facecar.com.ui.mapview.OnMapViewCallack
import client.facecar.com.ui.requestbooking.RequestInfoView
import client.facecar.com.vm.BookingOrderViewModel
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.data.args.BookingOrderErrorUIState
import vn.solbetor.androidx.data.args.BookingOrderUIState
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialog
import vn.solbetor.androidx.shared.screens.dialogs.CoreDialogBundle
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.data.model.OperatorInfo

class BookingOrderActivity :
    BindingCoreActivity<ActivityBookingOrderBinding>(R.layout.activity_booking_order) {
    companion object {
        private const val KEY_BOOKING_ASSIGN = "KEY_BOOKING_ASSIGN"
        private const val KEY_DRIVER_ID = "KEY_DRIVER_ID"
        /**
         * Pass a driverId of 0 or less to create an open order, because isAssign treats only a
         * positive id as a direct assignment to that driver.
         */
        @JvmStatic
        fun start(context: Context, bookInfo: BookInfo, driverId: Long) =
            context.startActivity(
                context.intentFor<BookingOrderActivity>(
                    KEY_BOOKING_ASSIGN to bookInfo,
                    KEY_DRIVER_ID to driverId
                )
            )
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is built lazily so that viewModelFactory is read only after injection has set
     * it; reading the lateinit factory earlier throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BookingOrderViewModel::class.java)
    }

    private var mapFragment: MapsFragment? = null

    private var bookInfo: BookInfo? = null
    private var driverId: Long = 0L
    /**
     * The assignBooking observer sets tripId and the createOrder observer sets requestId, so each
     * stays null until the server answers. cancelOrder picks between them by mode.
     */
    private var requestId: String? = null
    private var tripId: String? = null
    private lateinit var opsInfo: OperatorInfo

    override fun onSyncViews() {
        super.onSyncViews()
        bookInfo = intent.getParcelableExtra(KEY_BOOKING_ASSIGN)
        driverId = intent.getLongExtra(KEY_DRIVER_ID, 0L)
        // The cached operator info must exist here, because its organization and pickup station
        // ids feed both the assignment and the info panel.
        opsInfo = PrefsUtils.self().getFromCache("TAXI_OPS_INFO", OperatorInfo::class.java)!!

        val bookingService = BookingService.shareInstance(this)
        // Both dependencies are injected before assignOrder or createOrder runs below, so the view
        // model already has them when the first request is sent.
        viewModel.injectBookingService(bookingService)
        val oldVM = BookingViewModel.getInstance(this)
        viewModel.injectOldBookingViewModel(oldVM)

        // Without a BookInfo extra no order is sent, and the map centres on 0.0, 0.0.
        bookInfo?.let {
            if (isAssign()) {
                viewModel.assignOrder(opsInfo.id, it.toTaxiAssign(driverId, opsInfo.organization?.id!!.toInt(), opsInfo.pickup_station?.id!!))
            } else {
                val tripOrder = it.toTripOrder()
                viewModel.createOrder(tripOrder)
            }
        }


        initMap()
        loadInfo()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.viewState.observe(this) {
            this.render(it)
        }

        viewModel.assignBooking.observe(this) {
            // The price is updated for every emission, but only a non-empty trip id registers the
            // order event and starts the timeout.
            binding.requestInfo.updatePrice(it)
            if (!it?.tripId.isNullOrEmpty()) {
                tripId = it!!.tripId
                viewModel.registerOrderEvent(it.tripId ?: "", "CONFIRM")
                viewModel.startTimeout()
            }

        }

        viewModel.orderEvent.observe(this) {
            // Empty event strings are ignored; a non-empty one is passed to updateCommand with 13,
            // and the screen then returns to the main activity.
            if (it.isNotEmpty()) {
                viewModel.updateCommand(it, 13)
                // finish order session
                finishOrderSession(true)
            }
        }
        viewModel.orderTimeout.observe(this) {
            // The title and button are the same in both modes; only the description changes,
            // between the driver-reject text and the auto-booking text.
            CoreDialogBundle.showCoreDialog(
                this, CoreDialog(), supportFragmentManager, CoreDialogBundle.Builder()
                    .setTitle(getString(R.string.s_operation_driver_reject_trip_title))
                    .setDescription(
                        if (isAssign()) getString(R.string.s_operation_driver_reject_trip_description)
                        else getString(R.string.auto_booking_feedback)
                    )
                    .setYesButtonTitle(getString(R.string.s_request_booking_back_home))
                    .yesButton {
                        finishOrderSession()
                    }
                    .isCancelable(false)
                    .build()
            )
        }



        viewModel.createOrder.observe(this) {
            if ((it != null) && it.request_id.isNullOrEmpty().not()){
                requestId = it.request_id
                // A retry response continues with retryOrder and the server's expired_at instead
                // of a fresh local timeout. In both cases the event is registered for the request
                // id.
                if (it.isRetry()) {
                    viewModel.retryOrder(it.request_id, it.expired_at!!)
                } else {
                    viewModel.startTimeout()
                }
                viewModel.registerOrderEvent(it.request_id ?: "", "CONFIRM")
            }
        }


        viewModel.bookingUIState.observe(this) {
            // Only the driver-no-answer, driver-reject and unstable-connection errors open the
            // dialog; GoBack, GoMain and any other error are ignored.
            when (it) {
                is BookingOrderUIState.GoBack -> {}
                is BookingOrderUIState.GoMain -> {}
                is BookingOrderUIState.GoError ->
                    when (it.error) {
                        is BookingOrderErrorUIState.DriverNoAnswer, is BookingOrderErrorUIState.DriverReject, is BookingOrderErrorUIState.UnstableConnection -> {

                            CoreDialogBundle.showCoreDialog(
                                this, CoreDialog(), supportFragmentManager, CoreDialogBundle.Builder()
                                    .setTitle(getString(R.string.s_operation_driver_reject_trip_title))
                                    .setDescription(
                                        if (isAssign()) getString(R.string.s_operation_driver_reject_trip_description)
                                        else getString(R.string.auto_booking_feedback)
                                    )
                                    .setYesButtonTitle(getString(R.string.s_request_booking_back_home))
                                    .yesButton {
                                        finishOrderSession()
                                    }
                                    .isCancelable(false)
                                    .build()
                            )

                        }
                        else -> {

                        }
                    }
            }
        }
    }

    private fun initMap() {
        mapFragment = supportFragmentManager.findFragmentById(R.id.map_find) as MapsFragment?
        mapFragment?.setMapCallbackListener(object : OnMapViewCallack() {
            override fun onMapReady() {
                super.onMapReady()
                // Missing coordinates fall back to 0.0, so the camera moves to 0,0 rather than
                // failing.
                val latLng = LatLng(bookInfo?.startLat ?: 0.0, bookInfo?.startLon ?: 0.0)
                // The map changes are posted to the UI thread. The map is locked and centred on
                // the pickup point, so the user cannot pan it.
                runOnUiThread {
                    mapFragment?.hideMyLocation()
                    mapFragment?.showButtonLocation(false)
                    mapFragment?.allowMapInteraction(false)
                    mapFragment?.moveMapToLocation(latLng, true)

                }
            }
        })


    }


    private fun loadInfo() {
        // The panel shows the same TaxiAssign that the assign path sends; a null BookInfo passes
        // null to setInfo.
        binding.requestInfo.setInfo(
            bookInfo?.toTaxiAssign(
                driverId,
                opsInfo.organization?.id!!.toInt(),
                opsInfo.pickup_station?.id!!
            ), object : RequestInfoView.RequestInfoCallback {
                override fun onCancel() {
                    // The cancel request goes out before the session ends, while the ids are still
                    // held.
                    cancelOrder()
                    finishOrderSession()
                }
            })
    }

    private fun finishOrderSession(returnMain: Boolean = false) {
        viewModel.unRegisterOrderEvent()

        // With returnMain true the activity starts OperationMainActivity instead of calling
        // finish(); the default false just closes this screen.
        if (returnMain) {
            OperationMainActivity.start(this)
        } else {
            finish()
        }
    }

    private fun cancelOrder() {
        // In assign mode the trip id is sent with command 32, otherwise the request id goes to
        // cancelOrder. Either id is still null if no response has arrived.
        if (isAssign()) {
            viewModel.updateCommand(tripId, 32)
        } else {
            viewModel.cancelOrder(requestId)
        }
    }

    private fun isAssign(): Boolean {
        // Example: a start call with driverId 5 returns true; a missing extra reads the default 0L
        // and returns false.
        return driverId > 0L
    }


    override fun onDestroy() {
        super.onDestroy()
        // The timeout is stopped so its dialog cannot open on a destroyed activity. Unregistering
        // here also covers exits that skip finishOrderSession, such as the back button.
        viewModel.stopTimeout()
        viewModel.unRegisterOrderEvent()
    }
}
