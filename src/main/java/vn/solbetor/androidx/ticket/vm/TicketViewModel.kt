package vn.solbetor.androidx.ticket.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.data.domain.usecase.UpdateUserInfoUC
import vn.solbetor.androidx.data.google.ClientGoogleService
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.common.PaymentMethod
import vn.solbetor.androidx.data.models.common.ServiceBanner
import vn.solbetor.androidx.data.models.common.TetConfig
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.data.repository.UserRepositoryImpl
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.paging.CoreListingData
import vn.solbetor.androidx.shared.data.paging.NetworkState
import vn.solbetor.androidx.shared.extensions.applyCompletableIoScheduler
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.libs.firebase.RxFireStore
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.solbetor.androidx.ticket.args.TicketEditStateArgs
import vn.solbetor.androidx.ticket.args.TicketErrorType
import vn.solbetor.androidx.ticket.args.TicketHistoryTypeArgs
import vn.solbetor.androidx.ticket.args.TicketStatusTypeArgs
import vn.solbetor.androidx.ticket.args.TicketToolBarArgs
import vn.solbetor.androidx.ticket.args.TicketUIState
import vn.solbetor.androidx.ticket.args.TicketWayArgs
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.data.models.FinalPrice
import vn.solbetor.androidx.ticket.data.models.Passenger
import vn.solbetor.androidx.ticket.data.models.Points
import vn.solbetor.androidx.ticket.data.models.RouteOrigins
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.data.models.ScheduleType
import vn.solbetor.androidx.ticket.data.models.Seat
import vn.solbetor.androidx.ticket.data.models.Seats
import vn.solbetor.androidx.ticket.data.models.TicketTime
import vn.solbetor.androidx.ticket.data.request.ChangeTicket
import vn.solbetor.androidx.ticket.data.request.PaymentFeeTicket
import vn.solbetor.androidx.ticket.data.request.PaymentTicket
import vn.solbetor.androidx.ticket.domain.repository.TicketRepository
import vn.solbetor.androidx.ticket.domain.usecases.CancelTicketUC
import vn.solbetor.androidx.ticket.domain.usecases.ChangeTicketUC
import vn.solbetor.androidx.ticket.domain.usecases.CheckOutTicketUC
import vn.solbetor.androidx.ticket.domain.usecases.GetDetailOfTicketUC
import vn.solbetor.androidx.ticket.domain.usecases.GetFinalPriceTicketUC
import vn.solbetor.androidx.ticket.domain.usecases.GetFirstIncomingTicketUC
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutePricesUC
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRouteStopsUC
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfRoutesUC
import vn.solbetor.androidx.ticket.domain.usecases.GetListOfSeatsUC
import vn.solbetor.androidx.ticket.domain.usecases.GetSchedulesUC
import vn.solbetor.androidx.ticket.domain.usecases.SubmitTicketBookingUC

/**
 * Shared by every screen of TicketActivity (activity scope): the search (points, dates, one way or
 * round trip), the booking in progress (held by the repository as the first and return legs), the
 * payment, the ticket lists and the change and cancel flows. Screens move on through
 * [getTicketUIState]; TicketActivity turns each state into a navigation action.
 */
class TicketViewModel @Inject constructor(
    val repository: TicketRepository,
    private val cancelTicketUC: CancelTicketUC,
    private val getSchedulesUC: GetSchedulesUC,
    private val getListOfSeatsUC: GetListOfSeatsUC,
    private val getFinalPriceUC: GetFinalPriceTicketUC,
    private val checkoutTicketUC: CheckOutTicketUC,
    private val changeTicketUC: ChangeTicketUC,
    private val updateUserInfoUC: UpdateUserInfoUC,
    private val getListOfRoutesUC: GetListOfRoutesUC,
    private val getDetailOfTicketUC: GetDetailOfTicketUC,
    private val getListOfRouteStopsUC: GetListOfRouteStopsUC,
    private val submitTicketBookingUC: SubmitTicketBookingUC,
    private val getListOfRoutePricesUC: GetListOfRoutePricesUC,
    private val getFirstIncomingTicketUC: GetFirstIncomingTicketUC,
    private val userRepository: UserRepositoryImpl
) : CoreViewModel() {

    /* ---------------------------------------------------------------- flow and toolbar */

    internal val _ticketUIState = SingleLiveEvent<TicketUIState>()

    fun getTicketUIState(): LiveData<TicketUIState> = _ticketUIState

    private val _toolBarTitle = MutableLiveData<String>()
    val toolBarTitle: LiveData<String> = _toolBarTitle

    private val _hasToolRight = MutableLiveData<Int>(TicketToolBarArgs.DEFAULT)
    val hasToolRight: LiveData<Int> = _hasToolRight

    private val _hasSubTitle = MutableLiveData<Boolean>(false)
    val hasSubTitle: LiveData<Boolean> = _hasSubTitle

    private val _errorMessage = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * A longer progress timeout applies while a checkout runs; hiding the progress clears it.
     */
    private var checkoutProcessing = false

    fun isCheckoutProcessing(): Boolean = checkoutProcessing

    fun setCheckoutProcessing(isProcessing: Boolean) {
        checkoutProcessing = isProcessing
    }

    /* ---------------------------------------------------------------- search: points, dates */

    private val _point = MutableLiveData<Points>(Points())
    val point: LiveData<Points> = _point

    internal val _startAddress = MutableLiveData<String>("")
    val startAddress: LiveData<String> = _startAddress

    internal val _endAddress = MutableLiveData<String>("")
    val endAddress: LiveData<String> = _endAddress

    internal val _isCanSwap = MutableLiveData<Boolean>(false)
    val isCanSwap: LiveData<Boolean> = _isCanSwap

    /**
     * True once both points are chosen; PointsObserver also keeps the address texts and the swap
     * flag in step with the points.
     */
    private val _isCanGoFromEco = MediatorLiveData<Boolean>().apply {
        addSource(_point, PointsObserver(this, this@TicketViewModel))
    }
    val isCanGoFromEco: LiveData<Boolean> = _isCanGoFromEco

    private val _startDate = MutableLiveData<TicketTime>()
    val startDate: LiveData<TicketTime> = _startDate

    private val _endDate = MutableLiveData<TicketTime>()
    val endDate: LiveData<TicketTime> = _endDate

    /**
     * Bound two ways to the round-trip switch; every change is handed to the repository.
     */
    val isRoundWay = MutableLiveData<Boolean>(false)
    private val roundWayObserver = Observer<Boolean> { repository.setIsRoundTrip(it == true) }

    val allOfRoutes: RouteOrigins
        get() = repository.getAllOfRoutes()

    /**
     * Destinations reachable from the chosen start point.
     */
    val allOfRoutesBeginWithCode: RouteOrigins
        get() = repository.getAllOfRoutesBeginWithCode(_point.value?.originCode ?: "")

    /* ---------------------------------------------------------------- booking legs */

    /**
     * The leg the screens pick and book: the repository's current one (on a round trip the return
     * leg once it has its points, see navigateToPayment). Once the return leg is booked the booking
     * is shown from its first leg again, the return leg beside it.
     */
    var currentWay: BookTicket
        get() = if (repository.returnWay.code.isNullOrEmpty()) repository.currentWay else repository.firstWay
        set(value) {
            repository.currentWay = value
        }

    val firstWay: BookTicket
        get() = repository.firstWay

    val returnWay: BookTicket
        get() = repository.returnWay

    private val _routePrices = MutableLiveData<Routes>()
    val routePrices: LiveData<Routes> = _routePrices

    private val _schedules = MutableLiveData<List<ScheduleType>>()
    val schedules: LiveData<List<ScheduleType>> = _schedules

    private val _routeStops = MutableLiveData<RouteStops>()
    val routeStops: LiveData<RouteStops> = _routeStops

    /**
     * Null when the seat map could not be loaded.
     */
    private val _seats = MutableLiveData<Seats?>()
    val seats: LiveData<Seats?> = _seats

    private val _isSubmitBookingSuccess = SingleLiveEvent<BookTicket>()
    fun isSubmitBookingSuccess(): LiveData<BookTicket> = _isSubmitBookingSuccess

    private val _isSubmitBookingFail = SingleLiveEvent<String>()
    fun isSubmitBookingFail(): LiveData<String> = _isSubmitBookingFail

    /**
     * Note for the driver, sent with the checkout.
     */
    private val _description = MutableLiveData<String>("")
    val description: LiveData<String> = _description

    /* ---------------------------------------------------------------- configs */

    /**
     * Holiday (Tet) rules read from Firestore: identity card requirement for the period and routes.
     */
    var objTetConfig: TetConfig? = null

    private val _isRequiredIDCardLive = MutableLiveData<Boolean>(false)
    val isRequiredIDCardLive: LiveData<Boolean> = _isRequiredIDCardLive

    private val _banner = MutableLiveData<List<ServiceBanner>>()
    fun getBanner(): LiveData<List<ServiceBanner>> = _banner

    private val _firstIncomingTicket = MutableLiveData<BookTicket?>()
    fun getFirstIncomingTicket(): LiveData<BookTicket?> = _firstIncomingTicket

    /* ---------------------------------------------------------------- payment */

    /**
     * The method the ticket is paid with; TicketActivity sets VATOPay when it is created.
     */
    var currentPayment: Payment = Payment()

    val isPaymentCash: Boolean
        get() = currentPayment.type == 0

    private val _paymentMethod = MutableLiveData<List<PaymentMethod>>()
    val paymentMethod: LiveData<List<PaymentMethod>> = _paymentMethod

    private val _listCard = SingleLiveEvent<Cards>()
    val listCard: LiveData<Cards> = _listCard

    /**
     * Card limit of the app config; 0 when none is configured, which allows no new card.
     */
    val maxCard: Int
        get() = PrefsUtils.self().getAppConfig()?.client_card_config?.max_card?.toInt() ?: 0

    private val _finalPrice = MutableLiveData<FinalPrice>()
    val finalPrice: LiveData<FinalPrice> = _finalPrice

    private val _isBalanceNotEnough = SingleLiveEvent<Boolean>()
    val isBalanceNotEnough: LiveData<Boolean> = _isBalanceNotEnough

    /**
     * While true, the ticket detail is checked again until the payment is confirmed.
     */
    var isRetryCheckTicket: Boolean = false

    private val _isRepaySuccess = SingleLiveEvent<Boolean>()
    fun isRepaySuccess(): LiveData<Boolean> = _isRepaySuccess

    /* ---------------------------------------------------------------- tickets */

    private val _ticket = MutableLiveData<BookTicket>()
    val ticket: LiveData<BookTicket> = _ticket

    private val _cancelResult = SingleLiveEvent<BaseResponse<BookTicket>>()
    val cancelResult: LiveData<BaseResponse<BookTicket>> = _cancelResult

    private val _isOpenBottomSheetOnTicketDetail = SingleLiveEvent<Boolean>()
    fun isOpenBottomSheetOnTicketDetail(): LiveData<Boolean> = _isOpenBottomSheetOnTicketDetail

    private val _ticketsListing = MutableLiveData<CoreListingData<BookTicket>>()
    private val tickets: LiveData<PagedList<BookTicket>> =
        Transformations.switchMap(_ticketsListing, TicketsPagedListFunction)

    /**
     * The clock the ticket lists check cancel and change deadlines against.
     */
    val calendarTicket: Calendar = Calendar.getInstance()

    val now: Calendar
        get() = Calendar.getInstance()

    /* ---------------------------------------------------------------- change flow */

    var isChangeTicket: Boolean = false
        private set

    private var fromTicketDetail = false

    fun isFromTicketDetail(): Boolean = fromTicketDetail

    /**
     * The ticket being rebuilt in a change flow (the working copy of the booking leg).
     */
    private val _ticketChange = MutableLiveData<BookTicket?>()
    val ticketChange: LiveData<BookTicket?> = _ticketChange

    private val _editPoint = MutableLiveData<Int>(TicketEditStateArgs.DISABLE)
    val editPoint: LiveData<Int> = _editPoint
    private val _editDate = MutableLiveData<Int>(TicketEditStateArgs.DISABLE)
    val editDate: LiveData<Int> = _editDate
    private val _editRoute = MutableLiveData<Int>(TicketEditStateArgs.DISABLE)
    val editRoute: LiveData<Int> = _editRoute
    private val _editTime = MutableLiveData<Int>(TicketEditStateArgs.DISABLE)
    val editTime: LiveData<Int> = _editTime
    private val _editOffice = MutableLiveData<Int>(TicketEditStateArgs.DISABLE)
    val editOffice: LiveData<Int> = _editOffice
    private val _editSeat = MutableLiveData<Int>(TicketEditStateArgs.DISABLE)
    val editSeat: LiveData<Int> = _editSeat

    /**
     * What the search screen held before a change flow took it over; put back by resetChangeTicket.
     */
    private var wayBeforeChange: BookTicket? = null
    private var pointBeforeChange: Points? = null
    private var startDateBeforeChange: TicketTime? = null
    private var roundTripBeforeChange = false
    private var changeDepartureDate: String? = null

    /**
     * Same route as the old ticket: decides which change fee applies.
     */
    val isSameRoute: Boolean
        get() = _ticket.value?.routeId == currentWay.routeId

    init {
        isRoundWay.observeForever(roundWayObserver)
    }

    override fun releaseResources() {
        super.releaseResources()
        isRoundWay.removeObserver(roundWayObserver)
        isRetryCheckTicket = false
        repository.onCleared()
    }

    /* ================================================================ toolbar */

    fun doChangeToolBarTitle(title: String) {
        _toolBarTitle.value = title
    }

    /**
     * @param type one of TicketToolBarArgs: the icon (history, menu) or none on the right.
     */
    fun doChangeToolBarRight(type: Int) {
        _hasToolRight.value = type
    }

    /* ================================================================ navigation */

    fun navigateToHome() = _ticketUIState.postValue(TicketUIState.GoHome)

    fun navigateToAllTickets() = _ticketUIState.postValue(TicketUIState.GoAllTickets)

    fun navigateToManageTickets() = _ticketUIState.postValue(TicketUIState.GoManageTickets)

    fun navigateToStartOrigin() = _ticketUIState.postValue(TicketUIState.GoStartOrigin)

    fun navigateToEndRoute() {
        // The destination list depends on the start point.
        if (!_point.value?.originCode.isNullOrEmpty()) _ticketUIState.postValue(TicketUIState.GoEndRoute)
    }

    fun navigateToStartDate() = _ticketUIState.postValue(TicketUIState.GoStartDate)

    fun navigateToReturnDate() = _ticketUIState.postValue(TicketUIState.GoReturnDate)

    /**
     * Starts a booking, always on the first leg: the return leg of an earlier one is cleared.
     */
    fun navigateToPassenger() {
        if (_point.value?.isValid() != true) return
        resetReturnWay()
        _ticketUIState.postValue(TicketUIState.GoPassenger)
    }

    fun navigateToRoutePrice() = _ticketUIState.postValue(TicketUIState.GoRoutePrice)

    fun navigateToSchedules() = _ticketUIState.postValue(TicketUIState.GoSchedule)

    fun navigateToRouteStop() = _ticketUIState.postValue(TicketUIState.GoPickUpOffice)

    fun navigateToSeats() = _ticketUIState.postValue(TicketUIState.GoSeats)

    fun navigateToSelectPayment() = _ticketUIState.postValue(TicketUIState.GoSelectPayment)

    /**
     * Called once a leg is booked. On a round trip whose first leg has just been booked, the
     * return leg gets the first leg's points the other way round and so becomes the current leg:
     * its route price, departure, stop and seats are picked on the same screens. Otherwise the
     * payment screen follows; the final price is fetched there again, for the leg(s) now booked
     * (its observer takes a non-null price, so the old one is not cleared here).
     */
    fun navigateToPayment() {
        val first = repository.firstWay
        val back = repository.returnWay
        if (!isChangeTicket && repository.isRoundTrip() && !back.isValid && !first.code.isNullOrEmpty()) {
            back.originCode = first.destCode
            back.originName = first.destName
            back.destCode = first.originCode
            back.destName = first.originName
            _ticketUIState.postValue(TicketUIState.GoRoutePrice)
            return
        }
        _ticketUIState.postValue(TicketUIState.GoPayment)
    }

    fun navigateToTicketDetail(item: BookTicket) {
        item.setCurrentCalendar(now)
        _ticket.value = item
        _ticketUIState.postValue(TicketUIState.GoTicket)
        item.code?.let { if (it.isNotEmpty()) getTicketDetail(it) }
    }

    fun navigateToTicketCancel(item: BookTicket) {
        item.setCurrentCalendar(now)
        _ticket.value = item
        _ticketUIState.postValue(TicketUIState.GoCancel)
    }

    /**
     * Starts a change flow on a copy of [item]: the search screen's state is kept aside, the copy
     * becomes the booking leg, and its seats must be picked again (a new ticket is booked and
     * then exchanged for the old one).
     */
    fun navigateToTicketChange(item: BookTicket, isFromDetail: Boolean) {
        if (!isChangeTicket) {
            wayBeforeChange = repository.currentWay
            pointBeforeChange = _point.value
            startDateBeforeChange = _startDate.value
            roundTripBeforeChange = repository.isRoundTrip()
        }
        isChangeTicket = true
        fromTicketDetail = isFromDetail
        item.setCurrentCalendar(now)
        _ticket.value = item

        val change = item.clone()
        change.resetListOfSeats()
        change.oldCode = item.code
        change.newCode = ""
        change.passengers = ArrayList(item.passengers)
        repository.setIsRoundTrip(false)
        repository.currentWay = change
        changeDepartureDate = change.departureDate
        _point.value = Points(change.originCode, change.originName, change.destCode, change.destName)
        parseDate(change.departureDate)?.let { _startDate.value = it }
        _ticketChange.value = change
        updateEditStates()
        _ticketUIState.postValue(TicketUIState.GoChange)
    }

    /**
     * Leaves a change flow (no-op otherwise) and gives the search screen back its own state.
     */
    fun resetChangeTicket() {
        if (isChangeTicket) {
            wayBeforeChange?.let { repository.currentWay = it }
            pointBeforeChange?.let { _point.value = it }
            startDateBeforeChange?.let { doUpdateStartDate(it) }
            repository.setIsRoundTrip(roundTripBeforeChange)
        }
        isChangeTicket = false
        fromTicketDetail = false
        wayBeforeChange = null
        pointBeforeChange = null
        startDateBeforeChange = null
        changeDepartureDate = null
        if (_ticketChange.value != null) _ticketChange.value = null
        listOf(_editPoint, _editDate, _editRoute, _editTime, _editOffice, _editSeat).forEach {
            if (it.value != TicketEditStateArgs.DISABLE) it.value = TicketEditStateArgs.DISABLE
        }
    }

    /**
     * Applies a value picked in a change flow: [ticket] is the edited copy of the leg, or null
     * when only the date changed (picked through doUpdateStartDate). A new point or date clears
     * everything chosen after it; the seats always have to be picked again.
     */
    fun checkAndInitAfterValueChange(ticket: BookTicket?) {
        if (!isChangeTicket) return
        if (ticket != null) {
            repository.currentWay = ticket
        } else {
            val way = repository.currentWay
            val date = _startDate.value?.toDDMMYYYY()
            if (date != null && date != changeDepartureDate) {
                way.clearCurrentChangeByDate(way)
                way.departureDate = date
            }
        }
        val way = repository.currentWay
        changeDepartureDate = way.departureDate
        way.newCode = ""
        _ticketChange.value = way
        updateEditStates()
    }

    private fun updateEditStates() {
        val way = repository.currentWay
        val steps = listOf(
            _editPoint to (!way.originCode.isNullOrEmpty() && !way.destCode.isNullOrEmpty()),
            _editDate to !way.departureDate.isNullOrEmpty(),
            _editRoute to (way.routeId != 0),
            _editTime to !way.departureTime.isNullOrEmpty(),
            _editOffice to (way.officePickupId != 0 || way.pickUpName.isNotEmpty()),
            _editSeat to !way.newCode.isNullOrEmpty()
        )
        var previousDone = true
        steps.forEach { (state, done) ->
            state.value = when {
                !previousDone -> TicketEditStateArgs.DISABLE
                done -> TicketEditStateArgs.ENABLE
                else -> TicketEditStateArgs.PENDING
            }
            previousDone = previousDone && done
        }
    }

    fun actionOpenBottomOnTicketDetail() {
        if (_ticket.value != null) _isOpenBottomSheetOnTicketDetail.postValue(true)
    }

    /* ================================================================ search */

    fun getListOfRoutes() {
        addToDisposable(getListOfRoutesUC.execute(null)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) repository.setAllOfRoutes(response.data)
                else postError(response.message)
            }, { e -> postError(e.message) }))
    }

    fun doUpdateStartPoint(poi: Points) {
        val current = _point.value ?: Points()
        // The destination is kept only when a route still runs to it from the new start point.
        val keepDest = !current.destCode.isNullOrEmpty() &&
                repository.getAllOfRoutesBeginWithCode(poi.originCode ?: "").any { it.destCode == current.destCode }
        setPoint(
            Points(
                poi.originCode, poi.originName,
                if (keepDest) current.destCode else "",
                if (keepDest) current.destName else ""
            )
        )
    }

    fun doUpdateEndPoint(code: String, name: String) {
        val current = _point.value ?: Points()
        setPoint(Points(current.originCode, current.originName, code, name))
    }

    fun swapStartEndPoint() {
        val current = _point.value ?: return
        if (current.isValid()) setPoint(current.swapObj())
    }

    private fun setPoint(points: Points) {
        _point.value = points
        // The search is the first leg's (in a change flow, the leg being rebuilt is the first).
        val way = repository.firstWay
        val changed = way.originCode != points.originCode || way.destCode != points.destCode
        if (isChangeTicket && changed) way.clearCurrentChangeByPoint()
        way.originCode = points.originCode
        way.originName = points.originName
        way.destCode = points.destCode
        way.destName = points.destName
        if (isChangeTicket) {
            way.newCode = ""
            _ticketChange.value = way
            updateEditStates()
        }
        updateRequiredIDCard()
    }

    /**
     * Today and tomorrow, unless a date from today on is already chosen.
     */
    fun setUpCurrentDate() {
        val today = Calendar.getInstance()
        val start = _startDate.value
        if (start == null || !start.isValid || isBeforeDay(start, today)) {
            doUpdateStartDate(today.toTicketTime())
            doUpdateEndDate((today.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }.toTicketTime())
        }
    }

    /**
     * A return date before the new departure date moves to the day after it.
     */
    fun doUpdateStartDate(time: TicketTime) {
        _startDate.value = time
        repository.doUpdateTime(time.toCalendarDay(), TicketWayArgs.FIRST_WAY)
        val end = _endDate.value
        if (end == null || !end.isValid || end.timeStamp < time.timeStamp) {
            val next = Calendar.getInstance().apply {
                timeInMillis = time.timeStamp
                add(Calendar.DAY_OF_MONTH, 1)
            }
            doUpdateEndDate(next.toTicketTime())
        }
        updateRequiredIDCard()
    }

    fun doUpdateEndDate(time: TicketTime) {
        _endDate.value = time
        repository.doUpdateTime(time.toCalendarDay(), TicketWayArgs.RETURN_WAY)
    }

    /* ================================================================ user, passengers */

    /**
     * The account holder books by default: name, phone and email (the one kept for bookings when
     * the profile has none) go on both legs.
     */
    fun setUpUserInfo() {
        val user = PrefsUtils.self().getClientUserInfo()?.user ?: return
        val email = if (user.hasEmail()) user.email else PrefsUtils.self().getString(KEY_BOOK_TICKET_EMAIL)
        listOf(repository.firstWay, repository.returnWay).forEach {
            it.custId = user.id.toString()
            it.custName = user.fullName
            it.custMobile = user.phone
            it.custEmail = email
        }
    }

    fun savePassengers(
        name: String,
        email: String,
        phone: String,
        phone2: String,
        identityCard: String,
        isNotMe: Boolean
    ) {
        repository.setIsTicketNotForMe(isNotMe)
        val passenger = Passenger(name.trim(), email.trim(), phone.trim(), phone2.trim(), "", identityCard.trim())
        listOf(repository.currentWay, repository.returnWay).forEach {
            it.passengers = arrayListOf(passenger.copy())
            it.custCMND = passenger.custCMND
        }
        // The account holder's own identity card is offered again next time.
        if (!isNotMe && !passenger.custCMND.isNullOrEmpty()) {
            PrefsUtils.self().putToCache(KEY_BOOK_TICKET_IDENTITY_CARD, passenger.custCMND)
        }
    }

    fun doUpdateEmailOfProfile(email: String) {
        listOf(repository.firstWay, repository.returnWay).forEach { it.custEmail = email }
        addToDisposable(updateUserInfoUC.execute(mapOf("email" to email))
            .compose(applyCompletableIoScheduler())
            .subscribe({
                PrefsUtils.self().getClientUserInfo()?.let { client ->
                    client.user?.email = email
                    PrefsUtils.self().putClientUserInfo(client)
                }
                UpdateProfileSuccessAction.run()
            }, UpdateProfileErrorConsumer))
    }

    /**
     * Passenger choices and seats do not outlive a booking; the search (points, dates) stays.
     */
    fun resetDataPassenger() {
        repository.setIsTicketNotForMe(false)
        resetReturnWay()
        listOf(repository.firstWay, repository.returnWay).forEach {
            it.passengers = arrayListOf()
            it.custCMND = ""
            it.resetListOfSeats()
        }
        _description.value = ""
        repository.doUpdateDescription("")
    }

    /**
     * The return leg keeps only its date and the customer: its points, route, departure, stop,
     * seats and booked code are chosen again (from the first leg) on the next round trip.
     */
    private fun resetReturnWay() {
        repository.returnWay.clearCurrentChangeByPoint()
        repository.returnWay.code = ""
    }

    fun isRequiredIDCard(): Boolean {
        val config = objTetConfig ?: return false
        if (!config.identifierCardRequired) return false
        val day = parseDay(repository.firstWay.departureDate)
        val from = parseDay(config.fromDate)
        val to = parseDay(config.toDate)
        if (day != null) {
            if (from != null && day.before(from)) return false
            if (to != null && day.after(to)) return false
        }
        val routes = config.routes
        if (routes.isNullOrEmpty()) return true
        val points = _point.value ?: return false
        return routes.any { it == "${points.originCode}-${points.destCode}" || it == points.originCode }
    }

    private fun updateRequiredIDCard() {
        val required = isRequiredIDCard()
        if (_isRequiredIDCardLive.value != required) _isRequiredIDCardLive.value = required
    }

    /* ================================================================ configs, home */

    /**
     * Holiday rules (BuslineConfig/TetConfig) and the ticket banners (BannerConfig/206).
     */
    fun getTicketConfigs() {
        addToDisposable(RxFireStore.getDocument(
            GoogleService.fireStore().collection(COLLECTION_BUSLINE_CONFIG).document(DOCUMENT_TET_CONFIG),
            TetConfig::class.java
        )
            .map { config ->
                objTetConfig = config
                true
            }
            .compose(applySingleIoScheduler())
            .doOnSuccess { updateRequiredIDCard() }
            .subscribe(TicketConfigsSuccessConsumer, TicketConfigsErrorConsumer))

        addToDisposable(ClientGoogleService.getBannerById(TICKET_SERVICE_ID)
            .compose(applySingleIoScheduler())
            .subscribe({ banners ->
                if (banners.isNotEmpty()) _banner.postValue(banners.values)
            }, { e -> Timber.e(e) }))
    }

    /**
     * The next ticket of the user still to travel, shown on the home screen.
     */
    fun loadFirstIncomingTicket() {
        addToDisposable(getFirstIncomingTicketUC.execute(ticketQuery(TicketHistoryTypeArgs.IN_COMING))
            .compose(applySingleIoScheduler())
            .subscribe({ response ->
                val item = if (response.isSuccess()) response.data.data.firstOrNull() else null
                item?.setCurrentCalendar(now)
                _firstIncomingTicket.postValue(item)
            }, { e ->
                Timber.e(e)
                _firstIncomingTicket.postValue(null)
            }))
    }

    /**
     * Keeps the last searched points, offered again on the next visit.
     */
    fun saveLastBookingInfo() {
        val way = repository.firstWay
        if (!way.isValid) return
        PrefsUtils.self().putToCache(
            KEY_LAST_BOOKING_INFO,
            Points(way.originCode, way.originName, way.destCode, way.destName)
        )
    }

    fun reloadLastedBookingInfo() {
        if (isChangeTicket || _point.value?.isValid() == true) return
        val last = PrefsUtils.self().getFromCache(KEY_LAST_BOOKING_INFO, Points::class.java) ?: return
        if (last.isValid()) setPoint(Points(last.originCode, last.originName, last.destCode, last.destName))
    }

    /* ================================================================ route, time, stop, seats */

    fun loadRoutePrices() {
        val way = repository.currentWay
        addToDisposable(getListOfRoutePricesUC.execute(
            GetListOfRoutePricesUC.Params(way.originCode ?: "", way.destCode ?: "", way.departureDate ?: "")
        )
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) _routePrices.postValue(response.data)
                else {
                    _routePrices.postValue(Routes())
                    postError(response.message)
                }
            }, { e ->
                _routePrices.postValue(Routes())
                postError(e.message)
            }))
    }

    fun getSchedules() {
        addToDisposable(getSchedulesUC.execute(repository.currentWay)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    _schedules.postValue(repository.getSchedulesGroupedByTime(response.data) ?: emptyList())
                } else {
                    _schedules.postValue(emptyList())
                    postError(response.message)
                }
            }, { e ->
                _schedules.postValue(emptyList())
                postError(e.message)
            }))
    }

    fun getRouteStops() {
        addToDisposable(getListOfRouteStopsUC.execute(repository.currentWay)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) _routeStops.postValue(response.data)
                else {
                    _routeStops.postValue(RouteStops())
                    postError(response.message)
                }
            }, { e ->
                _routeStops.postValue(RouteStops())
                postError(e.message)
            }))
    }

    fun getListOfSeats() {
        addToDisposable(getListOfSeatsUC.execute(repository.currentWay)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                _seats.postValue(if (response.isSuccess()) response.data else null)
                if (!response.isSuccess()) postError(response.message)
            }, { e ->
                _seats.postValue(null)
                postError(e.message)
            }))
    }

    /**
     * Puts the picked seats on the leg; Price becomes the total of all seats.
     */
    fun initListSeatForSubmit(seats: ArrayList<Seat>) {
        val way = repository.currentWay
        way.resetListOfSeats()
        way.numOfTicket = seats.size
        way.seatIds = ArrayList(seats.map { it.id.toInt() })
        way.seatNames = ArrayList(seats.map { it.chair ?: "" })
        way.seatDiscounts = ArrayList(seats.map { it.discount })
        way.updatePriceByNumOfTicket()
    }

    fun submitBooking() {
        val way = repository.currentWay
        addToDisposable(submitTicketBookingUC.execute(way)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) _isSubmitBookingSuccess.postValue(response.data)
                else {
                    // Price goes back to one seat, ready for the next pick.
                    way.resetListOfSeats()
                    _isSubmitBookingFail.postValue(response.message ?: "")
                }
            }, { e ->
                way.resetListOfSeats()
                _isSubmitBookingFail.postValue(e.message ?: "")
            }))
    }

    /* ================================================================ payment */

    fun doUpdateDescription(value: String) {
        _description.value = value
        repository.doUpdateDescription(value)
    }

    /**
     * Price of what is paid now before the payment fee: both legs of a round trip, one leg
     * otherwise, and for a change the fee of the old ticket plus any price difference.
     */
    private fun basePrice(): Double {
        if (isChangeTicket) return changeFee() + changeDifference()
        return if (repository.isRoundTrip() && repository.returnWay.isValid && !repository.returnWay.code.isNullOrEmpty()) {
            repository.getTotalPriceOfTicket()
        } else {
            repository.currentWay.price ?: 0.0
        }
    }

    /**
     * The amount charged: the server's total (fee included) once known.
     */
    val priceForCheckOut: Double
        get() = _finalPrice.value?.total_amount ?: basePrice()

    fun loadFinalPrice() {
        val method = currentPayment.paymentType()
        addToDisposable(getFinalPriceUC.execute(PaymentFeeTicket(method, basePrice().toLong()))
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    response.data.paymentName = currentPayment.formatNameCard()
                    _finalPrice.postValue(response.data)
                } else postError(response.message)
            }, { e -> postError(e.message) }))
    }

    fun loadListCard() {
        addToDisposable(ClientGoogleService.getListOfPaymentMethods()
            .compose(applySingleIoScheduler())
            .doFinally { loadCards() }
            .subscribe({ methods -> _paymentMethod.postValue(methods) }, PaymentMethodsErrorConsumer))
    }

    private fun loadCards() {
        addToDisposable(userRepository.getCards()
            .subscribe({ response ->
                _listCard.postValue(if (response.isSuccess()) response.data else Cards())
            }, { e ->
                Timber.e(e)
                _listCard.postValue(Cards())
            }))
    }

    /**
     * VATOPay only: pays on when the wallet covers the amount, else tells the screen to offer a
     * top-up.
     */
    fun getBalance() {
        addToDisposable(userRepository.getBalance()
            .doOnSubscribe { setLoading(true) }
            .subscribe({ response ->
                setLoading(false)
                if (!response.isSuccess()) {
                    postError(response.message)
                } else if (response.data.balance < priceForCheckOut) {
                    _isBalanceNotEnough.postValue(true)
                } else if (isChangeTicket) {
                    postTicketChange()
                } else {
                    checkout()
                }
            }, { e ->
                setLoading(false)
                postError(e.message)
            }))
    }

    /**
     * Pays every ticket booked in this flow (both legs of a round trip).
     */
    fun checkout() {
        checkout(repository.getCurrentCodes(), false)
    }

    /**
     * @param isRepay true when an unpaid ticket is paid again from its detail screen.
     */
    fun checkout(codes: List<String>, isRepay: Boolean) {
        if (codes.isEmpty()) return
        val body = PaymentTicket(
            userId(), currentPayment.paymentType(), _description.value ?: "", codes,
            currentPayment.idCard.toIntOrNull() ?: -1
        )
        setCheckoutProcessing(true)
        addToDisposable(checkoutTicketUC.execute(body)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .subscribe({ response ->
                when {
                    !response.isSuccess() -> {
                        setLoading(false)
                        _ticketUIState.postValue(TicketUIState.GoPaymentFailed(response.status, response.message))
                    }
                    isRepay -> {
                        setLoading(false)
                        _isRepaySuccess.postValue(true)
                    }
                    isPaymentCash -> {
                        // Cash is paid at the office: the ticket is kept unpaid until then.
                        setLoading(false)
                        saveLastBookingInfo()
                        _ticketUIState.postValue(TicketUIState.GoPaymentSuccess)
                    }
                    else -> {
                        isRetryCheckTicket = true
                        retryTicketDetail(codes.first())
                    }
                }
            }, { e ->
                setLoading(false)
                _ticketUIState.postValue(TicketUIState.GoPaymentFailed(TicketErrorType.CHECKOUT_FAILURE, e.message))
            }))
    }

    /**
     * Exchanges the old ticket for the newly booked one and pays the difference.
     */
    fun postTicketChange() {
        val way = repository.currentWay
        val newCode = way.newCode ?: ""
        val body = ChangeTicket(userId(), currentPayment.paymentType(), _description.value ?: "", way.oldCode ?: "", newCode)
        setCheckoutProcessing(true)
        addToDisposable(changeTicketUC.execute(body)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    isRetryCheckTicket = true
                    retryTicketDetail(newCode)
                } else {
                    setLoading(false)
                    _ticketUIState.postValue(TicketUIState.GoPaymentFailed(response.status, response.message))
                }
            }, { e ->
                setLoading(false)
                _ticketUIState.postValue(TicketUIState.GoPaymentFailed(TicketErrorType.CHECKOUT_FAILURE, e.message))
            }))
    }

    /**
     * One check of the ticket; RetryTicketDetailConsumer checks again later while unpaid.
     */
    fun retryTicketDetail(ticketId: String) {
        if (ticketId.isEmpty()) return
        addToDisposable(getDetailOfTicketUC.execute(ticketId)
            .compose(applySingleIoScheduler())
            .subscribe(RetryTicketDetailConsumer(this, ticketId), { e ->
                setLoading(false)
                isRetryCheckTicket = false
                _ticketUIState.postValue(TicketUIState.GoPaymentFailed(TicketErrorType.CHECKOUT_FAILURE, e.message))
            }))
    }

    /**
     * Old ticket summary for a change: code, route, time, date, seats, price.
     */
    fun showOldTicketDetail(format: String): String {
        val old = _ticket.value ?: return ""
        return String.format(
            format, old.code ?: "", old.routeName ?: "", old.departureTime ?: "",
            old.departureDate ?: "", old.seatsString, old.totalPriceString
        )
    }

    /**
     * Change fee, price difference and total, as numbers formatted for display.
     */
    fun showDetailFeeChange(format: String): String {
        val fee = changeFee()
        val difference = changeDifference()
        val number = NumberFormat.getNumberInstance()
        return String.format(format, number.format(fee), number.format(difference), number.format(fee + difference))
    }

    /**
     * The old ticket's change fee, a percentage of its price (same route or another route).
     */
    private fun changeFee(): Double {
        val old = _ticket.value ?: return 0.0
        val percent = (if (isSameRoute) old.changeFeeSameRoute else old.changeFeeDiffRoute) ?: 0.0
        return (old.price ?: 0.0) * percent / 100
    }

    /**
     * What the new ticket costs more than the old one; nothing is paid back here.
     */
    private fun changeDifference(): Double {
        val old = _ticket.value?.price ?: 0.0
        val new = repository.currentWay.price ?: 0.0
        return maxOf(new - old, 0.0)
    }

    /* ================================================================ tickets */

    fun getTicketDetail(code: String) {
        addToDisposable(getDetailOfTicketUC.execute(code)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                if (response.isSuccess()) {
                    response.data.setCurrentCalendar(now)
                    _ticket.postValue(response.data)
                } else postError(response.message)
            }, { e -> postError(e.message) }))
    }

    fun cancelTicket(code: String) {
        val param = CancelTicketUC.CancelTicketParam(code, TicketStatusTypeArgs.BOOKING_CANCEL_VATO.toString(), userId())
        addToDisposable(cancelTicketUC.execute(param)
            .compose(applySingleIoScheduler())
            .doOnSubscribe { setLoading(true) }
            .doFinally { setLoading(false) }
            .subscribe({ response ->
                _cancelResult.postValue(response)
            }, { e ->
                Timber.e(e)
                _cancelResult.postValue(BaseResponse(message = e.message, data = BookTicket()))
            }))
    }

    /**
     * @param type TicketHistoryTypeArgs: HISTORY or IN_COMING.
     */
    fun getListOfTickets(type: Int) {
        _ticketsListing.value = repository.getListOfTickets(ticketQuery(type))
    }

    fun observeTickets(): LiveData<PagedList<BookTicket>> = tickets

    fun observeEmptyState(): LiveData<NetworkState> = repository.observeEmptyState()

    /* ================================================================ helpers */

    private fun ticketQuery(type: Int): Map<String, String> =
        mapOf("userId" to userId().toString(), "type" to type.toString())

    private fun userId(): Long = PrefsUtils.self().getClientUserInfo()?.user?.id ?: 0L

    private fun postError(message: String?) {
        _errorMessage.postValue(message ?: "")
        showError(message)
    }

    private fun isBeforeDay(time: TicketTime, day: Calendar): Boolean {
        if (time.year != day.get(Calendar.YEAR)) return time.year < day.get(Calendar.YEAR)
        if (time.month != day.get(Calendar.MONTH) + 1) return time.month < day.get(Calendar.MONTH) + 1
        return time.day < day.get(Calendar.DAY_OF_MONTH)
    }

    private fun Calendar.toTicketTime() =
        TicketTime(get(Calendar.DAY_OF_MONTH), get(Calendar.MONTH) + 1, get(Calendar.YEAR))

    private fun parseDay(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).apply { isLenient = false }.parse(value)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseDate(value: String?): TicketTime? {
        val date = parseDay(value) ?: return null
        return Calendar.getInstance().apply { time = date }.toTicketTime()
    }

    companion object {
        private const val DATE_PATTERN = "dd-MM-yyyy"
        private const val TICKET_SERVICE_ID = "206"
        private const val COLLECTION_BUSLINE_CONFIG = "BuslineConfig"
        private const val DOCUMENT_TET_CONFIG = "TetConfig"
        private const val KEY_LAST_BOOKING_INFO = "KEY_LAST_BOOKING_TICKET"
        private const val KEY_BOOK_TICKET_EMAIL = "KEY_BOOK_TICKET_EMAIL"
        private const val KEY_BOOK_TICKET_IDENTITY_CARD = "KEY_BOOK_TICKET_IDENTITY_CARD"
    }
}
