/*
 * Drives a taxi booking order screen by sending assign, create, retry and cancel requests through
 * two repositories and posting each result to the UI as a SingleLiveEvent value. Most request
 * chains run through applySingleIoScheduler and are added to compositeDisposable; the chain in
 * retryOrder is added only when its delay ends. A second path uses BookingOrderGoogleService: it
 * fetches a booking, appends a timestamped BookCommand and writes that command back under a
 * "C-<status>" key, while a listener forwards order events by request ID. A countdown started by
 * startTimeout raises orderTimeout, and stopTimeout cancels it. The booking service and an older
 * BookingViewModel are supplied after construction through the inject methods.
 */
package client.facecar.com.vm

import androidx.lifecycle.LiveData

import client.facecar.com.services.booking.BookingService
import client.facecar.com.ui.booking.BookingViewModel

import io.reactivex.disposables.Disposable

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

import vn.solbetor.androidx.data.args.BookingOrderErrorUIState
import vn.solbetor.androidx.data.args.BookingOrderUIState
import vn.solbetor.androidx.data.google.BookingOrderGoogleService
import vn.solbetor.androidx.data.models.booking.TaxiAssign
import vn.solbetor.androidx.data.models.booking.TaxiAssigned
import vn.solbetor.androidx.data.models.booking.BookCommand
import vn.solbetor.androidx.data.models.booking.order.TripOrder
import vn.solbetor.androidx.data.models.booking.order.TripOrderCancel
import vn.solbetor.androidx.data.models.booking.order.TripOrderRetry
import vn.solbetor.androidx.data.repository.TripRepositoryImpl
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.extensions.subscribe
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl

class BookingOrderViewModel @Inject constructor(
    private val operationRepositoryImpl: OperationRepositoryImpl,
    private val tripRepositoryImpl: TripRepositoryImpl
) : CoreViewModel() {
    private val _assignBooking = SingleLiveEvent<TaxiAssigned>()
    val assignBooking: LiveData<TaxiAssigned>
        get() = _assignBooking

    private val _createOrder = SingleLiveEvent<TripOrderRetry>()
    val createOrder: LiveData<TripOrderRetry>
        get() = _createOrder

    private val _orderEvent = SingleLiveEvent<String>()
    val orderEvent: LiveData<String>
        get() = _orderEvent

    private val _orderTimeout = SingleLiveEvent<Boolean>()
    val orderTimeout: LiveData<Boolean>
        get() = _orderTimeout

    /**
     * On any failure, both assignOrder and createOrder post the same DriverNoAnswer error here,
     * whatever the cause.
     */
    private val _bookingUIState: SingleLiveEvent<BookingOrderUIState> = SingleLiveEvent()
    val bookingUIState: LiveData<BookingOrderUIState> = _bookingUIState

    private var bookingService: BookingService? = null
    private var oldBookingViewModel: BookingViewModel? = null

    /**
     * This is the fallback countdown length in seconds. startTimeout overwrites it from app
     * config, and the new value stays for later calls.
     */
    private var sendingTimeoutSeconds = 30
    private var timeoutTimer: Disposable? = null

    /**
     * Loading is shown on subscribe and hidden in doFinally, so it clears on both success and
     * failure.
     */
    fun assignOrder(operatorId: Long, assign: TaxiAssign) {
        operationRepositoryImpl.assign(operatorId, assign)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { showLoading(true) }
            .doFinally { showLoading(false) }
            .subscribe(true, {
                _assignBooking.postValue(it.data)
            }, {
                _bookingUIState.postValue(BookingOrderUIState.GoError(BookingOrderErrorUIState.DriverNoAnswer))
                Timber.d(it)
            }).addTo(compositeDisposable)
    }

    fun cancelBooking() {
        // This does nothing until injectOldBookingViewModel has been called, because the field
        // starts as null.
        oldBookingViewModel?.setTripStatus(3)
    }

    fun cancelOrder(requestId: String?) {
        // A null request ID skips the call without notice, and a failed cancel is only logged.
        if (requestId == null) return
        tripRepositoryImpl.cancelOrder(requestId, TripOrderCancel.cancel())
            .compose(applySingleIoScheduler())
            .subscribe({}, {
                Timber.d(it)
            }).addTo(compositeDisposable)
    }

    fun createOrder(tripOrder: TripOrder) {
        tripRepositoryImpl.createOrder(tripOrder)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { showLoading(true) }
            .doFinally { showLoading(false) }
            .subscribe(true, {
                _createOrder.postValue(it.data)
            }, {
                _bookingUIState.postValue(BookingOrderUIState.GoError(BookingOrderErrorUIState.DriverNoAnswer))
                Timber.d(it)
            }).addTo(compositeDisposable)
    }

    fun injectBookingService(bookingService: BookingService) {
        this.bookingService = bookingService
    }

    fun injectOldBookingViewModel(bookingViewModel: BookingViewModel) {
        this.oldBookingViewModel = bookingViewModel
    }

    /**
     * This follows the same flow as updateCommand with the status fixed at 13. The command is
     * added to the fetched booking object, but only the single keyed entry is sent to
     * updateCommand.
     */
    fun makeClientAgreed(tripId: String) {
        BookingOrderGoogleService.getBooking(tripId)
            .compose(applySingleIoScheduler())
            .map { it }
            .subscribe({
                val command = BookCommand(13, TimeUtils.getTimeStamp())
                it.addCommand(command)

                val commandHashMap = command.hashMap as HashMap<String, Any>
                val hashMap = hashMapOf<String, Any>()
                hashMap[String.format("C-%s", command.status)] = commandHashMap

                BookingOrderGoogleService.updateCommand(hashMap, tripId)
            }, {
                Timber.d(it)
            })
            .addTo(compositeDisposable)
    }

    fun registerOrderEvent(requestId: String, action: String) {
        // The callback posts each event string the listener delivers until unRegisterOrderEvent
        // removes it.
        BookingOrderGoogleService.registerListenerOrderEvent(requestId, action) {
            _orderEvent.postValue(it)
        }
    }

    fun retryOrder(requestId: String?, delayTimeInMills: Long) {
        requestId ?: return
        // delayTimeInMills is treated as an absolute time in the units of TimeUtils.getTimeStamp.
        // With a timestamp of 1000 and an input of 6000, the delay is 5000 ms, and that same
        // difference is also passed to retryOrder. If the target time has already passed, the
        // delay is negative and schedule runs the task at once.
        var delay = delayTimeInMills - TimeUtils.getTimeStamp()
        val executor = Executors.newSingleThreadScheduledExecutor()
        executor.schedule(Runnable {
            tripRepositoryImpl.retryOrder(requestId, delay)
                .compose(applySingleIoScheduler())
                .subscribe({
                    _createOrder.postValue(it.data)
                }, {
                    Timber.e(it)
                }).addTo(compositeDisposable)
        }, delay, TimeUnit.MILLISECONDS)
        // shutdown refuses new tasks, but by default the delayed task already scheduled still
        // runs, and the thread ends after it.
        executor.shutdown()
    }

    fun startTimeout() {
        // A missing config value or a value of 0 leaves sendingTimeoutSeconds unchanged; a config
        // value of 45 sets it to 45.
        PrefsUtils.self().getAppConfig()?.booking_configure?.client_request_booking_timeout?.takeIf { it != 0L }
            ?.let {
                sendingTimeoutSeconds = it.toInt()
            }
        // The timer is kept only in timeoutTimer and is not added to compositeDisposable, so only
        // stopTimeout disposes it.
        timeoutTimer = TimeUtils.countdown(sendingTimeoutSeconds, null) {
            _orderTimeout.postValue(true)
        }
    }

    fun stopTimeout() {
        timeoutTimer?.dispose()
    }

    fun unRegisterOrderEvent() {
        BookingOrderGoogleService.unRegisterListenerOrderEvent()
    }

    fun updateCommand(tripId: String?, status: Int) {
        tripId ?: return
        BookingOrderGoogleService.getBooking(tripId)
            .compose(applySingleIoScheduler())
            .map { it }
            .subscribe({
                val command = BookCommand(status, TimeUtils.getTimeStamp())
                it.addCommand(command)

                val commandHashMap = command.hashMap as HashMap<String, Any>
                val hashMap = hashMapOf<String, Any>()
                // For status 5 the map sent is {"C-5": command map}, so a later command with the
                // same status is written under the same key.
                hashMap[String.format("C-%s", command.status)] = commandHashMap
                BookingOrderGoogleService.updateCommand(hashMap, tripId)
            }, {
                Timber.d(it)
            }).addTo(compositeDisposable)
    }
}
