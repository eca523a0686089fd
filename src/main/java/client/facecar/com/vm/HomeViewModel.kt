/*
 * Backs the home screen by loading the home-page layout, the balance, the debt, the notification
 * state, manifests and the current trip, and exposing the results as LiveData for the screen to
 * observe. Lasting values such as the page list, the shortcut flags and the balance text use
 * MutableLiveData. One-off events such as navigation, the badge, rating, ads, account lock and
 * logout all go through uIHomeState, while debts and payment results use their own event fields.
 * Rx subscriptions are added to the CoreViewModel disposables, but the BookingService and
 * FirebaseService callbacks are not. getLastTrip chooses between the driver rating flow, reopening
 * a request or in-trip screen, and clearing the stored trip.
 */
package client.facecar.com.vm

import android.content.Context
import android.content.Intent
import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import client.facecar.com.R
import client.facecar.com.models.booking.Booking
import client.facecar.com.services.UserDataService
import client.facecar.com.services.booking.BookingService
import client.facecar.com.services.firebase.FirebaseService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.ui.intrip.InTripActivity
import client.facecar.com.ui.requestbooking.RequestBookingActivity
import client.facecar.com.utils.Constants
import client.facecar.com.utils.DateTimeUtil
import client.facecar.com.utils.LogoutSignal
import client.facecar.com.utils.Utils

import javax.inject.Inject

import timber.log.Timber

import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.data.domain.usecase.LoadProductServicesUC
import vn.solbetor.androidx.data.domain.usecase.LoadRCUC
import vn.solbetor.androidx.data.google.NewVersionLiveData
import vn.solbetor.androidx.data.google.ZonesLiveData
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.booking.TripHistory
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.data.models.common.Predicate
import vn.solbetor.androidx.data.models.home.HomePage
import vn.solbetor.androidx.data.models.wallet.PayDebit
import vn.solbetor.androidx.data.repository.ManifestRepository
import vn.solbetor.androidx.data.repository.NotificationRepository
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.data.model.user.Driver
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.extensions.letAllNotNull
import vn.solbetor.androidx.shared.extensions.subscribe
import vn.solbetor.androidx.shared.utils.LocaleUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel

/**
 * The injected context is kept for the ViewModel's life and is used only to format the balance
 * string, while getLastTrip and checkRatingDriver take their own Context argument for starting
 * activities.
 */
class HomeViewModel @Inject constructor(
    private val context: Context,
    private val loadRCUseCase: LoadRCUC,
    private val userRepository: UserRepository,
    private val loadProductServicesUC: LoadProductServicesUC,
    private val notificationRepository: NotificationRepository,
    private val manifestRepository: ManifestRepository
) : CoreViewModel() {

    /**
     * Holds the whole page list from loadRCUseCase, which each fetchHomePages call replaces.
     */
    private val _homePages = MutableLiveData<List<HomePage>>()
    var homePages: LiveData<List<HomePage>> = _homePages

    /**
     * Top-up, transaction and promotion start visible and scan-QR starts hidden until
     * fetchHomePages sets each flag from the layout_type 1 page; with no such page they keep their
     * current values.
     */
    private val _isTopUp = MutableLiveData(true)
    val isTopUp: LiveData<Boolean> = _isTopUp

    private val _isTransaction = MutableLiveData(true)
    val isTransaction: LiveData<Boolean> = _isTransaction

    private val _isPromotion = MutableLiveData(true)
    val isPromotion: LiveData<Boolean> = _isPromotion

    private val _isScanQR = MutableLiveData(false)
    val isScanQR: LiveData<Boolean> = _isScanQR

    /**
     * Carries every one-off screen event; the UIHomeState subclass tells the observer which action
     * to take.
     */
    private val _uIHomeState = SingleLiveEvent<UIHomeState>()
    val uIHomeState: LiveData<UIHomeState> = _uIHomeState

    private val _isShowManifest = SingleLiveEvent<Manifest>()
    val isShowManifest: LiveData<Manifest> = _isShowManifest

    /**
     * Placeholder text shown until getBalance posts the formatted balance.
     */
    private val _amount = MutableLiveData("0đ")
    val amount: LiveData<String> = _amount

    /**
     * Posted by fetchDebitInfo only when the debt lists at least one trip id.
     */
    private val _debitInfo = SingleLiveEvent<DebitInfo>()
    val debitInfo: LiveData<DebitInfo> = _debitInfo

    /**
     * Result of payDebit as a success flag, the debt that was paid and the payment used.
     */
    private val _payDebitSuccess = SingleLiveEvent<Triple<Boolean, DebitInfo, Payment>>()
    val payDebitSuccess: LiveData<Triple<Boolean, DebitInfo, Payment>> = _payDebitSuccess

    val zonesLiveData = ZonesLiveData()
    val newVersionLiveData = NewVersionLiveData()

    /**
     * Pull-to-refresh shows the spinner, then reloads the page layout and the balance as two
     * independent requests.
     */
    var onRefresh: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        showRefreshing(true)
        fetchHomePages()
        getBalance()
    }

    /**
     * Two chained lookups: BookingService returns the trip to rate, then FirebaseService loads its
     * driver by driverFirebaseId. EventRatingDriver is posted only when both results are non-null,
     * so a null at either step posts nothing.
     */
    fun checkRatingDriver(context: Context) {
        BookingService.shareInstance(context).getClientRating(object : VivuDataCallback<BookInfo?>() {
            override fun onGotData(bookInfo: BookInfo?) {
                super.onGotData(bookInfo)
                bookInfo?.let {
                    FirebaseService.shareInstance()
                        .getDriver(bookInfo.driverFirebaseId, object : VivuDataCallback<Driver?>() {
                            override fun onGotData(driver: Driver?) {
                                super.onGotData(driver)
                                driver?.let {
                                    _uIHomeState.postValue(
                                        UIHomeState.EventRatingDriver(
                                            driver,
                                            bookInfo
                                        )
                                    )
                                }
                            }
                        })
                }
            }
        })
    }

    fun getBalance() {
        // The balance from the response is formatted by Utils.formatPrice into the
        // common_format_money string, and failures go to showError without changing the shown
        // amount.
        subscribe(
            userRepository.getBalance(),
            true,
            {
                _amount.postValue(
                    context.getString(
                        R.string.common_format_money,
                        Utils.formatPrice(it.data.balance)
                    )
                )
            },
            { showError(it.message) }).addTo(compositeDisposable)
    }

    fun fetchDebitInfo() {
        addToDisposable(
            subscribe(
                CommonNetworkModule.getInstance().userService
                    .getDebitInfo()
                    .compose(applySingleIoScheduler()),
                true,
                {
                    // A debt with an empty trip list posts nothing, so the observer gets no debt
                    // event in that case.
                    if (it.data.tripIds.isNotEmpty()) {
                        _debitInfo.postValue(it.data)
                    }
                },
                { showError(it.message) }
            )
        )
    }

    /**
     * Decides the notification badge by comparing the createdAt of recent notifications with the
     * timestamp stored under KEY_LAST_MESSAGE_READ. Responses that are not successful are filtered
     * out and post nothing.
     */
    fun getFirst10ItemsToCheckHasReadNotification() {
        // Notifications from the last 29 days
        val params = mapOf(
            "from" to (System.currentTimeMillis() - 2505600000L).toString(),
            "to" to System.currentTimeMillis().toString()
        )

        notificationRepository.getFirst10ItemsToCheckHasNotification(params)
            .filter { it.isSuccess() }
            .subscribe({
                val timestamp = PrefsUtils.self()
                    .getLong("KEY_LAST_MESSAGE_READ")

                // With a stored timestamp of 1000, items [1000, 900] post only
                // EventShowBadge(false). Items [1200, 1000] post true for 1200, and the second
                // item neither matches at index 0 nor is newer. A null createdAt counts as 0, so
                // it is never newer.
                if (timestamp > 0) {
                    for ((i, notification) in it.data.notifications.withIndex()) {
                        if (i == 0 && notification.createdAt?.toLong() == timestamp) {
                            _uIHomeState.postValue(UIHomeState.EventShowBadge(false))
                        } else if ((notification.createdAt?.toLong() ?: 0L) > timestamp) {
                            _uIHomeState.postValue(UIHomeState.EventShowBadge(true))
                        }
                    }
                } else {
                    // With no positive stored timestamp, any successful response shows the badge.
                    _uIHomeState.postValue(UIHomeState.EventShowBadge(true))
                }
            }, {
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }

    fun fetchHomePages() {
        // Uses the current locale language and falls back to "vi" when LocaleUtils gives no
        // language.
        loadRCUseCase.execute(LocaleUtils.self()?.language ?: "vi")
            .subscribe({
                _homePages.postValue(it)
                // Only the first page with layout_type 1 sets the flags. Each flag is true when
                // that page's items contain its id, and null items make all four false. The ids
                // are the same ones the go* methods post.
                it.firstOrNull { it.layout_type == 1 }?.let {
                    _isTopUp.postValue(it.items?.firstOrNull { it.id == 103 } != null)
                    _isScanQR.postValue(it.items?.firstOrNull { it.id == 106 } != null)
                    _isPromotion.postValue(it.items?.firstOrNull { it.id == 105 } != null)
                    _isTransaction.postValue(it.items?.firstOrNull { it.id == 104 } != null)
                }
            }, { showError(it.message) }).addTo(compositeDisposable)
    }

    fun getLastTrip(context: Context) {
        try {
            BookingService.shareInstance(context)
                .getCurrentBookings(object : VivuDataCallback<Pair<Booking, TripHistory>>() {
                    override fun onGotData(data: Pair<Booking, TripHistory>?) {
                        super.onGotData(data)
                        val booking = data?.first
                        val tripHistory = data?.second

                        // These status values send the flow to checkRatingDriver and skip all
                        // booking handling below.
                        if (tripHistory != null && (tripHistory.status == 20L || tripHistory.statusDetail == 21L)) {
                            checkRatingDriver(context)
                            return
                        } else if (booking != null
                            && booking.info != null
                            && tripHistory != null && tripHistory.statusDetail in 11..15) {
                            // For statusDetail 11 to 15 with booking info present, the booking is
                            // stored on the shared BookingService and its status listener is
                            // started before any screen opens.
                            BookingService.shareInstance(context).mBooking = booking
                            BookingService.shareInstance(context).listenerBookingStatusChange(booking.info)

                            // A booking the client has just created reopens the request screen. A
                            // trip that is in progress and not started by the driver is saved
                            // through UserDataService and then opens InTripActivity. Other states
                            // in the range open nothing, but the listener stays set.
                            if (booking.hasClientJustCreated()) {
                                val intent = Intent(context, RequestBookingActivity::class.java)
                                intent.putExtra(
                                    Constants.Keys.kTripBookInfo,
                                    booking.info
                                )
                                context.startActivity(intent)
                            } else if (booking.isInTrip() && !booking.isStartedByDriver()) {
                                UserDataService.shareInstance().saveCurrentTrip(
                                    booking.info!!,
                                    booking.info!!.serviceId,
                                    context
                                )

                                val intent = Intent(context, InTripActivity::class.java)
                                intent.putExtra(
                                    Constants.Keys.kTripBookInfo,
                                    booking.info
                                )
                                // Passes this ViewModel's canonical class name as the KBookFrom
                                // extra.
                                intent.putExtra(Constants.Keys.KBookFrom, this@HomeViewModel.javaClass.canonicalName)
                                context.startActivity(intent)
                            }
                        } else {
                            // Any other case, such as missing data, missing booking info or a
                            // status outside 11 to 15, clears the stored trip.
                            BookingService.shareInstance(context).clearCurrentTrip()
                        }
                    }
                })
        } catch (e: Exception) {
            // Exceptions thrown on the calling thread while requesting the bookings are logged and
            // not rethrown.
            Timber.e(e)
        }
    }

    /**
     * The loading indicator is shown on subscribe and hidden in doFinally, so it also goes away on
     * error or disposal. Only a successful response posts the manifest, and errors are only
     * logged.
     */
    fun getManifest(id: String?) {
        manifestRepository.getManifest(id)
            .doOnSubscribe { showLoading(true) }
            .doFinally { showLoading(false) }
            .subscribe({
                it?.let {
                    if (it.isSuccess()) {
                        _isShowManifest.postValue(it.data)
                    }
                }
            }, {
                Timber.e(it)
            }).let { addToDisposable(it) }
    }

    fun getManifestNow(zoneId: Int?) {
        manifestRepository.getManifestNow(zoneId)
            .subscribe({
                // The block gets the manifest list and the predicate list from the same response.
                it?.data?.manifests?.letAllNotNull(it?.data?.manifestPredicates) { manifests, manifestPredicates ->
                    val currentTimestamp = Utils.getTimeStampUTC()
                    var isActive = false
                    var manifestId = 0
                    var priority = 0
                    var activePredicate: Predicate? = null

                    // Pick the highest-priority, unexpired predicate matching this zone (or zone 1)
                    for (predicate in manifestPredicates) {
                        // Because && binds tighter than ||, a predicate for zone 1 matches even
                        // when zoneId is null.
                        val isConditionZone =
                            zoneId != null && predicate.zoneId == zoneId || predicate.zoneId == 1
                        // A predicate must have a type other than 120, end after the current UTC
                        // time and have a strictly higher priority than the best so far. Ties keep
                        // the earlier predicate, and since priority starts at 0, priorities of 0
                        // or less never win. For example, priorities 2, 5 and 5 select the second
                        // predicate.
                        if (predicate.type != 120 && priority < predicate.priority &&
                            currentTimestamp < DateTimeUtil.setToTime(predicate.endDate, predicate.endTime.toInt()) && isConditionZone
                        ) {
                            isActive = true
                            manifestId = predicate.manifestId
                            priority = predicate.priority
                            activePredicate = predicate
                        }
                    }

                    // No matching predicate means no ad event is posted.
                    if (!isActive) {
                        return@letAllNotNull null
                    }

                    // This is null when no active manifest has the chosen id, and EventShowAd is
                    // still posted with the predicate, so the observer receives a null manifest.
                    val isActiveManifest = manifests.firstOrNull { it.id == manifestId && it.active }

                    _uIHomeState.postValue(
                        UIHomeState.EventShowAd(
                            isActiveManifest,
                            activePredicate
                        )
                    )
                }
            }, {
                showError(it?.message)
            })
            .let { addToDisposable(it) }
    }

    fun getUser() {
        // Every Client update is sent to LogoutSignal, including null, with false as the second
        // value. A non-null client also posts EventLockUser, marked locked when the client is not
        // active, together with its status message.
        FirebaseService.shareInstance().userDataChanged(object : VivuDataCallback<Client?>() {
            override fun onGotData(data: Client?) {
                super.onGotData(data)

                LogoutSignal.getInstance().postValue(LogoutSignal.Data(data, false))

                data?.let {
                    _uIHomeState.postValue(
                        UIHomeState.EventLockUser(
                            !it.active,
                            it.statusChangeMessage
                        )
                    )
                }
            }
        })
    }

    fun getVATOServices() {
        loadProductServicesUC.execute("")
            .compose(applySingleIoScheduler())
            .subscribe({
                // Stores the service list under KEY_SERVICES. Null data leaves the cache as it
                // was, and errors are only logged.
                it?.data?.let { list -> PrefsUtils.self().putToCache("KEY_SERVICES", list) }
            }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun goPromotion() {
        // The navigation ids posted by these four methods are the same ids fetchHomePages looks
        // for when setting the matching visibility flags.
        _uIHomeState.postValue(UIHomeState.EventNavigation(105))
    }

    fun goScanQC() {
        _uIHomeState.postValue(UIHomeState.EventNavigation(106))
    }

    fun goTopUp() {
        _uIHomeState.postValue(UIHomeState.EventNavigation(103))
    }

    fun goTransaction() {
        _uIHomeState.postValue(UIHomeState.EventNavigation(104))
    }

    fun payDebit(debitInfo: DebitInfo, payment: Payment) {
        // The request pays every trip id in the debt with the payment's card id and type.
        val payDebit = PayDebit(payment.idCard, debitInfo.tripIds, payment.type)
        CommonNetworkModule.getInstance().userService.payDebit(payDebit)
            .compose(applySingleIoScheduler())
            .subscribe({
                it?.let {
                    // The debt and payment are sent back with the result so the observer knows
                    // which payment it concerns. A null response posts nothing, and an error is
                    // logged and posted as a failed result.
                    _payDebitSuccess.postValue(Triple(it.isSuccess(), debitInfo, payment))
                }
            }, {
                Timber.e(it)
                _payDebitSuccess.postValue(Triple(false, debitInfo, payment))
            })
            .let { addToDisposable(it) }
    }

    fun signOut() {
        userRepository.logout()
            .subscribe({
                // Both outcomes are posted as EventLogout, true after success and false after an
                // error, so the observer decides what follows.
                _uIHomeState.postValue(UIHomeState.EventLogout(true))
            }, {
                _uIHomeState.postValue(UIHomeState.EventLogout(false))
                Timber.e(it)
            })
            .addTo(compositeDisposable)
    }
}
