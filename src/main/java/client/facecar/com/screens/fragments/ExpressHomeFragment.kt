/*
 * Runs the delivery booking screen. It seeds the shared BookingViewModel with a delivery service
 * and a default payment, then observes sender, receivers, fare, payment check and trip
 * availability from the activity-scoped ExpressViewModel. Each result is written into the booking
 * data and pushed to a reusable booking info bottom sheet, which starts the booking. Promotions
 * flow through PromotionViewModel, which calls back into the four OnAutoApplyPromotion overrides;
 * each callback updates the applied code, recomputes the discount and refreshes the sheet price.
 * The observers in onSyncEvents read bookingViewModel and the drop-off adapter, so onSyncViews
 * must run before them.
 */
package client.facecar.com.screens.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import client.facecar.com.R
import client.facecar.com.args.ExpressErrorState
import client.facecar.com.databinding.FragmentExpressHomeBinding
import client.facecar.com.models.promotion.MessageHome
import client.facecar.com.models.promotion.PromotionCodeApplied
import client.facecar.com.models.promotion.PromotionPredicates
import client.facecar.com.screens.activities.ExpressActivity
import client.facecar.com.screens.adapters.ExpressDropOffsAdapter
import client.facecar.com.screens.dialogs.BookingInfoBSD
import client.facecar.com.screens.dialogs.BookingPricesBSD
import client.facecar.com.services.UserDataService
import client.facecar.com.services.firebase.FirebaseService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.services.promotion.PromotionService
import client.facecar.com.ui.MessageView
import client.facecar.com.ui.booking.BookingViewModel
import client.facecar.com.ui.booking.footer.PaymentsFragment
import client.facecar.com.ui.booking.footer.PromotionFragment
import client.facecar.com.ui.booking.footer.promotion.PromotionViewModel
import client.facecar.com.ui.booking.footer.promotion.PromotionsFragment
import client.facecar.com.ui.requestbooking.RequestBookingActivity
import client.facecar.com.utils.Utils
import client.facecar.com.vm.ExpressViewModel
import com.google.android.material.tabs.TabLayoutMediator
import timber.log.Timber
import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.common.ServiceBanner
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.mobile.utils.BookingUtils
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.ThemeUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.utils.autoCleared
import javax.inject.Inject

/**
 * PromotionViewModel reports auto-promotion results through applySuccess, applyFailure,
 * doneGetPromotions and cancelPromotion. onSyncViews registers this fragment as the listener, and
 * destroyPromotion and onDestroy clear it.
 */
class ExpressHomeFragment : CoreFragment(), PromotionViewModel.OnAutoApplyPromotion {
    private var binding: FragmentExpressHomeBinding by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * The model is scoped to requireActivity(), so this fragment shares one ExpressViewModel
     * instance with its activity and the activity's other fragments. Lazy creation defers the
     * lookup until the injected factory is available.
     */
    private val viewModel: ExpressViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ExpressViewModel::class.java)
    }

    /**
     * Assigned in onSyncViews. Any observer or callback that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookingViewModel: BookingViewModel

    /**
     * Nullable, so most calls use ?. and do nothing when it is null. doneGetPromotions uses !!
     * instead.
     */
    private var promotionViewModel: PromotionViewModel? = null

    private var expressDropOffsAdapter: ExpressDropOffsAdapter by autoCleared()

    /**
     * Created once per fragment instance and reused on every fare update, so its price, payment
     * and callbacks are overwritten rather than rebuilt.
     */
    private var bookInfoSheetDialog: BookingInfoBSD? = BookingInfoBSD()
    /**
     * Created lazily on the first detail-price click and then reused.
     */
    private var priceInfoSheetDialog: BookingPricesBSD? = null

    /**
     * Both child screens are created on first use and kept for the fragment's lifetime.
     */
    private var paymentTypeFragment: PaymentsFragment? = null
    private var detailPromotion: PromotionFragment? = null

    /**
     * The payment the user last picked. selectPayment compares its type with a new pick to decide
     * whether promotions must be requested again.
     */
    private var currentPayment: Payment? = null

    /**
     * Only the first non-null fare loads promotions from scratch. Later fares re-request an auto
     * promotion only when the places changed. The flag is never reset, so a recreated view does
     * not reload.
     */
    private var isLoadedPromotion: Boolean = false

    private var tabLayoutMediator: TabLayoutMediator? = null

    private var isAutoPromotion = false

    private var isShouldShowDialogInfo = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<FragmentExpressHomeBinding>(
        inflater,
        R.layout.fragment_express_home,
        container,
        false
    ).apply {
        // Ties LiveData bindings in the layout to the view lifecycle, so they stop updating when
        // the view is destroyed.
        this.lifecycleOwner = viewLifecycleOwner
    }.also { this.binding = it }.root

    /**
     * Runs when the fragment itself is destroyed, not just its view. It drops the applied code,
     * the auto-promotion listener and the cached extra services.
     */
    override fun onDestroy() {
        super.onDestroy()

        promotionViewModel?.clearCodeApplied()
        promotionViewModel?.clearAutoPromotionListener()
        BookingUtils.removeExtraServicesFromCache()
    }

    /**
     * The mediator is detached and nulled so that the null check in onSyncViews builds and
     * attaches a new one for the next view. A stale mediator would keep pointing at the old tab
     * layout and pager.
     */
    override fun onDestroyView() {
        destroyPromotion()
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Paired with stopAutoScrollIfNeed in onStop, so the banner scrolls only while the screen
        // is in the foreground.
        binding.bannerLayout.resumeAutoScrollOfNeed()

        ThemeUtils.setLightStatusBar(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.colorPrimaryLight)
        )
    }

    override fun onStop() {
        super.onStop()
        binding.bannerLayout.stopAutoScrollIfNeed()
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel

        initViewMessage()

        // The booking data is set before initDefaultPayment, which then writes the payment type
        // onto that data.
        bookingViewModel = BookingViewModel.getInstance(requireContext())

        promotionViewModel = PromotionViewModel.getInstance(requireContext())
        promotionViewModel?.registerAutoPromotion(this)
        //Config basic Data
        val bookInfo = BookInfo().apply {
            this.serviceId = VehicleUtils.DELIVERY
            this.serviceName = context?.getString(R.string.s_delivery_fast)
        }
        bookingViewModel.setBookData(bookInfo)
        //Init default payment method
        this.initDefaultPayment()

        // The pager has two fixed pages: position 0 shows local services, and any other position
        // shows province services.
        binding.deliverViewPager.adapter = object : FragmentStateAdapter(this@ExpressHomeFragment) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ExpressLocalServicesFragment()
                    else -> ExpressProvinceServicesFragments()
                }
            }
        }
        // Swiping is disabled, and both pages are kept alive by offscreenPageLimit 2.
        binding.deliverViewPager.isUserInputEnabled = false
        binding.deliverViewPager.offscreenPageLimit = 2

        binding.deliverServiceTab.isSmoothScrollingEnabled = true
        // The guard attaches only one mediator per view. onDestroyView resets it to null.
        if (tabLayoutMediator == null) {
            tabLayoutMediator = TabLayoutMediator(
                binding.deliverServiceTab,
                binding.deliverViewPager
            ) { tab, position ->
                tab.text =
                    getString(if (position == 0) R.string.express_local_service else R.string.express_province_service)
                // Each tab view is disabled. With pager input also off, neither swipes nor tab
                // taps change the page.
                tab.view.isEnabled = false
            }
            tabLayoutMediator?.attach()
        }

        // Maps adapter positions back to drop-off items, which are then removed or opened for
        // editing through the view model.
        val listener = object : ExpressDropOffsAdapter.OnItemEventListener {
            override fun onItemRemove(position: Int) {
                viewModel.removeDropOff(expressDropOffsAdapter.get(position))
            }

            override fun onItemClick(position: Int) {
                viewModel.navigateToDropOff(expressDropOffsAdapter.get(position))
            }
        }
        // A new adapter is built for every view, since the previous one is held through
        // autoCleared.
        expressDropOffsAdapter = ExpressDropOffsAdapter(appExecutors, listener)
        binding.rvDropOffs.adapter = expressDropOffsAdapter
    }

    override fun onSyncEvents() {
        super.onSyncEvents()


        // Opens drop-off selection without an item, unlike the list click, which passes the tapped
        // drop-off.
        binding.viewReceiverAddress.rxOnClick {
            viewModel.navigateToDropOff()
        }

        binding.viewAddressHeader.setOnBackClickListener { viewModel.navigateBack() }
        binding.viewAddressHeader.setOnPickAddressListener { viewModel.navigateToPickUp() }

        viewModel.banner.observe(viewLifecycleOwner, Observer {
            binding.bannerLayout.submitList(it, true)
        })
        binding.viewAddressHeader.setOnPickMapClickListener {
            viewModel.navigateToPickupSenderAddressOnlyMap()
        }
        // Only ServiceBanner items react to a click. They open a web view with the banner URL,
        // falling back to the fixed URL when it is null.
        binding.bannerLayout.registerCallBack { o, _ ->
            if (o is ServiceBanner) {
                WebViewActivity.start(
                    requireContext(),
                    getString(R.string.app_name),
                    o.url ?: "https://service.example"
                )
            }
        }


        // A latitude of 0.0 is treated as "no location". The route is checked only when the first
        // receiver and both points have real coordinates. For example, a sender at lat 10.7 with a
        // receiver at lat 0.0 skips the check and just sets the start point.
        viewModel.senderInfo.observe(viewLifecycleOwner, Observer {
            binding.viewAddressHeader.setAddress(it.place?.address)
            if (it != null) {
                val pickupPlace = it.place
                if (pickupPlace != null) {
                    bookingViewModel.setBookStart(pickupPlace)

                    if (viewModel.receiversInfo.value != null && viewModel.receiversInfo.value?.isEmpty() == false
                            && viewModel.receiversInfo.value?.get(0) != null
                            && viewModel.receiversInfo.value?.get(0)?.place != null && pickupPlace.location != null
                            && pickupPlace.location?.lat != 0.0 && viewModel.receiversInfo.value?.get(0)?.place?.location != null
                            && viewModel.receiversInfo.value?.get(0)?.place?.location?.lat != 0.0
                    ) {
                        if (viewModel.isRouteAvailable(
                                pickupPlace,
                                viewModel.receiversInfo.value?.get(0)?.place!!
                            )
                        ) {
                            bookingViewModel.setBookStart(pickupPlace)
                        } else {
                            // An invalid route reports an error but keeps the sender. The
                            // receivers observer handles the opposite case by removing the
                            // drop-off.
                            viewModel.navigateError(ExpressErrorState.InValidRoute)
                        }
                    }

                }
            }
        })

        // Only the first receiver becomes the booking end point and is checked against the sender.
        // Any later drop-offs are shown in the list but not validated here.
        viewModel.receiversInfo.observe(viewLifecycleOwner, Observer {
            expressDropOffsAdapter.submitList(it)
            if (it != null && it.isNotEmpty()) {
                val deliveryPlace = it[0].place
                bookingViewModel.setBookEnd(deliveryPlace)


                if (viewModel.senderInfo.value != null && viewModel.senderInfo.value?.place != null
                        && deliveryPlace?.location != null && deliveryPlace.location?.lat != 0.0
                        && viewModel.senderInfo.value?.place?.location != null
                        && viewModel.senderInfo.value?.place?.location?.lat != 0.0
                ) {

                    if (viewModel.isRouteAvailable(
                            viewModel.senderInfo.value?.place!!,
                            deliveryPlace
                        )
                    ) {
                        bookingViewModel.setBookEnd(deliveryPlace)
                    } else {
                        viewModel.navigateError(ExpressErrorState.InValidRoute)
                        // Removing the first drop-off sends the user back to a state where that
                        // route is no longer part of the booking.
                        viewModel.removeDropOff(it[0])
                    }
                }


            }

            // The single-address placeholder and the drop-off list are mutually exclusive. The
            // list is shown once it holds at least one item.
            binding.viewReceiverAddress.visibility =
                if (expressDropOffsAdapter.itemCount > 0) View.GONE else View.VISIBLE
            binding.rvDropOffs.visibility =
                if (expressDropOffsAdapter.itemCount > 0) View.VISIBLE else View.GONE
        })

        // Every non-null fare updates the booking prices, then refreshes and shows the sheet with
        // a fresh set of callbacks.
        viewModel.fare.observe(viewLifecycleOwner, Observer {
            if (it != null) {

                bookingViewModel.setBookPrices(it)

                if (!isLoadedPromotion) {
                    // Fetching the promotion list leads to doneGetPromotions, which requests an
                    // auto promotion.
                    promotionViewModel?.getDataPromotionFirst()
                    isLoadedPromotion = true
                } else {
                    if (viewModel.isHasChangePlace) {
                        // The loading shown here is dismissed in applySuccess or cancelPromotion.
                        showLoadingAndHideKeyboard()
                        promotionViewModel?.requestAutoPromotion(requireActivity(), true)
                    }
                }

                bookInfoSheetDialog!!.show(childFragmentManager)
                bookInfoSheetDialog!!.setPrice(bookingViewModel.bookingData)

                bookInfoSheetDialog!!.registerCallBacks(object :
                    BookingInfoBSD.OnEventCallBack {
                    override fun onServiceClicked() {

                    }

                    override fun onPaymentClicked() {
                        selectPayment()
                    }

                    override fun onCouponClicked(hasPromo: Boolean) {
                        selectPromotion()
                    }

                    // The discount is based on the larger of farePrice and price. For example,
                    // farePrice 30000 and price 35000 give 35000 as the base passed to
                    // getFinalPromotionValue.
                    override fun onDetailPriceClicked() {

                        if (priceInfoSheetDialog == null) {
                            priceInfoSheetDialog = BookingPricesBSD()
                        }

                        val prices = bookingViewModel.bookingData
                        val fare = prices.farePrice.coerceAtLeast(prices.price)
                        val finalPromotionDiscount =
                            PromotionService.getFinalPromotionValue(requireContext(), fare)
                        bookingViewModel.setPromotionValue(finalPromotionDiscount)
                        priceInfoSheetDialog?.show(
                            childFragmentManager,
                            bookingViewModel.bookingData,
                            viewModel
                        )
                    }

                    override fun onBookClicked() {
                        viewModel.doRequestBooking(bookingViewModel.bookingData)
                    }

                })

            }

        })

        // On failure, type 1 gets its own title and text. Any other type gets a limit message with
        // the formatted price in parentheses between two fixed phrases. On success, the place is
        // saved and the request screen starts.
        viewModel.paymentAllow.observe(viewLifecycleOwner, Observer {
            if (!it.isSuccess) {
                var contentPayment = ""
                if (it.type == 1) {
                    contentPayment = getString(R.string.book_err_vatopay_desc)
                } else {
                    val limitAmount = "(${Utils.formatPrice(it.price)})"
                    contentPayment = String.format(
                        "%s %s %s",
                        getString(R.string.napas_limit_payment_partten_1),
                        limitAmount,
                        getString(R.string.napas_limit_payment_partten_2)
                    )
                }

                Dialog.showNewOKDialog(
                    requireContext(),
                    getString(if (it.type == 1) R.string.book_err_vatopay_title else R.string.common_notification),
                    contentPayment,
                    getString(R.string.s_try_again)
                ) {

                }
            } else {
                viewModel.savePlace()
                val intent = Intent(activity, RequestBookingActivity::class.java)
                // The current time in milliseconds, as a string, gives each request screen launch
                // its own id.
                intent.putExtra(
                    "REQUEST_BOOKING_ID",
                    System.currentTimeMillis().toString()
                )
                startActivity(intent)
                activity!!.overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
            }
        })

        // The pair holds an availability flag and the trip's BookInfo. An unavailable trip only
        // shows a toast.
        viewModel.tripAvailable.observe(viewLifecycleOwner, Observer {
            if (it.first) {
                if (!NetworkUtils.isNetworkAvailable()) {
                    Dialog.showNewOKDialog(
                        requireContext(),
                        getString(R.string.common_notification),
                        getString(R.string.s_error_network), getString(R.string.common_close)
                    ) {

                    }
                    // Without a network connection the observer stops here, so neither the booking
                    // data nor the balance check changes.
                    return@Observer
                }

                val bookInfo = it.second
                bookingViewModel.setBookData(bookInfo)

                // setBookData replaces the booking data, so the payment type is written again from
                // currentPayment, or 0 when none was chosen.
                bookingViewModel.setBookPaymentType(currentPayment?.paymentType() ?: 0)
                viewModel.checkBalance(bookInfo)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.express_trip_invalid),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Banners are requested here and displayed by the banner observer registered in onSyncEvents.
     */
    override fun onSyncData() {
        super.onSyncData()
        viewModel.getBanners()
    }

    /**
     * With a predicate already selected, the detail screen opens after a 100 ms delay. Otherwise
     * the promotion list opens, and the picked predicate is loaded through loadPromotionToUI. In
     * both branches the sheet is dismissed while the other screen is on top.
     */
    private fun selectPromotion() {
        if (promotionViewModel?.currentPredicate != null) {
            Utils.runOnUiThread({ showDetailManifest() }, 100)
        } else {
            //Go to promotion list
            val fragment = PromotionsFragment()
            (requireActivity() as ExpressActivity).addFragment(fragment)
            fragment.setOnDataChangeListener(object :
                VivuDataCallback<PromotionPredicates?>() {
                override fun onGotData(promotionPredicate: PromotionPredicates?) {
                    super.onGotData(promotionPredicate)
                    promotionPredicate?.let {
                        this@ExpressHomeFragment.loadPromotionToUI(it)
                    }
                }
            })
            bookInfoSheetDialog?.dismiss()
        }
    }

    /**
     * Pending hides are removed before posting, so each new message restarts the 5-second timer.
     * Two messages 3 s apart hide 5 s after the second.
     */
    private fun countTimeToHideMessage() {
        val handler = hideMessageHandler
        handler.removeCallbacks(requestHideMessage)
        handler.postDelayed(requestHideMessage, 5000)
    }

    /**
     * The guard covers a delayed runnable firing after the view is hidden or the fragment is
     * detached. In that case only lastMessage is cleared.
     */
    private fun hideMessage() {
        this.lastMessage = null
        if (isVisible && !isDetached && binding.messageView != null && binding.messageView.isShown) {
            requireActivity().runOnUiThread { binding.messageView.visibility = View.GONE }
        }
    }

    private val requestHideMessage = Runnable { this@ExpressHomeFragment.hideMessage() }

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * fragment.
     */
    private val hideMessageHandler = Handler()

    /**
     * Set when a message is shown and cleared when it is hidden.
     */
    private var lastMessage: MessageHome? = null

    /**
     * The close button hides the message at once. A still-pending hide runnable later finds the
     * view already gone and leaves it.
     */
    private fun initViewMessage() {
        binding.messageView.setMessageOnDataChangeListener(object :
            MessageView.OnMessageListener {
            override fun onCloseView() {
                this@ExpressHomeFragment.hideMessage()
            }
        })
    }

    /**
     * The last saved payment is used first. Otherwise one is built from the stored user info:
     * paymentMethod 1 gets one title, and any other value the cash title. When neither exists,
     * currentPayment stays null, and tripAvailable later falls back to payment type 0.
     */
    private fun initDefaultPayment() {
        this.currentPayment =
            UserDataService.shareInstance().getLastPayment(requireContext())
        if (currentPayment != null) {
            bookInfoSheetDialog?.setPayment(currentPayment!!)
            bookingViewModel.setBookPaymentType(currentPayment?.paymentType() ?: 0)
        } else {
            val clientUserInfo = PrefsUtils.self().getClientUserInfo()
            if (clientUserInfo != null) {
                val paymentId = clientUserInfo.paymentMethod
                val title =
                    getString(if (paymentId == 1) R.string.s_vato_credit else R.string.s_cash)
                val apiPayment =
                    Payment(
                        clientUserInfo.paymentMethod,
                        "",
                        title,
                        ""
                    )
                currentPayment = apiPayment
                bookInfoSheetDialog?.setPayment(currentPayment!!)
                bookingViewModel.setBookPaymentType(
                    currentPayment?.paymentType() ?: clientUserInfo.paymentMethod
                )
            }
        }
    }

    /**
     * The payment screen is reused, but its listener is replaced on every call. The sheet is
     * dismissed before the screen is added and shown again once a payment is picked. For example,
     * moving from type 0 to type 2 clears the code, sets type 2 and its card id, and requests a
     * new auto promotion.
     */
    private fun selectPayment() {
        if (paymentTypeFragment == null) {
            paymentTypeFragment = PaymentsFragment.getInstance(true)
        }

        paymentTypeFragment?.setOnPaymentChangeListener(object :
            VivuDataCallback<Payment>() {
            override fun onGotData(payment: Payment?) {
                super.onGotData(payment)

                this@ExpressHomeFragment.bookInfoSheetDialog?.show(childFragmentManager)

                if (payment != null) {
                    // Promotions depend on the payment type. Only a change of type clears the
                    // applied code and asks for an auto promotion again. For the same type, the
                    // card id and the shown payment are updated and currentPayment is replaced.
                    if (currentPayment == null || payment.type != currentPayment!!.type) {

                        promotionViewModel?.clearCodeApplied()
                        bookingViewModel.setBookPaymentType(payment.type)

                        promotionViewModel?.requestAutoPromotion(requireActivity(), true)


                        // Types 0 and 1 are saved locally and remotely as the default method. Any
                        // other type carries a card id instead.
                        if (payment.type == 1
                            || payment.type == 0
                        ) {

                            UserDataService.shareInstance()
                                .putCurrentPaymentMethod(payment.type)
                            FirebaseService.shareInstance()
                                .updatePaymentMethod(payment.type)
                        } else {
                            bookingViewModel.setBookCardId(payment.idCard)
                        }

                        bookInfoSheetDialog?.setPayment(payment)
                    } else {
                        if (payment.type != 1 && payment.type != 0) {
                            bookingViewModel.setBookCardId(payment.idCard)
                        }
                        bookInfoSheetDialog?.setPayment(payment)
                    }
                    // Stored in both branches, so the next comparison uses the latest pick, even
                    // when only the card changed.
                    currentPayment = payment
                }
            }
        })
        this.bookInfoSheetDialog?.dismiss()
        isShouldShowDialogInfo = true
        (requireActivity() as ExpressActivity).addFragment(paymentTypeFragment)
    }

    /**
     * Does nothing while the fragment is hidden or detached. Otherwise it shows the success or
     * failed style with the given text and schedules the auto-hide. Exceptions are printed rather
     * than rethrown.
     */
    private fun showMessage(isSuccess: Boolean, fullName: String) {
        try {

            if (!(isVisible && !isDetached)) {
                return
            }

            requireActivity().runOnUiThread {
                lastMessage = MessageHome(true, getString(R.string.s_appied_success))
                binding.messageView.visibility = View.VISIBLE
                binding.messageView.setData(
                    if (isSuccess) MessageView.DataType.SUCCESSED else MessageView.DataType.FAILED,
                    fullName
                )
                countTimeToHideMessage()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a manually chosen predicate. It copies the resulting code into the booking, cancels
     * any pending auto promotion and recomputes the discount from the larger of the two fares. The
     * sheet is then refreshed and shown again, on the UI thread.
     */
    private fun loadPromotionToUI(
        promotionPredicates: PromotionPredicates
    ) {
        //set data
        promotionViewModel?.setCurrentPredicate(promotionPredicates)
        val promo = promotionViewModel?.getCodeApplied()

        this.bookingViewModel.setPromotionCodeApplied(promo)

        promotionViewModel?.cancelAutoPromotion(activity)
        promotionViewModel?.setDescriptionToBooking()

        val prices = bookingViewModel.bookingData
        val fare =
            prices.farePrice.coerceAtLeast(prices.price)
        val finalPromotionDiscount =
            PromotionService.getFinalPromotionValue(requireContext(), fare)
        bookingViewModel.setPromotionValue(finalPromotionDiscount)

        val info = bookingViewModel.bookingData
        requireActivity().runOnUiThread {
            bookInfoSheetDialog?.setPrice(info)
            bookInfoSheetDialog?.show(this.childFragmentManager)
        }
    }

    /**
     * The guard skips callbacks that arrive after the activity is gone or finishing. A null
     * predicate writes a null code into the booking. The discount is recomputed the same way as in
     * loadPromotionToUI.
     */
    override fun applySuccess(msg: String?, promotionPredicates: PromotionPredicates?) {
        if (activity != null && !requireActivity().isFinishing && context != null) {
            try {
                dismissLoading()
                isAutoPromotion = true
                var promo: PromotionCodeApplied? = null
                if (promotionPredicates != null) {
                    promotionViewModel?.setCurrentPredicate(promotionPredicates)
                    //Set promotion code for predicate
                    promo = promotionViewModel?.getCodeApplied()
                }
                bookingViewModel.setPromotionCodeApplied(promo)

                promotionViewModel?.cancelAutoPromotion(activity)
                promotionViewModel?.setDescriptionToBooking()
                val prices = bookingViewModel.bookingData
                val fare = prices.farePrice.coerceAtLeast(prices.price)
                val finalPromotionDiscount =
                    PromotionService.getFinalPromotionValue(requireContext(), fare)
                bookingViewModel.setPromotionValue(finalPromotionDiscount)

                val info = bookingViewModel.bookingData
                requireActivity().runOnUiThread {
                    bookInfoSheetDialog?.setPrice(info)
                    showMessage(true, msg!!)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The success and failure branches of cancelPromotionCode reset the same state, so the booking
     * ends without a code either way.
     */
    override fun applyFailure(msg: String?, isShowAlert: Boolean) {
        if (activity != null && !requireActivity().isFinishing && context != null) {
            try {

                promotionViewModel?.cancelPromotionCode(object :
                    VivuDataCallback<Boolean?>() {
                    override fun onGotData(data: Boolean?) {
                        super.onGotData(data)
                        promotionViewModel?.setCurrentPredicate(null)
                        promotionViewModel?.clearCodeApplied()

                        bookingViewModel.clearPromotionCodeApplied()
                        val info = bookingViewModel.bookingData
                        requireActivity().runOnUiThread { bookInfoSheetDialog!!.setPrice(info) }
                    }

                    override fun onGotDataFailed(e: Exception?) {
                        super.onGotDataFailed(e)
                        promotionViewModel?.setCurrentPredicate(null)
                        promotionViewModel?.clearCodeApplied()

                        bookingViewModel.clearPromotionCodeApplied()
                        val info = bookingViewModel.bookingData
                        requireActivity().runOnUiThread { bookInfoSheetDialog!!.setPrice(info) }
                    }
                })

                // The failure message shows only when both start and end latitudes are non-zero.
                // For example, endLat 0.0 before any receiver is set suppresses it.
                if (isShowAlert && bookingViewModel.bookingData.startLat != 0.0 && bookingViewModel.bookingData.endLat != 0.0) {
                    showMessage(false, msg!!)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Runs after the promotion list loads. Unless a promotion was applied from the detail screen,
     * it marks the request as coming from the confirm step, clears the code and asks for an auto
     * promotion.
     */
    override fun doneGetPromotions() {
        if (activity != null && !requireActivity().isFinishing && context != null) {
            try {
                if (!promotionViewModel!!.isAppliedFromManifest) {
                    promotionViewModel!!.setApplyFromConfirm(true)
                    promotionViewModel!!.clearCodeApplied()
                    promotionViewModel!!.requestAutoPromotion(activity, false)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Ends the loading state started in the fare observer. The sheet price is refreshed only while
     * a code is still applied.
     */
    override fun cancelPromotion() {
        if (activity != null && !requireActivity().isFinishing && context != null) {
            try {
                dismissLoading()
                isAutoPromotion = true
                if (promotionViewModel?.getCodeApplied() != null) {
                    val info = bookingViewModel.bookingData
                    requireActivity().runOnUiThread {
                        bookInfoSheetDialog?.setPrice(info)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Resets the apply flags and unregisters the listener when the view goes away, so later
     * promotion callbacks no longer reach this fragment.
     */
    private fun destroyPromotion() {
        promotionViewModel?.setApplyFromConfirm(false)
        promotionViewModel?.cancelAutoPromotion(activity)
        promotionViewModel?.clearAutoPromotionListener()
        promotionViewModel?.setAppliedFromManifest(false)
    }

    /**
     * The detail screen is created once and reused. Its listener is set after it is added, and the
     * sheet is dismissed while the screen is on top.
     */
    private fun showDetailManifest() {
        if (detailPromotion == null) {
            detailPromotion = PromotionFragment()
        }

        (requireActivity() as ExpressActivity).addFragment(detailPromotion)
        this.bookInfoSheetDialog?.dismiss()
        detailPromotion?.setOnDetailReceiveDataListener(object :
            PromotionFragment.OnDataListener {
            override fun onApplySuccess(promotionPredicate: PromotionPredicates?) {
                promotionPredicate?.let {
                    this@ExpressHomeFragment.loadPromotionToUI(it)
                }
            }

            // Cancelling clears the predicate and code, removes the code from the booking, then
            // refreshes and reshows the sheet.
            override fun onCanceledSuccess() {
                PromotionViewModel.getInstance(context).setCurrentPredicate(null)
                PromotionViewModel.getInstance(context).clearCodeApplied()

                bookingViewModel.clearPromotionCodeApplied()
                val info = bookingViewModel.bookingData
                bookInfoSheetDialog?.setPrice(info)
                bookInfoSheetDialog?.show(childFragmentManager)
            }

            override fun onBackPress() {
                //Donothing
            }
        })
    }
}
