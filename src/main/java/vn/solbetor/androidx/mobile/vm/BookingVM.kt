/*
 * Holds the booking screen's state: one-shot UI events, the BookInfo with its extra price and
 * note, and a flag saying whether booking is allowed. getExtraServicesBy loads fare settings for a
 * route and keeps only the extra services that support the chosen vehicle type. It emits them for
 * display and sums the non-changeable ones into additionPrice. updateExtraPrice and updateNote
 * then change that same BookInfo. Every update goes through postValue, so observers see it
 * asynchronously.
 */
package vn.solbetor.androidx.mobile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.data.domain.repository.TripRepository
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.mobile.args.BookingUiState
import vn.solbetor.androidx.mobile.utils.BookingUtils
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.vm.CoreViewModel

class BookingVM @Inject constructor(
    private val tripRepository: TripRepository
) : CoreViewModel() {

    private val _bookingUiState = SingleLiveEvent<BookingUiState>()
    val bookingUiState: LiveData<BookingUiState> = _bookingUiState

    private val _bookInfo = MutableLiveData(BookInfo())
    val bookInfo: LiveData<BookInfo> = _bookInfo

    /**
     * Starts false and is only set to true once a fare request finishes.
     */
    private val _canBook = MutableLiveData<Boolean>(false)
    val canBook: LiveData<Boolean> = _canBook

    private fun dispatchEvent(bookingUiState: BookingUiState) {
        _bookingUiState.postValue(bookingUiState)
    }

    fun doOpenExtraServices() {
        dispatchEvent(BookingUiState.GoOpenExtraServices)
    }

    fun doOpenNote() {
        dispatchEvent(BookingUiState.GoOpenNote)
    }

    fun getExtraServicesBy(origin: String, destination: String, vehicleType: Int, basePrice: Double = 0.0) {
        tripRepository.getFareSetting(origin, destination)
            .compose(applySingleIoScheduler())
            .doOnSubscribe {
                showLoading(true)
                // Booking is blocked while the fare request is in flight.
                _canBook.postValue(false)
            }
            .doFinally {
                showLoading(false)
                // doFinally runs after both success and error, so booking is enabled again even
                // when loading failed and the error was only logged.
                _canBook.postValue(true)
            }
            .subscribe(
                { res ->
                    val displayList = arrayListOf<ExtraService>()
                    val calculateList = arrayListOf<ExtraService>()

                    val extraServices = res?.data?.extraServices
                    if (extraServices != null) {
                        extraServices.forEach { extraService ->
                            val supportVehicleTypes =
                                VehicleUtils.splitService(extraService.service)
                            // Services whose parsed type list lacks vehicleType are dropped
                            // entirely, from both lists.
                            if (supportVehicleTypes.contains(vehicleType)) {
                                // Non-changeable services add to the price; changeable ones are
                                // only shown.
                                if (!extraService.changeable) {
                                    calculateList.add(extraService)
                                }
                                displayList.add(extraService)
                            }
                        }

                        if (displayList.size > 1) {
                            // Sorting by a Boolean puts false first, so fixed services come before
                            // changeable ones, keeping their original order within each group.
                            displayList.sortBy { it.changeable }
                        }

                        dispatchEvent(BookingUiState.ExtraServiceState(displayList))

                        var additionalPrice = 0.0

                        // Example: FLAT with amount 20000 adds 20000; PERCENT with amount 0.1 and
                        // basePrice 100000 adds 10000. Any other type, or a null type, adds
                        // nothing.
                        calculateList.forEach { e ->
                            e.type?.let {
                                when (it) {
                                    "FLAT" -> additionalPrice += e.amount
                                    "PERCENT" -> additionalPrice += (e.amount * basePrice)
                                }
                            }
                        }

                        BookingUtils.putExtraServicesToCache(calculateList)
                        //update extra price to bookInfo
                        _bookInfo.postValue(
                            (_bookInfo.value ?: BookInfo()).apply { additionPrice = BookingUtils.round(additionalPrice).toLong() }
                        )
                    } else {
                        // With no services in the response, the extra price is reset to 0 and an
                        // empty list is emitted.
                        _bookInfo.postValue((_bookInfo.value ?: BookInfo()).apply { additionPrice = 0L })
                        dispatchEvent(BookingUiState.ExtraServiceState(displayList))
                    }
                },
                { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    fun updateExtraPrice(editedPrice: Double) {
        // value does not yet include a postValue still pending, so a quick earlier update may be
        // overwritten.
        _bookInfo.value?.let {
            // toLong drops the fraction, e.g. 1500.9 becomes 1500.
            it.additionPrice = editedPrice.toLong()
            _bookInfo.postValue(it)
        } ?: _bookInfo.postValue(BookInfo(additionPrice = editedPrice.toLong()))
    }

    fun updateNote(editedNote: String) {
        _bookInfo.value?.let {
            it.note = editedNote
            _bookInfo.postValue(it)
        } ?: _bookInfo.postValue(BookInfo(note = editedNote))
    }
}
