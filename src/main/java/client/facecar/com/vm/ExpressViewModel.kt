/*
 * Holds the state of a delivery booking flow: one sender and a list of receivers, each edited
 * through a working copy, plus fare, route, payment and banner results exposed as LiveData. Place
 * and contact edits post new copies into the sender or the current receiver, and
 * doUpdateReceiveInfo commits the current receiver into the list, after which isCanGo recomputes
 * validate. getRoutes fetches a direction, stores it in route, then requests fares built from the
 * sender, the first receiver and that route. doRequestBooking copies the same values and the last
 * fare into a BookInfo, checkBalance decides payment, and navigation calls post one-shot UI
 * states.
 */
package client.facecar.com.vm

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import client.facecar.com.args.ExpressErrorState
import client.facecar.com.args.ExpressUiState
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.math.max
import timber.log.Timber
import vn.solbetor.androidx.data.domain.repository.MapsRepository
import vn.solbetor.androidx.data.domain.repository.TripRepository
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.data.google.ClientGoogleService
import vn.solbetor.androidx.data.google.PlacesGoogleService
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.booking.BookingReceipt
import vn.solbetor.androidx.data.models.booking.FareModel
import vn.solbetor.androidx.data.models.booking.FareReceiptResponse
import vn.solbetor.androidx.data.models.booking.PaymentAllow
import vn.solbetor.androidx.data.models.booking.Route
import vn.solbetor.androidx.data.models.common.ServiceBanner
import vn.solbetor.androidx.data.models.express.ExpressPackageSize
import vn.solbetor.androidx.data.models.express.ExpressUserInfo
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.utils.BookingUtils
import vn.solbetor.androidx.shared.args.BookTypeArgs
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.domain.State
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applyMaybeIoScheduler
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.vm.CoreViewModel

class ExpressViewModel @Inject constructor(
    private val tripRepository: TripRepository,
    private val mapsRepository: MapsRepository,
    private val userRepository: UserRepository
) : CoreViewModel() {

    /**
     * Set whenever the sender or receive place changes, and cleared only when a fare response
     * reaches the success branch of getRoutes.
     */
    var isHasChangePlace = false
        private set
    private val _receiversInfo = MutableLiveData<ArrayList<ExpressUserInfo>>()
    var receiversInfo: LiveData<ArrayList<ExpressUserInfo>> = _receiversInfo
    private val _currentReceiverInfo = MutableLiveData<ExpressUserInfo>()
    var currentReceiverInfo: LiveData<ExpressUserInfo> = _currentReceiverInfo
    /**
     * The list entry opened through navigateToDropOff(info). doUpdateReceiveInfo looks this up
     * instead of the edited copy, since a copy with a new place, name or phone may no longer equal
     * the list entry. Cleared by navigateToDropOff() and after each commit.
     */
    private var editingReceiver: ExpressUserInfo? = null
    
    /**
     * Starts with a null place, so isSenderInfoValid starts false and later edits take the copy
     * branch.
     */
    private val _senderInfo = MutableLiveData(ExpressUserInfo(place = null))
    var senderInfo: LiveData<ExpressUserInfo> = _senderInfo
    /**
     * Besides being a one-shot event, its value is read back as a cache by getRoutes and
     * doRequestBooking; resetFareValue posts null to drop that cache.
     */
    private val _fare = SingleLiveEvent<FareModel>()
    var fare: LiveData<FareModel> = _fare
    private val _banner = MutableLiveData<List<ServiceBanner>>()
    var banner: LiveData<List<ServiceBanner>> = _banner
    private val _packageSize = MutableLiveData<ArrayList<ExpressPackageSize>>()
    val packageSize: LiveData<ArrayList<ExpressPackageSize>> = _packageSize
    private val _tripAvailable = SingleLiveEvent<Pair<Boolean, BookInfo>>()
    var tripAvailable: LiveData<Pair<Boolean, BookInfo>> = _tripAvailable
    private val _paymentAllow = SingleLiveEvent<PaymentAllow>()
    var paymentAllow: LiveData<PaymentAllow> = _paymentAllow
    /**
     * Starts as an empty Route so getFares and doRequestBooking can read distance and duration
     * before any direction arrives; getRoutes replaces it with the response data, which may be
     * null.
     */
    private var route: Route? = Route()
    /**
     * Posts true once the sender has a place. It is only observed as a source of isCanGo, so its
     * value stays current only while isCanGo has an active observer.
     */
    private var isSenderInfoValid: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(_senderInfo) { _ ->
            postValue(_senderInfo.value?.place != null)
        }
    }

    /**
     * Combine isSenderInfoValid with receiversInfo
     */
    val isCanGo: MutableLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Both sources call the same validate, which reads both current values, so either change
        // gives the same result.
        addSource(_receiversInfo) { _ -> postValue(validate()) }
        addSource(isSenderInfoValid) { _ -> postValue(validate()) }
    }

    /**
     * Example: max_trip_price 500000 and price 300000 post an allowed PaymentAllow with code 2.
     * With no card config the limit is 0, so any non-negative price is refused. With no app config
     * nothing is posted.
     */
    private fun checkCardConfig(priceRequire: Long) {
        PrefsUtils.self().getAppConfig()?.let {
            _paymentAllow.postValue(
                PaymentAllow(
                    priceRequire < it.client_card_config?.max_trip_price ?: 0L, 2,
                    it.client_card_config?.max_trip_price ?: 0
                )
            )
        }
    }

    private fun currentReceivePlace(): Place? {
        return _currentReceiverInfo.value?.place
    }

    /**
     * Uses only the first receiver; get(0) throws on an empty list. Reads route, so within
     * getRoutes it must run after route is assigned.
     */
    private fun getFares(): Single<BaseResponse<FareReceiptResponse>> {
        val receiptRequest = BookingReceipt(
            service_ids = arrayListOf(VehicleUtils.DELIVERY),
            trip_type = BookTypeArgs.BookTypeFixed,
            start_lat = senderInfo.value?.place?.latitude,
            start_lon = senderInfo.value?.place?.longitude,
            end_lat = receiversInfo.value?.get(0)?.place?.latitude,
            end_lon = receiversInfo.value?.get(0)?.place?.longitude,
            distance = route?.distance?.toLong() ?: 0L,
            duration = route?.duration?.toLong() ?: 0L
        )
        return tripRepository.getFares(receiptRequest)
    }

    /**
     * True when both ends of the booking are set and lie more than 50 metres apart.
     */
    private fun isDistanceAvailable(it: BookInfo): Boolean {
        // Any coordinate exactly 0.0 counts as unset and returns false before the distance check;
        // doRequestBooking writes 0.0 whenever a place is missing.
        return if (it.startLat == 0.0 || it.startLon == 0.0 || it.endLat == 0.0 || it.endLon == 0.0) {
            false
        } else {
            !LocationUtils.assumptionThatInDistance(
                it.startLat,
                it.startLon,
                it.endLat,
                it.endLon,
                50.0
            )
        }
    }

    private fun resetFareValue() {
        _fare.postValue(null)
    }

    /**
     * False until both sources hold a value; needs at least one receiver and every receiver
     * passing isValid.
     */
    internal fun validate(): Boolean {
        val isSenderValid = isSenderInfoValid.value ?: return false
        val receivers = _receiversInfo.value ?: return false
        return isSenderValid && receivers.isNotEmpty() && receivers.all { it.isValid() }
    }

    fun checkBalance(bookInfo: BookInfo) {
        // Example: price 50000, farePrice 45000, promotion 10000, addition 5000 gives 50000 -
        // 10000 + 5000 = 45000.
        val sumOfPrice =
            (max(bookInfo.price, bookInfo.farePrice) - bookInfo.promotionValue + bookInfo.additionPrice)
        // Payment code 0 is allowed at once, 1 checks the account balance, and any other code goes
        // to the card limit.
        when (bookInfo.payment) {
            0 -> _paymentAllow.postValue(PaymentAllow(true, 0))
            1 -> {
                // No scheduler is applied here; postValue lets the result be delivered from any
                // thread. An error is only logged and nothing is posted.
                userRepository.getBalance()
                    .subscribe({
                        val balance = it?.data
                        if (it != null && balance != null) {
                            // Strictly greater: a balance equal to the sum is refused with code 1.
                            val isCanThisBookInfo = balance.balance > sumOfPrice
                            _paymentAllow.postValue(
                                PaymentAllow(
                                    isCanThisBookInfo,
                                    if (isCanThisBookInfo) 0 else 1
                                )
                            )
                        } else {
                            _paymentAllow.postValue(PaymentAllow(false, 1))
                        }
                    }, { err ->
                        Timber.e(err)
                    }).addTo(compositeDisposable)
            }
            else -> {
                this.checkCardConfig(sumOfPrice)
            }
        }
    }

    /**
     * Overwrites the caller's BookInfo fields and uses only the first receiver. Missing values
     * fall back to 0.0, empty strings or 0, and the posted pair carries the distance check on the
     * filled coordinates.
     */
    fun doRequestBooking(bookInfo: BookInfo) {
        bookInfo.startLat = _senderInfo.value?.place?.latitude ?: 0.0
        bookInfo.startLon = _senderInfo.value?.place?.longitude ?: 0.0
        bookInfo.startAddress = _senderInfo.value?.place?.address ?: ""
        bookInfo.startName = _senderInfo.value?.place?.name ?: ""

        bookInfo.senderName = _senderInfo.value?.name ?: ""

        // get(0) throws when the receiver list exists but is empty; a null list gives the 0.0
        // defaults.
        bookInfo.endLat = _receiversInfo.value?.get(0)?.place?.latitude ?: 0.0
        bookInfo.endLon = _receiversInfo.value?.get(0)?.place?.longitude ?: 0.0

        bookInfo.endAddress = _receiversInfo.value?.get(0)?.place?.address ?: ""
        bookInfo.endName = _receiversInfo.value?.get(0)?.place?.name ?: ""
        bookInfo.receiverPhone = _receiversInfo.value?.get(0)?.phone ?: ""
        bookInfo.receiverName = _receiversInfo.value?.get(0)?.name ?: ""

        // A place change posts a null fare, so unless getRoutes has completed since then, every
        // price field here is 0.
        bookInfo.price = _fare.value?.origin_fare ?: 0
        bookInfo.farePrice = _fare.value?.total_fare ?: 0
        bookInfo.fareClientSupport = _fare.value?.client_support_fare ?: 0
        bookInfo.fareDriverSupport = _fare.value?.driver_support_fare ?: 0
        bookInfo.promotionValue = _fare.value?.promotionValue ?: 0

        bookInfo.distance = route?.distance?.toLong() ?: 0L
        bookInfo.duration = route?.duration?.toLong() ?: 0L
        bookInfo.contactPhone = _senderInfo.value?.phone ?: ""

        _tripAvailable.postValue(Pair(isDistanceAvailable(bookInfo), bookInfo))
    }

    /**
     * Mutates the current receiver in place without posting, so its observers are not notified.
     * position must be within the package list; a null list stores null.
     */
    fun doUpdatePackageReceiveInfo(position: Int) {
        _currentReceiverInfo.value?.let { rcInfo ->
            rcInfo.packageSize = _packageSize.value?.get(position)
        }
    }

    /**
     * Posts a copy, so a list entry being edited keeps its old place until doUpdateReceiveInfo
     * commits. Resetting the fare makes the next getRoutes fetch again.
     */
    fun doUpdateReceiveAddress(receivePlace: Place) {
        isHasChangePlace = true
        resetFareValue()
        if (_currentReceiverInfo.value != null) {
            _currentReceiverInfo.postValue(_currentReceiverInfo.value?.copy(place = receivePlace))
        } else {
            _currentReceiverInfo.postValue(ExpressUserInfo(place = receivePlace))
        }
    }

    /**
     * The current receiver is added or replaced only when PhoneUtils.ckValidNumber accepts its
     * phone, and the returned number is stored in its place. Matching uses equals through indexOf,
     * against the list entry opened for editing when there is one.
     */
    fun doUpdateReceiveInfo() {
        // Reads currentReceiverInfo.value, which does not yet hold changes posted with postValue
        // that are still pending.
        _receiversInfo.value.also { list ->
            list?.let { receiverArray ->
                currentReceiverInfo.value?.let { rcInfo ->
                    val index = receiverArray.indexOf(editingReceiver ?: rcInfo)
                    // Not found means append, found means replace at that index. A rejected phone
                    // leaves the list unchanged, but the list is still reassigned and navigation
                    // still goes back.
                    if (index < 0) {
                        val phone = PhoneUtils.ckValidNumber(rcInfo.phone)
                        if (phone != null) {
                            rcInfo.phone = phone
                            receiverArray.add(rcInfo)
                        }
                    } else {
                        val phone = PhoneUtils.ckValidNumber(rcInfo.phone)
                        if (phone != null) {
                            rcInfo.phone = phone
                            receiverArray[index] = rcInfo
                        }
                    }
                }
                // Reassigning the same list instance through setValue notifies observers,
                // including isCanGo; setValue requires the main thread.
                this._receiversInfo.value = receiverArray
            } ?: kotlin.run {
                currentReceiverInfo.value?.let {
                    this._receiversInfo.value = arrayListOf(it)
                }
            }
        }
        // Cleared so the next new receiver is not matched against the old entry.
        editingReceiver = null
        navigateBack()
    }

    /**
     * A copy keeps the current place; the phone is only checked when the receiver is committed.
     */
    fun doUpdateReceiveInfo(name: String, phone: String) {
        if (_currentReceiverInfo.value != null) {
            _currentReceiverInfo.postValue(
                _currentReceiverInfo.value?.copy(
                    name = name,
                    phone = phone
                )
            )
        } else {
            _currentReceiverInfo.postValue(ExpressUserInfo(name = name, phone = phone))
        }
    }

    /**
     * A null place is ignored, so a failed lookup leaves the sender unchanged.
     */
    fun doUpdateSenderAddress(senderPlace: Place?) {
        if (senderPlace == null) {
            return
        }
        isHasChangePlace = true
        resetFareValue()
        if (_senderInfo.value != null) {
            _senderInfo.postValue(_senderInfo.value?.copy(place = senderPlace))
        } else {
            _senderInfo.postValue(ExpressUserInfo(place = senderPlace))
        }
    }

    /**
     * When no sender exists, the new object has no place, so isSenderInfoValid becomes false.
     */
    fun doUpdateSenderInfo(name: String, phone: String) {
        if (_senderInfo.value != null) {
            _senderInfo.postValue(
                _senderInfo.value?.copy(
                    name = name,
                    phone = phone
                )
            )
        } else {
            _senderInfo.postValue(ExpressUserInfo(name = name, phone = phone))
        }
    }

    /**
     * Only a non-empty result is posted, so an empty one keeps earlier banners.
     */
    fun getBanners() {
        ClientGoogleService.getBannerById(204.toString())
            .compose(applySingleIoScheduler())
            .subscribe({
                if (it.values!!.isNotEmpty()) {
                    _banner.postValue(it.values)
                }
            }, { e ->
                Timber.e(e)
            }).addTo(compositeDisposable)
    }

    /**
     * Two steps: the current fix is geocoded into a sender place, then recent places are fetched
     * and the BestPlaceAlgorithm callback may replace the sender with one from history. Each
     * replacement also sets isHasChangePlace and clears the fare. Invalid fixes and unknown
     * addresses stop the chain.
     */
    fun getLatestLocation() {
        LocationUtils.self().getLatestLocation { loc: Location? ->
            if (loc != null && LocationUtils.assumptionThatLocationIsValid(loc)) {
                mapsRepository.geoCoder(loc.latitude, loc.longitude)
                    .compose(applySingleIoScheduler())
                    .subscribe({ place ->
                        if (place != null && !LocationUtils.assumptionThatAddressUnKnownLocation(
                                place.address
                            )
                        ) {
                            this.doUpdateSenderAddress(place)
                            PlacesGoogleService.getRecentPlacesFireStore()
                                .compose(applySingleIoScheduler())
                                .subscribe({ places ->
                                    places?.let {
                                        BookingUtils.BestPlaceAlgorithm.getBestPlaceFromHistories(
                                            place.latitude,
                                            place.longitude,
                                            places
                                        ) { pLi ->
                                            doUpdateSenderAddress(pLi)
                                        }
                                    }
                                }, { e ->
                                    Timber.e(e)
                                }).addTo(compositeDisposable)
                        }
                    }, { err ->
                        Timber.e(err)
                    }).addTo(compositeDisposable)
            }
        }
    }

    /**
     * The repository call is synchronous; its result is posted.
     */
    fun getPackageSize() {
        _packageSize.postValue(tripRepository.getListOfPackageSize())
    }

    fun getRoutes() {
        // A cached fare with a non-zero total is posted again for observers of the one-shot event
        // and the network is skipped. Place changes clear this cache through resetFareValue.
        if (fare.value != null && fare.value?.total_fare != 0L) {
            _fare.postValue(fare.value)
            return
        }

        val pair =
            BookingUtils.prepareBeforeGetDirection(
                senderInfo.value?.place,
                receiversInfo.value?.get(0)?.place
            )
        // Direction, then route, then fares. The filter turns a response without data or
        // service_fares into an empty Maybe, which posts nothing and leaves isHasChangePlace set;
        // doFinally turns loading off in every case.
        tripRepository.getDirection(pair.first, pair.second, "bike")
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .flatMap {
                // Must be assigned before getFares runs, since the receipt reads route distance
                // and duration; null data gives 0 for both.
                route = it.data
                getFares().subscribeOn(Schedulers.io())
                    .doOnError { e -> Timber.e(e) }
            }
            .filter { response -> response.data != null && response.data.service_fares != null }
            .map { response -> response.data.service_fares }
            .compose(applyMaybeIoScheduler())
            .doOnError { err -> Timber.e(err) }
            .subscribe({
                isHasChangePlace = false
                // Takes the first fare under the "128" key of the service fares; a missing key or
                // empty list posts null.
                _fare.postValue(it?.data?.get("128")?.firstOrNull())
            }, { err ->
                _fare.postValue(null)
                Timber.e(err)
            }).addTo(compositeDisposable)
    }

    /**
     * indexOf gives -1 when nothing is selected or the size is not in the list; 0 is returned only
     * when the list itself is null.
     */
    fun getSelectedPackage(): Int {
        return _packageSize.value?.run {
            indexOf(_currentReceiverInfo.value?.packageSize)
        } ?: 0
    }

    fun getVehicleServiceTypes() = tripRepository.getVehicleServiceTypes()
    fun hasReceivePlace() = currentReceivePlace()?.isValid() ?: false
    fun isReceivedValid() = _currentReceiverInfo.value?.isValid() ?: false
    /**
     * Same rule as isDistanceAvailable, applied to Place.location: a missing location counts as
     * 0.0 and returns false.
     */
    fun isRouteAvailable(senderPlace: Place, receivePlace: Place): Boolean {
        return if ((senderPlace.location?.lat ?: 0.0) == 0.0 || (senderPlace.location?.lon ?: 0.0) == 0.0 || (receivePlace.location?.lat ?: 0.0) == 0.0 || (receivePlace.location?.lon ?: 0.0) == 0.0) {
            false
        } else {
            !LocationUtils.assumptionThatInDistance(
                senderPlace.location?.lat ?: 0.0,
                senderPlace.location?.lon ?: 0.0,
                receivePlace.location?.lat ?: 0.0,
                receivePlace.location?.lon ?: 0.0,
                50.0
            )
        }
    }
    fun isSenderValid() = _senderInfo.value?.isValid() ?: false

    /**
     * One-shot navigation states, all posted, so calls may come from any thread.
     */
    private val _expressUIState = SingleLiveEvent<State>()
    var expressUiState: LiveData<State> = _expressUIState
    fun navigateBack() {
        _expressUIState.postValue(ExpressUiState.GoBack)
    }

    fun navigateError(state: ExpressErrorState) {
        _expressUIState.postValue(ExpressUiState.GoError(state))
    }

    fun navigateToDropOff() {
        editingReceiver = null
        _expressUIState.postValue(ExpressUiState.GoDropOff)
    }

    /**
     * editingReceiver must be set after navigateToDropOff(), which clears it.
     */
    fun navigateToDropOff(info: ExpressUserInfo?) {
        _currentReceiverInfo.postValue(info)
        navigateToDropOff()
        editingReceiver = info
    }

    fun navigateToPickUp() {
        _expressUIState.postValue(ExpressUiState.GoPickUp)
    }

    fun navigateToPickupReceiveAddress() {
        _expressUIState.postValue(ExpressUiState.GoPickupReceiveAddress)
    }

    fun navigateToPickupReceiveAddressOnlyMap() {
        _expressUIState.postValue(ExpressUiState.GoPickupReceiveAddressOnlyMap)
    }

    fun navigateToPickupSenderAddress() {
        _expressUIState.postValue(ExpressUiState.GoPickupSenderAddress)
    }

    fun navigateToPickupSenderAddressOnlyMap() {
        _expressUIState.postValue(ExpressUiState.GoPickupSenderAddressOnlyMap)
    }

    /** Removes the given contact from the recipient list.*/
    fun removeDropOff(current: ExpressUserInfo?) {
        // Removal uses equals and drops only the first match; the same list instance is posted, so
        // observers and isCanGo still run.
        _currentReceiverInfo.postValue(null)
        _receiversInfo.value?.let { list ->
            current?.let {
                list.remove(it)
            }
            _receiversInfo.postValue(list)
        }
    }

    /**
     * Reads the first receiver with get(0), so an existing empty list throws.
     */
    fun savePlace() {
        PlacesGoogleService.saveToFireStore(
            senderInfo.value?.place,
            receiversInfo.value?.get(0)?.place
        )
    }

    /**
     * An existing sender is mutated in place without posting, so senderInfo and isCanGo observers
     * are not notified, and its place is kept. Missing stored user data returns early.
     */
    fun setUpSenderInfo() {
        val clientUserInfo = PrefsUtils.self().getClientUserInfo() ?: return
        val user = clientUserInfo.user ?: return
        if (_senderInfo.value != null) {
            _senderInfo.value?.name = user.displayName
            _senderInfo.value?.phone = user.phone ?: ""
            _senderInfo.value?.email = user.email ?: ""
        } else {
            _senderInfo.postValue(
                ExpressUserInfo(
                    name = user.displayName,
                    phone = user.phone ?: "",
                    email = user.email ?: ""
                )
            )
        }
    }
}
