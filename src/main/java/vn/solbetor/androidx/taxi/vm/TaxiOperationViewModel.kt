/*
 * Holds the state behind the taxi operator screens: the driver queue of the operator's station,
 * drivers' registration requests, nearby and searched drivers, check-in and check-out, the
 * operator's permissions, and navigation events for the home screen. Each public method starts an
 * Rx call on OperationRepositoryImpl, UserRepositoryImpl or OperationGoogleService, or reads the
 * PrefsUtils cache, and posts the result to a private mutable LiveData that is exposed read-only.
 * Many methods need earlier calls to have run. getUserInfo fills myInfo, which getDriverNearby,
 * getDriverQueue, listenerNotificationChanged, getReportUrl and searchDriver read first and
 * otherwise do nothing without it. myStation, set by saveMyStation, loadMyStationFromCache or
 * getUserInfo, supplies the station id for getDrivers, removeDriver, updateDriverPriority and
 * invite.
 */
package vn.solbetor.androidx.taxi.vm

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber
import vn.solbetor.androidx.data.models.booking.TaxiPermission
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.data.models.user.Balance
import vn.solbetor.androidx.data.repository.UserRepositoryImpl
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applyFlowableIoScheduler
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.extensions.subscribe
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils
import vn.solbetor.androidx.shared.utils.Consumer
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.args.TaxiHomeUIState
import vn.solbetor.androidx.taxi.args.TaxiRoleArgs
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.CancelReasons
import vn.solbetor.androidx.taxi.data.model.Command
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.data.model.NearbyDriverRequest
import vn.solbetor.androidx.taxi.data.model.NotificationQueue
import vn.solbetor.androidx.taxi.data.model.OperationCheckIn
import vn.solbetor.androidx.taxi.data.model.OperationCheckOut
import vn.solbetor.androidx.taxi.data.model.OperatorActive
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.data.model.RemoveReason
import vn.solbetor.androidx.taxi.data.model.RemoveReasons
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.data.model.StationAddress
import vn.solbetor.androidx.taxi.data.model.UpdateDriverRequest
import vn.solbetor.androidx.taxi.data.model.UpdatePriority
import vn.solbetor.androidx.taxi.data.respositories.OperationRepositoryImpl
import vn.solbetor.androidx.taxi.data.services.OperationGoogleService
import vn.solbetor.androidx.taxi.utils.OperatorUtil

/**
 * The class is a Singleton, so one instance and its cached lists, flags and counters are shared by
 * every screen that injects it.
 */
@Singleton
class TaxiOperationViewModel @Inject constructor(
    private val userRepositoryImpl: UserRepositoryImpl,
    private val operationRepositoryImpl: OperationRepositoryImpl
) : CoreViewModel() {

    /**
     * Navigation requests for the home screen; the go* methods below only post a TaxiHomeUIState
     * and do no other work.
     */
    private val _homeUIState = SingleLiveEvent<TaxiHomeUIState>()
    var homeUIState: LiveData<TaxiHomeUIState> = _homeUIState

    fun goBooking(serviceId: Int){
        _homeUIState.postValue(TaxiHomeUIState.GoBooking(serviceId))
    }

    /**
     * Private; it is reached only from verifyCheckedOutByAdmin, when the server no longer reports
     * an active pickup station.
     */
    private fun goCheckIn(){
        _homeUIState.postValue(TaxiHomeUIState.GoCheckIn)
    }

    fun goCheckOut(){
        _homeUIState.postValue(TaxiHomeUIState.GoCheckOut)
    }

    fun goWallet(){
        _homeUIState.postValue(TaxiHomeUIState.GoWallet)
    }

    /**
     * The current station is read through myStation.value, so it can be null if no station has
     * been set yet. The two counts are passed through unchanged.
     */
    fun goStationInfo(totalReady: Int, totalWaiting: Int){
        _homeUIState.postValue(TaxiHomeUIState.GoGoInfoStation(Triple(myStation.value, totalReady, totalWaiting)))
    }

    /**
     * Queue drivers of the station: either the whole list held in the drivers field or a subset of
     * it chosen by filterDriverByServiceId.
     */
    private val _driversAvailable = MutableLiveData<ArrayList<AvailableDriver>>()
    val driversAvailable: LiveData<ArrayList<AvailableDriver>> = _driversAvailable

    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> = _balance

    internal val _currentPlace = SingleLiveEvent<Place>()
    val currentPlace: LiveData<Place> = _currentPlace

    /**
     * Station the operator is working at. Its id is the station argument for queue, removal,
     * priority and invite calls, and those calls fall back to -1 or 0 when it is unset.
     */
    private val _myStation = MutableLiveData<Station>()
    val myStation: LiveData<Station> = _myStation

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> = _error

    private val _myInfo = MutableLiveData<OperatorInfo>()
    val myInfo: LiveData<OperatorInfo> = _myInfo

    /**
     * Badge number for pending registration requests, kept in step with registrationCount below.
     */
    private val _notifyRequestBadge = MutableLiveData(0)
    val notifyRequestBadge: LiveData<Int> = _notifyRequestBadge
    /**
     * Holds the badge count so that increments and decrements coming from different threads add up
     * correctly; postValue alone would only keep the last value posted.
     */
    private val registrationCount = AtomicInteger(0)

    fun decreaseRegistrationCount(){
        // The badge counts from the last value set, starting at 0.
        _notifyRequestBadge.postValue(registrationCount.decrementAndGet())
    }

    fun increaseRegistrationCount(){
        _notifyRequestBadge.postValue(registrationCount.incrementAndGet())
    }

    /**
     * Resets the counter to a fresh total, for example the size of a reloaded queue. With 5
     * requests the badge shows 5, and a later decreaseRegistrationCount shows 4.
     */
    private fun updateRegistrationCount(count: Int) {
        registrationCount.set(count)
        _notifyRequestBadge.postValue(count)
    }

    /**
     * Registration requests after the service filter in filterRequest. acceptAll, denyAll and
     * filterDriverByPhone all read this list.
     */
    private val _registrationRequests = MutableLiveData<ArrayList<RegistrationRequest>>()
    val registrationRequests: LiveData<ArrayList<RegistrationRequest>> = _registrationRequests

    /**
     * The list the screen shows after the phone search in filterDriverByPhone, or after
     * getRegistrationDrivers.
     */
    private val _registrationRequestsFiltered = MutableLiveData<ArrayList<RegistrationRequest>>()
    val registrationRequestsFiltered: LiveData<ArrayList<RegistrationRequest>> =
        _registrationRequestsFiltered

    private val _cancelReasons = SingleLiveEvent<ArrayList<CancelReason>>()
    val cancelReasons: LiveData<ArrayList<CancelReason>> = _cancelReasons

    private val _nearbyDrivers = SingleLiveEvent<CoreListingData<NearbyDriver>>()
    /**
     * switchMap moves observers onto the pagedList of each new listing posted to _nearbyDrivers,
     * so every getDriverNearby call replaces the paged data being observed.
     */
    val nearbyDrivers: LiveData<PagedList<NearbyDriver>> = Transformations.switchMap(_nearbyDrivers) { it.pagedList }

    private val _searchedDrivers = MutableLiveData<ArrayList<AvailableDriver>>()
    val searchedDrivers: LiveData<ArrayList<AvailableDriver>> = _searchedDrivers

    private val _hasPermission = SingleLiveEvent<Boolean>()
    val hasPermission: LiveData<Boolean> = _hasPermission

    internal val _errorMsg = SingleLiveEvent<String>()
    val errorMsg: LiveData<String> = _errorMsg

    private val _removeQueueSuccess = SingleLiveEvent<Boolean>()
    val removeQueueSuccess: LiveData<Boolean> = _removeQueueSuccess

    private val _stations = MutableLiveData<ArrayList<Station>>()
    val stations: LiveData<ArrayList<Station>> = _stations

    private val _location = SingleLiveEvent<Location>()
    val location: LiveData<Location> = _location

    private val _checkInOrOutResult = SingleLiveEvent<String>()
    val checkIntOrOutResult: LiveData<String> = _checkInOrOutResult

    private val _permissions = SingleLiveEvent<List<TaxiPermission>>()
    val permissions: LiveData<List<TaxiPermission>> = _permissions

    private val _singlePermission = SingleLiveEvent<TaxiPermission>()
    val singlePermission: LiveData<TaxiPermission> = _singlePermission

    private val _checkIns = SingleLiveEvent<ArrayList<OperatorActive>>()
    val checkIns: LiveData<ArrayList<OperatorActive>> = _checkIns

    private val _sessionExpired = SingleLiveEvent<Boolean>()
    val sessionExpired: LiveData<Boolean> = _sessionExpired

    private val _ignoreOrganizationChoosing = SingleLiveEvent<Boolean>()
    val ignoreOrganizationChoosing: LiveData<Boolean> = _ignoreOrganizationChoosing

    private val _filterRadiusConfig = MutableLiveData<List<Int>>()
    val filterRadiusConfig: LiveData<List<Int>> = _filterRadiusConfig

    /**
     * Full, unfiltered registration list from the last getDriverQueue. The filters always start
     * again from it.
     */
    private var registrations: ArrayList<RegistrationRequest> = arrayListOf()
    private var _bookingLocation: LatLng? = null
    /**
     * Guard flag for getDrivers so that only one queue fetch runs at a time.
     */
    private var isProcessing: Boolean = false
    /**
     * Service (vehicle type) id used for the nearby search. 0 means every taxi service, and
     * defaultService reads and writes it.
     */
    private var serviceId: Int = 0
    /**
     * Last station queue from getDrivers, sorted by id. filterDriverByServiceId and removeDriver
     * work on this list.
     */
    private var drivers: ArrayList<AvailableDriver> = arrayListOf()
    internal var place: Place? = null

    private val _toastMsg = SingleLiveEvent<Int>()
    val toastMsg: LiveData<Int> = _toastMsg

    private val _command = SingleLiveEvent<Command>()
    val command: LiveData<Command> = _command

    var currentNearbyRadius: Int = 1000

    /**
     * Taken once, when the instance is built. listenOperatorTable passes it to
     * OperationGoogleService.notificationChange.
     */
    private val timeStartToListen: Long = TimeUtils.getTimeStamp()
    var defaultService: Int
        get() {
            return serviceId
        }
        set(value) {
            serviceId = value
        }

    /**
     * Booking location chosen by a coordinator. getDriverNearby and searchDriver use it in place
     * of the operator's own place when OperatorUtil.isCoordinator() is true.
     */
    var startBookingLocation: LatLng?
        get() = _bookingLocation
        set(location) {
            this._bookingLocation = location
        }

    companion object {
        /**
         * Preference cache key under which the operator's OperatorInfo is saved by getUserInfo and
         * verifyCheckedOutByAdmin, and updated by the station save methods.
         */
        const val TAXI_OPS_INFO = "TAXI_OPS_INFO"
    }

    override fun initialize() {
    }

    /**
     * Shows the full cached list without the service and phone filters.
     */
    fun getRegistrationDrivers() {
        _registrationRequestsFiltered.postValue(registrations)
    }

    /**
     * Matches the keyword anywhere in user_phone, ignoring case, against the list already filtered
     * by service. It does nothing while _registrationRequests has no value yet.
     */
    fun filterDriverByPhone(keyword: String) {
        _registrationRequests.value?.let { requests ->
            _registrationRequestsFiltered.postValue(requests.filter { it.user_phone.contains(keyword, true) }
                    .let { ArrayList(it) })
        }
    }

    /**
     * VehicleUtils.isSupport decides which requests match the chosen service; a serviceId of 0
     * restores the full list.
     */
    fun filterRequest(serviceId: Int) {
        if (serviceId != 0) {
            _registrationRequests.postValue(registrations.filter {
                VehicleUtils.isSupport(serviceId, it.serviceId)
            }.let { ArrayList(it) })
        } else {
            _registrationRequests.postValue(registrations)
        }
    }

    /**
     * Reject reasons come from the cache under KEY_REJECT_REASONS, and an extra "other" reason is
     * appended at the end. If nothing is cached, an empty list is posted and no "other" entry is
     * added.
     */
    fun getCancelReason() {
        val reasons = PrefsUtils.self().getFromCache(
                "KEY_REJECT_REASONS", CancelReasons::class.java
        )
        reasons?.add(CancelReason().getOtherReason())
        _cancelReasons.postValue(reasons ?: arrayListOf())
    }

    /**
     * Single selection: every reason is cleared, then the one whose id matches is marked, and the
     * same list is posted again so observers redraw it.
     */
    fun onReasonSelected(reason: CancelReason) {
        _cancelReasons.value?.forEach { it.selected = false }
        _cancelReasons.value?.forEach {
            if (it.id == reason.id) it.selected = true
        }
        _cancelReasons.postValue(_cancelReasons.value)
    }

    /**
     * Does nothing until myInfo is loaded. Builds a NearbyDriverRequest from the service filter,
     * the operator's group, a position string and currentNearbyRadius.
     */
    fun getDriverNearby() {
        _myInfo.value?.let { info ->

            val vehicleIds =
                    if (serviceId > 0) serviceId.toString() else VehicleUtils.getAllTaxiService()
                            .joinToString()

            // Only an operator's best permission limits the search to its organization; for other
            // roles groupID stays null.
            val groupID = if (OperatorUtil.isOperator(info.bestPermission())) {
                OperatorUtil.getTaxiPermission()?.organizationId?.toLong()
            } else null

            // The distance origin passed to the repository. A coordinator uses the booking
            // location when one is set, otherwise the operator's place.
            val currentLocation =
                    if (OperatorUtil.isCoordinator()) _bookingLocation ?: info.toPlace().toLatLng()
                    else info.toPlace().toLatLng()

            // Position is sent as "lat,lng". For a booking point at 10.77, 106.7 the string is
            // "10.77,106.7". Non-coordinators always send their own place.
            val position = if (OperatorUtil.isCoordinator() && _bookingLocation != null)
                "%s,%s".format(_bookingLocation?.latitude, _bookingLocation?.longitude)
            else "%s,%s".format(info.toPlace().latitude, info.toPlace().longitude)

            // vehicleIds is either the single serviceId, for example "3", or every taxi service
            // joined with joinToString's default ", " separator.
            val data = operationRepositoryImpl.getDriverNearby(
                    NearbyDriverRequest(groupID, vehicleIds, position, currentNearbyRadius),
                    currentLocation,
                    serviceId
            )
            _nearbyDrivers.postValue(data)
        }
    }

    /**
     * Loads the queue of myStation, or station -1 when none is set. It sorts the queue by id, sets
     * each driver's driverDistance from the station address, and posts the result.
     */
    fun getDrivers() {
        // This guard skips the call while a fetch started here is still running, so repeated
        // change events cause at most one request at a time. The flag is set right after this
        // check and cleared in doFinally.
        if (isProcessing) return
        isProcessing = true
        val stationId = myStation.value?.id ?: -1
        addTo(
                subscribe(
                        operationRepositoryImpl.driversStation(stationId)
                                .doOnSubscribe {
                                    setLoading(true)
                                    isProcessing = true
                                }
                                .doFinally {
                                    setLoading(false)
                                    isProcessing = false
                                }
                                .compose(applySingleIoScheduler()),
                        true, {
                    drivers = it.data
                    // Distances use the station coordinates. A missing station address or driver
                    // location falls back to 0.0, so such a distance is measured from coordinate
                    // 0,0.
                    if (drivers.size > 1) {
                        drivers.sortBy { driver -> driver.id }
                    }

                    val currentLocation = myStation.value?.address

                    val lat = currentLocation?.lat ?: .0
                    val lng = currentLocation?.lng ?: .0

                    drivers.forEach {
                        it.driverDistance = LocationUtils
                                .computeDistance(lat, lng, it.location?.lat ?: .0, it.location?.lon ?: .0).toInt()
                    }
                    _driversAvailable.postValue(drivers)
                }, {
                    Timber.e(it)
                    _errorMsg.postValue(it.message)
                }), compositeDisposable
        )
    }

    /**
     * A null or 0 type, or an empty cache, posts the whole cached queue. Otherwise only drivers
     * whose driverVehicleType equals type are posted.
     */
    fun filterDriverByServiceId(type: Int?) {
        if (type != null && type != 0 && drivers.isNotEmpty()) {
            _driversAvailable.postValue(drivers.filter { it.driverVehicleType == type }
                    .let { ArrayList(it) })
            return
        }
        _driversAvailable.postValue(drivers)
    }

    /**
     * Unlike getCancelReason, this returns the list directly. A RemoveReason(0, "") entry is
     * appended to the cached reasons, and an empty list is returned when nothing is cached.
     */
    fun getRemoveQueueReasons(): ArrayList<RemoveReason> {
        return PrefsUtils.self().getFromCache(
                "KEY_REMOVING_REASONS", RemoveReasons::class.java
        )?.apply {
            add(RemoveReason(0, ""))
        } ?: arrayListOf()
    }

    /**
     * Starts the OperationGoogleService reason fetches. The reason getters above read only the
     * preference cache and do not wait for these calls.
     */
    fun getRejectAndRemoveReasons() {
        OperationGoogleService.getRejectQueueReasons()
        OperationGoogleService.getRemoveQueueReasons()
    }

    /**
     * Removes a driver from the queue of myStation, or station 0 when none is set. Only a
     * non-null, successful result changes local state.
     */
    fun removeDriver(availableDriver: AvailableDriver) {
        val driverId = availableDriver.userId
        val stationId = myStation.value?.id ?: 0
        addTo(
                operationRepositoryImpl.removeQueue(stationId, driverId)
                        .doOnSubscribe { setLoading(true) }
                        .doFinally { setLoading(false) }
                        .subscribe({ result ->
                            if (result != null && result.isSuccess()) {
                                _removeQueueSuccess.postValue(true)
                                // The driver is dropped from the cached queue and the whole
                                // remaining list is posted, replacing any service-filtered view.
                                drivers.remove(availableDriver)
                                _driversAvailable.postValue(drivers)
                            }
                        }, {
                            _errorMsg.postValue(it.message)
                        }), compositeDisposable
        )
    }

    /**
     * Reloads the registration requests for the operator's pickup station. It does nothing until
     * myInfo with a pickup_station has been loaded.
     */
    fun getDriverQueue() {
        _myInfo.value?.pickup_station?.let { station ->
            addToDisposable(
                    subscribe(
                            operationRepositoryImpl.getRequestsToStation(station.id)
                                    .compose(applySingleIoScheduler())
                            , true, {
                        // The full list is stored for later filtering and shown unfiltered, and
                        // the badge is reset to its size.
                        registrations = it.data
                        _registrationRequests.postValue(it.data)
                        updateRegistrationCount(it.data.size)
                    }, {
                        _errorMsg.postValue(it.message)
                        Timber.e(it)
                    })
            )
        }
    }

    /**
     * Sends a one-item APPROVE batch. The response lists a status per request id, and only the
     * entry for this request is checked.
     */
    fun accept(request: RegistrationRequest) {
        val array = arrayListOf<UpdateDriverRequest>()
        array.add(UpdateDriverRequest(request.id, "APPROVE"))
        val approveDriver = operationRepositoryImpl.updateDriverRequest(array)
                .compose(applySingleIoScheduler())

        addToDisposable(
                subscribe(approveDriver, true, { resp ->
                    val updateDriver = resp.data.statuses.firstOrNull { it.id == request.id }
                    // a request that timed out on the server is reported back as rejected
                    if (updateDriver != null && updateDriver.status == "REJECT" && updateDriver.description == "Timeout") {
                        _toastMsg.postValue(R.string.s_operation_approve_failed)
                        // After a timeout the queue is reloaded so that the expired request
                        // disappears from the list.
                        getDriverQueue()
                    } else {
                        _toastMsg.postValue(R.string.s_operation_approve_success)
                    }
                }, {
                    _toastMsg.postValue(R.string.s_operation_approve_failed)
                })
        )
    }

    /**
     * Approves every request in the service-filtered list, not the full cached one. If that list
     * has no value, an empty batch is sent.
     */
    fun acceptAll() {
        val array = arrayListOf<UpdateDriverRequest>()
        _registrationRequests.value?.forEach {
            array.add(UpdateDriverRequest(it.id, "APPROVE"))
        }
        val approveDriver = operationRepositoryImpl.updateDriverRequest(array)
                .compose(applySingleIoScheduler())

        addToDisposable(
                subscribe(approveDriver, true, {
                    _toastMsg.postValue(R.string.s_operation_approve_success)
                }, { err ->
                    _errorMsg.postValue(err.message)
                })
        )
    }

    /**
     * Sends a one-item REJECT batch with the chosen reason's description and id. Any status
     * described as "Timeout" for this request leads to a queue reload.
     */
    fun deny(request: RegistrationRequest, reason: CancelReason) {
        val array = arrayListOf<UpdateDriverRequest>()
        array.add(UpdateDriverRequest(request.id, "REJECT", reason.description, reason.id))
        val rejectDriver = operationRepositoryImpl.updateDriverRequest(array)
                .compose(applySingleIoScheduler())

        addToDisposable(
                subscribe(rejectDriver, true, { resp ->
                    val updateDriver = resp.data.statuses.firstOrNull { it.id == request.id }
                    if (updateDriver != null && updateDriver.description == "Timeout") {
                        _toastMsg.postValue(R.string.s_operation_approve_failed)
                        getDriverQueue()
                    } else {
                        _toastMsg.postValue(R.string.s_operation_reject_success)
                    }
                }, { err ->
                    _errorMsg.postValue(err.message)
                })
        )
    }

    /**
     * Rejects every request in the service-filtered list with the same reason, mirroring
     * acceptAll.
     */
    fun denyAll(reason: CancelReason) {
        val array = arrayListOf<UpdateDriverRequest>()
        _registrationRequests.value?.forEach {
            array.add(UpdateDriverRequest(it.id, "REJECT", reason.description, reason.id))
        }
        val rejectDriver = operationRepositoryImpl.updateDriverRequest(array)
                .compose(applySingleIoScheduler())

        addToDisposable(
                subscribe(rejectDriver, true, {
                    _toastMsg.postValue(R.string.s_operation_reject_success)
                }, { err ->
                    _errorMsg.postValue(err.message)
                })
        )
    }

    /**
     * Each Command from the notification stream is re-posted to the command event, and its payload
     * is logged as JSON.
     */
    fun listenOperatorTable() {
        addTo(OperationGoogleService.notificationChange(timeStartToListen)
                .compose(applyFlowableIoScheduler())
                .subscribe({ command ->
                    _command.postValue(command)
                    Timber.e("payload notification %s", Gson().toJson(command))
                }, {
                    Timber.e(it)
                }), compositeDisposable)
    }

    /**
     * Needs myInfo with a non-empty firestore_listener_path on the pickup station. The path gets a
     * leading slash, so "stations/12" becomes "/stations/12".
     */
    fun listenerNotificationChanged() {
        _myInfo.value?.pickup_station?.firestore_listener_path?.takeIf { it.isNotEmpty() }?.let {
            val path = "/%s".format(it)
            OperationGoogleService.operatorNotificationChange(path, object : OperationGoogleService.OnOperationGoogleServiceChange {
                // Any change reloads both the station queue and the registration requests; the
                // isProcessing guard in getDrivers keeps that reload to one request at a time.
                override fun onChange(notificationsQueue: ArrayList<NotificationQueue>) {
                    getDrivers()
                    getDriverQueue()
                }

                override fun onError(message: String?) {

                }
            })
        }
    }

    /**
     * With no place, the check-in is sent with 0.0, 0.0 and an empty address. Without cached user
     * info the user id is 0. The event carries null on success and the server or exception message
     * on failure.
     */
    fun checkIn(stationId: Int, place: Place?, image: String) {
        val userId = PrefsUtils.self().getClientUserInfo()?.userId ?: 0L
        val myPlace = StationAddress(
                place?.location?.lat ?: 0.0,
                place?.location?.lon ?: 0.0,
                place?.address ?: ""
        )
        val item = OperationCheckIn(userId, stationId, myPlace, image, System.currentTimeMillis())
        addTo(operationRepositoryImpl.checkIn(userId, item)
                .compose(applySingleIoScheduler())
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe({
                    if (it.isSuccess()) {
                        _checkInOrOutResult.postValue(null)
                    } else {
                        _checkInOrOutResult.postValue(it.message)
                    }
                }, {
                    Timber.e(it)
                    _checkInOrOutResult.postValue(it.message)
                }), compositeDisposable)

    }

    /**
     * Mirrors checkIn with OperationCheckOut and posts to the same result event, so observers
     * cannot tell check-in results from check-out results by the event itself.
     */
    fun checkOut(stationId: Int, place: Place?, image: String) {
        val userInfo = PrefsUtils.self().getClientUserInfo()
        val userId = userInfo?.userId ?: 0L
        val myPlace = StationAddress(place?.location?.lat ?: 0.0, place?.location?.lon
                ?: 0.0, place?.address ?: "")
        val item =
                OperationCheckOut(userId, stationId, myPlace, image, System.currentTimeMillis())
        addTo(
                operationRepositoryImpl.checkOut(userId, item)
                        .compose(applySingleIoScheduler())
                        .doOnSubscribe { setLoading(true) }
                        .doFinally { setLoading(false) }
                        .subscribe({
                            if (it.isSuccess()) {
                                _checkInOrOutResult.postValue(null)
                            } else {
                                _checkInOrOutResult.postValue(it.message)
                            }
                        }, {
                            Timber.e(it)
                            _checkInOrOutResult.postValue(it.message)
                        }), compositeDisposable)
    }

    /**
     * When the latest location is null, neither the event nor the callback fires.
     */
    fun getCurrentPlace(function: ((Place) -> Unit)? = null) {
        LocationUtils.self().getLatestLocation {
            it?.toPlace()?.let { current ->
                _currentPlace.postValue(current)
                function?.invoke(current)
            }
        }
    }

    private fun doNothing() {

    }

    /**
     * Moves the driver UP in the queue of myStation (0 when none is set), sent with the id from
     * the driver user info or 0. Success leaves local state untouched, so the list changes only
     * after a later getDrivers.
     */
    fun updateDriverPriority(availableDriver: AvailableDriver) {
        val update = UpdatePriority("UP", availableDriver.id, myStation.value?.id ?: 0, PrefsUtils.self().getDriverUserInfo()?.userId
                ?: 0L)
        addTo(operationRepositoryImpl.updatePriority(update, myStation.value?.id ?: 0)
                .doOnSubscribe { setLoading(true) }
                .doFinally { setLoading(false) }
                .subscribe(
                        {
                            if (it != null && it.isSuccess()) {
                                doNothing()
                            }
                        },
                        {
                            Timber.e(it)
                            _errorMsg.postValue(it.message)
                        }), compositeDisposable)
    }

    /**
     * Posts the station to myStation even when it is null, but writes the cache only for a
     * non-null station. The cache is updated only when an OperatorInfo entry is already cached
     * under TAXI_OPS_INFO.
     */
    fun saveMyStation(station: Station?) {
        _myStation.postValue(station)
        // A null station (none chosen on the check-in screen) leaves the cached one.
        if (station == null) return
        PrefsUtils.self().getFromCache(TAXI_OPS_INFO, OperatorInfo::class.java)?.let {
            it.pickup_station = station
            PrefsUtils.self().putToCache(TAXI_OPS_INFO, it)
        }
    }

    /**
     * Removes the operator info, the TAXI_STATION entry and the KEY_PERMISSION entry from the
     * preference cache.
     */
    fun clearCache() {
        PrefsUtils.self().removes(TAXI_OPS_INFO)
        PrefsUtils.self().removes("TAXI_STATION")
        PrefsUtils.self().removes("KEY_PERMISSION")
    }

    fun saveCoordinate(coordinateTypes: String) {
        OperatorUtil.saveCoordinateType(coordinateTypes)
    }

    /**
     * Does nothing until myInfo is loaded. The organization id falls back to 0 when no taxi
     * permission is saved, and the ID token is force-refreshed before ReportUrlConsumer receives
     * it.
     */
    fun getReportUrl(callback: Consumer<String>) {
        _myInfo.value?.let { info ->
            val organizationId = OperatorUtil.getTaxiPermission()?.organizationId ?: 0
            GoogleService.getIdTokenForceRefreshAsync { token ->
                ReportUrlConsumer(info, organizationId, callback).accept(token)
            }
        }
    }

    /**
     * Loads the operator profile, posts and caches it, then decides between keeping the assigned
     * station and asking the user to choose an organization.
     */
    fun getUserInfo() {
        val userId = PrefsUtils.self().getUserInfo().userId
        addTo(
                subscribe(
                        operationRepositoryImpl.getUserInfoV2(userId)
                                .doOnSubscribe { setLoading(true) }
                                .doFinally { setLoading(false) }
                                .compose(applySingleIoScheduler()), true, { info ->
                    _myInfo.postValue(info.data)
                    PrefsUtils.self().putToCache(TAXI_OPS_INFO, info.data)

                    // Each permission keeps only OPERATOR and AGENT_OPERATOR roles, and
                    // permissions left with no roles are dropped. The roles are changed in place
                    // on the objects inside info.data, so the value already posted to myInfo also
                    // carries the narrowed roles.
                    val userPermissions = info.data.permissions?.also { list ->
                        list.forEach { permission ->
                            permission.roles = permission.roles.filterTo(ArrayList()) { role ->
                                role.id == TaxiRoleArgs.OPERATOR.key || role.id == TaxiRoleArgs.AGENT_OPERATOR.key
                            }
                        }
                    }?.let {
                        ArrayList(it.filter { p -> p.roles?.isNotEmpty() == true })
                    }

                    /**
                     * if the current station is active and the user has any permissions (users without
                     * operator roles are ignored), skip organization choosing and keep that station
                     */
                    if (!userPermissions.isNullOrEmpty() && info.data.pickup_station?.active == true) {
                        _ignoreOrganizationChoosing.postValue(true)
                        // Picks the permission whose organization owns the station. When that
                        // permission has an OPERATOR role, its roles are narrowed to just that
                        // role before it is saved.
                        val permission = userPermissions.firstOrNull {
                            it.organizationId == info.data.pickup_station?.org_id
                        }
                        val operatorRole = permission?.roles?.firstOrNull { r -> r.id == TaxiRoleArgs.OPERATOR.key }
                        if (permission != null && operatorRole != null) {
                            permission.roles = arrayListOf(operatorRole)
                        }
                        permission?.let {
                            OperatorUtil.saveOperatorPermission(it)
                        }
                        OperatorUtil.saveOperatorStation(info.data.pickup_station)
                        return@subscribe
                    }

                    /**
                     * if the current station is not assigned or not active
                     */
                    if (!userPermissions.isNullOrEmpty()) {
                        // Two or more usable permissions post the list to choose from, and exactly
                        // one posts it directly. Only an active station is saved and posted to
                        // myStation.
                        if (userPermissions.size > 1) _permissions.postValue(userPermissions)
                        else _singlePermission.postValue(userPermissions.first())
                        val station = info.data.pickup_station
                        station?.also { s ->
                            if (s.active) {
                                OperatorUtil.saveOperatorStation(s)
                                _myStation.postValue(s)
                            }
                        }
                    } else {
                        // No usable permission, or a failed request, reports hasPermission false
                        // and removes the cached operator info.
                        _hasPermission.postValue(false)
                        PrefsUtils.self().removes(TAXI_OPS_INFO)
                    }
                }, {
                    _hasPermission.postValue(false)
                    _errorMsg.postValue(it.message)
                    PrefsUtils.self().removes(TAXI_OPS_INFO)
                    Timber.e(it)
                }), compositeDisposable
        )
    }

    /**
     * The balance is posted only when the response reports success. A failure posts the error
     * message.
     */
    fun fetchBalance() {
        addTo(
                userRepositoryImpl.getBalance().compose(applySingleIoScheduler())
                        .subscribe({
                            if (it.isSuccess()) {
                                _balance.postValue(it.data)
                            }
                        }, {
                            Timber.e(it)
                            _errorMsg.postValue(it.message)
                        }), compositeDisposable)
    }

    /**
     * Station distances are measured from the device's latest location, or from 0,0 when it is
     * null. The result is stored in each station's radius field and the list is sorted nearest
     * first.
     */
    fun fetchStations() {
        LocationUtils.self().getLatestLocation { location ->
            addTo(
                    operationRepositoryImpl.getStations()
                            .compose(applySingleIoScheduler())
                            .doOnSubscribe { setLoading(true) }
                            .doFinally { setLoading(false) }
                            .subscribe({ response ->
                                response?.data?.let { data ->
                                    data.forEach { station ->
                                        station.radius = LocationUtils.computeDistance(
                                                location?.latitude ?: .0,
                                                location?.longitude ?: .0,
                                                station.address?.lat ?: .0,
                                                station.address?.lng ?: .0
                                        ).toInt()
                                    }
                                    if (data.size > 1) {
                                        data.sortBy { it.radius }
                                    }
                                    _stations.postValue(data)
                                }
                            }, {
                                Timber.e(it)
                            }), compositeDisposable)
        }
    }

    /**
     * Same cache write as saveMyStation, without posting to myStation.
     */
    fun saveMyStationToCache(station: Station?) {
        if (station == null) return
        PrefsUtils.self().getFromCache(TAXI_OPS_INFO, OperatorInfo::class.java)?.let {
            it.pickup_station = station
            PrefsUtils.self().putToCache(TAXI_OPS_INFO, it)
        }
    }

    /**
     * Restores myStation from the cached operator info. Nothing is posted if there is no cached
     * info or no pickup_station.
     */
    fun loadMyStationFromCache() {
        PrefsUtils.self().getFromCache(TAXI_OPS_INFO, OperatorInfo::class.java)?.let { info ->
            info.pickup_station?.let {
                _myStation.postValue(it)
            }
        }
    }

    /**
     * Only starts the config fetch; the result is not used here, and errors are only logged.
     */
    fun getOperationConfig() {
        addTo(OperationGoogleService.getOperationConfig()
                .compose(applySingleIoScheduler())
                .subscribe({
                }, {
                    Timber.e(it)
                }), compositeDisposable)
    }

    /**
     * Each result's realDistance is measured from the booking location for a coordinator,
     * otherwise from the operator's place. Distances stay unset when myInfo is not loaded.
     */
    fun searchDriver(keyword: String, isAgent: Boolean = false) {
        addTo(
                subscribe(
                        operationRepositoryImpl.searchDriver(keyword, isAgent).compose(applySingleIoScheduler()), true, { response ->
                    // keep online drivers only
                    val results = ArrayList(response.data.filter { it.driverStatusOnline == 10 })
                    _myInfo.value?.let { operator ->
                        val location = if (OperatorUtil.isCoordinator()) {
                            startBookingLocation ?: operator.toPlace().toLatLng()
                        } else operator.toPlace().toLatLng()
                        results.forEach { item ->
                            item.realDistance = LocationUtils.computeDistance(item.location?.lat
                                    ?: .0, item.location?.lon ?: .0, location?.latitude
                                    ?: .0, location?.longitude ?: .0).toInt()
                        }
                    }
                    _searchedDrivers.postValue(results)

                }, {
                    Timber.e(it)
                    _errorMsg.postValue(it.message)
                }), compositeDisposable)
    }

    /**
     * Posting null clears the search results, so observers have to accept a null list.
     */
    fun resetSearedDriverResult() {
        _searchedDrivers.postValue(null)
    }

    /**
     * Asks the repository for the radius choices and posts data.radius. A null result posts
     * nothing, and errors are only logged.
     */
    fun fetchFilterRadiusConfig() {
        val disposable = operationRepositoryImpl.getFilterRadiusConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    setLoading(true)
                }
                .doFinally { setLoading(false) }
                .doOnSubscribe { }
                .subscribe(
                        {
                            it?.let { data ->
                                _filterRadiusConfig.postValue(data.radius)
                            }
                        }, {
                            Timber.e(it)
                        })

        addToDisposable(disposable)
    }

    /**
     * Posts true when the best permission is not an agent one, including the case where myInfo is
     * not loaded.
     */
    fun checkingSession() {
        _sessionExpired.postValue(!OperatorUtil.isAgent(myInfo.value?.bestPermission()))
    }

    /**
     * Loads the check-in records for the given station. Errors are only logged.
     */
    fun getCheckIns(stationId: Int) {
        addTo(subscribe(operationRepositoryImpl.getCheckIns(stationId).compose(applySingleIoScheduler()), true, {
            _checkIns.postValue(it.data)
        }, {
            Timber.e(it)
        }), compositeDisposable)
    }

    /**
     * Sends an invite for the current station, using the operator id or 0. Nothing is sent when no
     * station is set.
     */
    fun invite(driverID: Long) {
        val station = myStation.value
        if (station != null) {
            val subscription = operationRepositoryImpl
                    .inviteDriver(driverID, station.id, _myInfo.value?.id ?: 0L)
                    .compose(applySingleIoScheduler())
            subscribe(subscription, true, { })
        }
    }

    /**
     * Queue drivers are invited by userId, while nearby drivers below use their id.
     */
    fun invite(driver: AvailableDriver) {
        invite(driver.userId)
    }

    fun invite(driver: NearbyDriver) {
        invite(driver.id)
    }

    /**
     * Re-reads the profile without a loading indicator. When the pickup station is missing or
     * inactive, the home screen is sent to check-in, and the fresh profile is cached either way.
     */
    fun verifyCheckedOutByAdmin() {
        val userId = PrefsUtils.self().getUserInfo().userId
        addTo(subscribe(
                operationRepositoryImpl.getUserInfoV2(userId)
                        .doOnSubscribe { }
                        .doFinally { }
                        .compose(applySingleIoScheduler())
                , true, {
            val checkedState = it.data.pickup_station?.active ?: false
            if (!checkedState) goCheckIn()
            PrefsUtils.self().putToCache(TAXI_OPS_INFO, it.data)
        }, {
            Timber.e(it)
        }), compositeDisposable)
    }

    /**
     * A fixed list of radius choices, separate from the values fetched by fetchFilterRadiusConfig;
     * currentNearbyRadius starts at 1000, one of these values.
     */
    fun getFilterConfig(): ArrayList<Int> {
        return arrayListOf(200, 500, 1000, 5000, 10000, 15000)
    }

    fun getCurrentLocation() {
        LocationUtils.self().getLatestLocation {
            _location.postValue(it)
        }
    }

    /**
     * Compares with the operator's driver_group id, using -1 when myInfo or the group is missing.
     * With no group loaded, only groupId -1 returns true.
     */
    fun isMemberOfGroup(groupId: Long): Boolean {
        return (_myInfo.value?.driver_group?.id ?: -1L) == groupId
    }

}
