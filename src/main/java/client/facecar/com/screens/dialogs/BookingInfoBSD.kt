/*
 * A bottom sheet that shows the current booking's prices, payment method and promotion code, and
 * passes taps on them to a host-supplied OnEventCallBack. Two view models work together: the
 * injected BookingVM supplies LiveData and UI-state events, and the BookingViewModel instance from
 * getInstance holds the bookingData that every price is computed from. onSyncViews assigns
 * bookingVM, and reloadPrice reads it, so reloadPrice cannot run before onSyncViews.
 * registerCallBacks has to be called before the user taps anything, and show and onDismiss keep
 * the isShowing flag that setPrice checks.
 */
package client.facecar.com.screens.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.services.promotion.PromotionService
import client.facecar.com.ui.booking.BookingViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.mobile.args.BookingUiState
import vn.solbetor.androidx.mobile.databinding.DialogBottomBookingInfoBinding
import vn.solbetor.androidx.mobile.screens.dialogs.ExtraServicesBSD
import vn.solbetor.androidx.mobile.screens.dialogs.NoteBottomSheetDialog
import vn.solbetor.androidx.mobile.vm.BookingVM
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class BookingInfoBSD : RoundedBottomSheetDialogFragment() {

    /**
     * Host-side handlers for the sheet's tappable views; the promotion view always passes false to
     * onCouponClicked.
     */
    interface OnEventCallBack {
        fun onCouponClicked(hasPromotion: Boolean)
        fun onPaymentClicked()
        fun onServiceClicked()
        fun onDetailPriceClicked()
        fun onBookClicked()
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<DialogBottomBookingInfoBinding>()
    /**
     * Assigned only in onSyncViews; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingVM: BookingViewModel
    /**
     * Created on first use and scoped to this fragment; it needs viewModelFactory, which is
     * injected in onAttach.
     */
    private val bookingViewModel: BookingVM by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BookingVM::class.java)
    }
    private lateinit var onEventCallbacks: OnEventCallBack
    private var bookInfo: BookInfo? = null
    private var payment: Payment? = null
    /**
     * Becomes true after show and false in onDismiss; setPrice recomputes prices only while it is
     * true.
     */
    private var isShowing: Boolean = false
    private var extraServiceBSDialog: ExtraServicesBSD? = null
    private var noteBottomSheetDialog: NoteBottomSheetDialog? = null

    /**
     * Builds "lat,lon" strings from bookInfo; a missing coordinate is formatted as the text
     * "null".
     */
    private fun getListOfExtraServices() {
        val startPoint = String.format("%s,%s", bookInfo?.startLat, bookInfo?.startLon)
        val endPoint = String.format("%s,%s", bookInfo?.endLat, bookInfo?.endLon)
        // Uses the larger of price and farePrice, scaled down by 100, e.g. price 45000 and
        // farePrice 50000 give 500.0.
        val priceValue =
            max(bookInfo?.price ?: 0L, bookInfo?.farePrice ?: 0L)
        bookingViewModel.getExtraServicesBy(
            startPoint,
            endPoint,
            128,
            (priceValue / 100.0)
        )
    }

    /**
     * Does nothing when payment is null, and any type other than 0, 1, 3 or 4 leaves tvPayment
     * unchanged; this class calls it only from onSyncViews.
     */
    private fun loadPayment() {
        payment?.let {
            when (it.paymentType()) {
                0 -> {
                    binding.tvPayment.setText(getString(R.string.s_cash))
                    binding.tvPayment.setBackgroundResource(R.drawable.bg_cash)
                }
                1 -> {
                    binding.tvPayment.setText(getString(R.string.s_vato_credit))
                    binding.tvPayment.setBackgroundResource(R.drawable.bg_vato_pay)
                }
                3, 4 -> {
                    binding.tvPayment.text = payment?.formatNameCard().orEmpty()
                    binding.tvPayment.setBackgroundResource(R.drawable.bg_vato_card)
                }
            }
        }
    }

    private fun reloadPrice() {
        // Stops early while the fragment is not attached, because requireContext and binding need
        // it.
        if (!isAdded) return

        bookInfo = bookingVM.bookingData
        // The promotion is computed on the larger of farePrice and price; the !! throws if
        // bookingData has no farePrice.
        val finalPromotionValue = PromotionService.getFinalPromotionValue(
            requireContext(),
            bookInfo?.farePrice!!.coerceAtLeast(bookInfo?.price ?: 0L)
        )
        bookInfo?.promotionValue = finalPromotionValue

        if (bookInfo != null) {
            // Subtracts the client support but never more than the fare, e.g. fare 50000 with
            // support 10000 gives 40000, and with support 60000 it gives 0.
            val farePrice = (bookInfo?.farePrice ?: 0L) -
                min(bookInfo?.farePrice ?: 0L, bookInfo?.fareClientSupport ?: 0L)
            val getPriceWithoutPromotion = max(farePrice, 0L)

            binding.tvPriceSelected.formatPrice(getPriceWithoutPromotion.toDouble())
            // Total shown is the larger base price plus additionPrice, e.g. 50000 + 5000 = 55000.
            val getPriceWithTripFee =
                max(bookInfo?.price ?: 0L, bookInfo?.farePrice ?: 0L) + bookInfo?.additionPrice!!
            binding.tvPrice.formatPrice(getPriceWithTripFee.toDouble())

            // Setting paintFlags to 0 removes any strike-through left from an earlier promoted
            // price.
            if (bookInfo?.promotionValue == 0L) {
                binding.tvDetailPrice.text = getString(R.string.s_detail_price_title)
                binding.tvDetailPrice.paintFlags = 0
            } else {
                // Overwrites both labels set above, e.g. base 50000 with promotion 10000 shows
                // 40000 selected and 45000 total after an additionPrice of 5000.
                val priceWithPromo =
                    max(bookInfo?.price ?: 0L, bookInfo?.farePrice ?: 0L).toDouble() - bookInfo?.promotionValue!!
                binding.tvPriceSelected.formatPrice(priceWithPromo)

                binding.tvPrice.formatPrice(priceWithPromo + bookInfo?.additionPrice!!)

                binding.tvDetailPrice.visibility = View.VISIBLE
                // The unpromoted total, 55000 in the same example, is shown struck through next to
                // the promoted one.
                val priceWithoutPromo =
                    max(bookInfo?.farePrice ?: 0L, bookInfo?.price ?: 0L) + bookInfo?.additionPrice!!
                binding.tvDetailPrice.formatPrice(priceWithoutPromo.toDouble())

                binding.tvDetailPrice.paintFlags = binding.tvDetailPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            loadPromotion(bookInfo?.promotionCode.orEmpty())
        }
    }

    /**
     * An empty code shows the placeholder text and the "off" icon, which is drawn above the text.
     */
    fun loadPromotion(promotionCode: String) {
        binding.tvPromotion.text = if (promotionCode.isNotEmpty()) promotionCode else getString(R.string.s_promotion)
        binding.tvPromotion.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (promotionCode.isNotEmpty()) R.drawable.ic_vector_promotion_on else R.drawable.ic_vector_promotion_off,
            0,
            0
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields are ready before any later
        // lifecycle step uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_booking_info, container, false)
        // Ties data-binding LiveData updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closes the extra-services child sheet together with this one.
        extraServiceBSDialog?.dismiss()
        isShowing = false
    }

    override fun onSyncData() {
        super.onSyncData()
        getListOfExtraServices()
        // The note and addition price are pushed into bookingVM before reloadPrice, which rereads
        // bookingVM.bookingData.
        bookingViewModel.bookInfo.observe(viewLifecycleOwner, Observer {
            bookingVM.setBookNote(it.note)
            bookingVM.setAdditionPrice(it.additionPrice)
            reloadPrice()
        })

        bookingViewModel.bookingUiState.observe(viewLifecycleOwner, Observer {
            when (it) {
                is BookingUiState.ExtraServiceState -> {
                    bookingVM.setExpressExtraService(it.allExtraService)
                }
                is BookingUiState.GoOpenExtraServices -> {
                    // Opens the extra-services sheet only when the booked service has extras; the
                    // one instance is reused across events.
                    if (bookingVM.getExtraServicesById(bookingVM.bookingData.serviceId).size > 0) {
                        if (null == extraServiceBSDialog) {
                            extraServiceBSDialog = ExtraServicesBSD()
                        }

                        // The isAdded check keeps a repeated event from showing the same sheet
                        // twice.
                        if (null != extraServiceBSDialog && !extraServiceBSDialog!!.isAdded) {
                            extraServiceBSDialog?.let { bsd ->
                                val priceBooking = bookingVM.bookingData.price.toDouble()
                                val extraServices =
                                    bookingVM.getExtraServicesById(bookingVM.bookingData.serviceId)
                                bsd.show(
                                    childFragmentManager,
                                    priceBooking,
                                    extraServices,
                                    callBack = fun(price: Double) {
                                        // The price chosen in the sheet is passed back through
                                        // updateExtraPrice.
                                        bookingViewModel.updateExtraPrice(price)
                                    })
                            }
                        }
                    }
                }
                is BookingUiState.GoOpenNote -> {
                    // Same reuse and isAdded rules as the extra-services sheet; it opens prefilled
                    // with the current note and returns the edited note to updateNote.
                    if (null == noteBottomSheetDialog) {
                        noteBottomSheetDialog = NoteBottomSheetDialog()
                    }

                    if (null != noteBottomSheetDialog && !noteBottomSheetDialog!!.isAdded) {
                        noteBottomSheetDialog?.let {
                            val note = bookingVM.bookingData.note
                            it.show(
                                childFragmentManager, note, getString(R.string.s_note_for_driver),
                                getString(R.string.note_for_driver_hint),
                                fun(note: String) {
                                    bookingViewModel.updateNote(note)
                                })
                        }
                    }
                }
            }
        })
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // Both the struck-through price and the total price open the price detail.
        binding.tvDetailPrice.rxOnClick {
            onEventCallbacks.onDetailPriceClicked()
        }
        binding.tvPrice.rxOnClick {
            onEventCallbacks.onDetailPriceClicked()
        }
        binding.tvAllService.rxOnClick {
            onEventCallbacks.onServiceClicked()
        }
        binding.tvPromotion.rxOnClick {
            onEventCallbacks.onCouponClicked(false)
        }
        binding.tvPayment.rxOnClick {
            onEventCallbacks.onPaymentClicked()
        }
        binding.btnBook.rxOnClick {
            onEventCallbacks.onBookClicked()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Gives the layout BookingVM for binding expressions before the prices are computed from
        // the separate BookingViewModel.
        binding.viewModel = bookingViewModel
        bookingVM = BookingViewModel.getInstance(requireContext())
        bookInfo = bookingVM.bookingData
        reloadPrice()
        loadPayment()
    }

    fun registerCallBacks(onEventCallbacks: OnEventCallBack) {
        this.onEventCallbacks = onEventCallbacks
    }

    fun setPayment(payment: Payment) {
        this.payment = payment
    }

    /**
     * The bookInfo argument is not read; prices are recomputed from bookingVM.bookingData, and
     * only while the sheet is showing and attached.
     */
    fun setPrice(bookInfo: BookInfo) {
        if (isShowing && isAdded) {
            reloadPrice()
        }
    }

    fun show(manager: FragmentManager) {
        // Returns without effect if the sheet is already added; otherwise it flushes the manager's
        // pending transactions before adding the sheet under TAG.
        if (isAdded) return
        manager.executePendingTransactions()
        super.show(manager, TAG)
        isShowing = true
    }
}
