/*
 * Lets the user pick a payment for a booking from a list of cash, credit and saved card entries,
 * shown in a RecyclerView. Each onResume asks the shared PaymentViewModel for payment methods and
 * cards. Its payments LiveData rebuilds the cash and credit entries and sets the Visa and
 * MasterCard support flags. Its cards LiveData then replaces the card entries. Both paths mark the
 * default entry through isDefaultPayment and submit a copy of listPayment. A tap saves or clears
 * the last payment, tells the registered listener and pops back after a short delay.
 */
package client.facecar.com.ui.booking.footer

import android.content.Intent
import android.os.Handler
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import client.facecar.com.R
import client.facecar.com.databinding.FragmentPaymentsBinding
import client.facecar.com.screens.activities.CardManagerActivity
import client.facecar.com.screens.adapters.PaymentsAdapter
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.ui.booking.BookingViewModel
import io.reactivex.disposables.CompositeDisposable
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.common.PaymentMethod
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.utils.autoCleared

class PaymentsFragment : androidx.fragment.app.Fragment() {
    private lateinit var adapter: PaymentsAdapter
    /**
     * Accessed only between onCreateView and the view's teardown, since autoCleared ties the value
     * to the view lifecycle.
     */
    private var binding: FragmentPaymentsBinding by autoCleared()
    private val viewModel: vn.solbetor.androidx.mobile.vm.PaymentViewModel = vn.solbetor.androidx.mobile.vm.PaymentViewModel.getInstance()
    /**
     * Working list shared by filterPayment and generatePayments; both mutate it, so the adapter
     * only ever receives copies.
     */
    private val listPayment = ArrayList<Payment>()
    private val autoDispose: io.reactivex.disposables.CompositeDisposable by lazy { CompositeDisposable() }
    private var paymentListener: VivuDataCallback<Payment>? = null
    /**
     * Set by filterPayment from method ids 3 and 4, and read by generatePayments; both stay false
     * until payment methods have arrived at least once.
     */
    private var isSupportVisa = false
    private var isSupportMasterCard = false

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View? {
        val binding = androidx.databinding.DataBindingUtil.inflate<client.facecar.com.databinding.FragmentPaymentsBinding>(inflater, R.layout.fragment_payments, container, false)
        this.binding = binding
        this.binding.lifecycleOwner = viewLifecycleOwner
        return this.binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        autoDispose.clear()
    }

    override fun onResume() {
        super.onResume()
        client.facecar.com.utils.StatusBarUtil.setStatusbarColor(requireActivity(), R.color.orange_black)
        getData()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // When true, the toolbar is shown and the status view is hidden; without arguments the
            // layout defaults are kept.
            val hasStatusBar = requireArguments().getBoolean(KEY_HAS_STATUS_BAR, false)
            if (hasStatusBar) {
                binding.viewToolbar.visibility = android.view.View.VISIBLE
                binding.viewStatus.visibility = android.view.View.GONE
            }
        }
        // Must run after the binding exists because the observers use viewLifecycleOwner; the
        // first emissions call adapter, which initAdapter assigns right after, on the same
        // main-thread pass.
        observerData()
        initAdapter()

        binding.btnAddCard.setOnClickListener {
            Dialog.showDialogAcceptTermOfUseNapas(requireContext(), object : Dialog.OnNewDialogConfirmNapas {
                override fun onLeftClicked() {

                }

                // Opens card management with the from_payment extra; the left button only
                // dismisses.
                override fun onRightClicked() {
                    val intent = Intent(activity, CardManagerActivity::class.java)
                    intent.putExtra("from_payment", true)
                    startActivity(intent)
                }

                override fun onTermOfUseClicked(url: String) {
                    WebViewActivity.start(requireContext(), getString(R.string.app_name), url)
                }
            })
        }

    }

    private fun backToMain() {
        // Delays the back press by 200 ms, posted on the main looper, after the selection has been
        // handled.
        Handler().postDelayed({
            requireActivity().onBackPressed()
        }, 200)
    }

    /**
     * Rebuilds the cash and credit entries from scratch, so any card entries already in
     * listPayment are dropped until the next cards emission.
     */
    private fun filterPayment(paymentMethods: ArrayList<PaymentMethod>?) {
        val bookingData = BookingViewModel.getInstance(requireContext()).bookingData
        if (listPayment.isNotEmpty()) {
            listPayment.clear()
        }
        paymentMethods?.forEach { p ->
            val list = VehicleUtils.splitService(p.support_services)
            when (p.id) {

                0 -> {
                    if (list.contains(bookingData.serviceId)) {
                        val payment = Payment(0, "", getString(R.string.s_cash), "", false)
                        listPayment.add(payment)
                    }
                }

                1 -> {
                    if (list.contains(bookingData.serviceId)) {
                        val payment = Payment(1, "-1", getString(R.string.s_vato_credit), "", true)
                        listPayment.add(payment)
                    }
                }

                // Ids 3 and 4 add no entries here; they only record whether card types may be
                // listed for this service.
                3, 4 -> {
                    if (p.id == 3) isSupportVisa = list.contains(bookingData.serviceId) else isSupportMasterCard = list.contains(bookingData.serviceId)
                }
            }

        }

        for (p in listPayment) {
            val isLastPayment = isDefaultPayment(p)
            p.checked = isLastPayment
        }

        adapter.submitList(ArrayList(listPayment))
    }

    private fun generatePayments(cards: Cards?): ArrayList<Payment> {
        // Drops the old card entries first, so repeated emissions do not duplicate cards while the
        // cash and credit entries remain.
        listPayment.removeAll { it.type == 3 || it.type == 4 }
        cards?.forEach { c ->
            when {
                // A MASTERCARD card is listed only when method 4 supports the current service;
                // brands other than MASTERCARD and VISA are skipped.
                c.brand == "MASTERCARD" && isSupportMasterCard -> {
                    val payment = Payment(4, c.id, c.brand, c.number, false)
                    listPayment.add(payment)
                }

                c.brand == "VISA" -> {
                    val payment = Payment(3, c.id, c.brand, c.number, false)
                    listPayment.add(payment)
                }
            }
        }
        listPayment.forEach { it.checked = isDefaultPayment(it) }
        return listPayment
    }

    private fun getData() {
        viewModel.getPaymentMethods()
        viewModel.loadCards()
    }

    private fun initAdapter() {
        adapter = PaymentsAdapter(AppExecutors())
        binding.recyclerPayment.adapter = adapter
        binding.recyclerPayment.addOnItemClickListener { _, position, type ->
            val payment = adapter.get(position)
            payment?.apply {
                when (type) {
                    else -> {
                        // Cash (type 0) and credit (type 1) clear the stored last payment, and a
                        // card entry is stored as the new last payment.
                        val isPaymentNotOutStand = payment.type == 0 || payment.type == 1
                        if (isPaymentNotOutStand) client.facecar.com.services.UserDataService.shareInstance().clearLastPayment(requireContext())
                        else client.facecar.com.services.UserDataService.shareInstance().saveLastPayment(requireContext(), payment)
                        paymentListener?.onGotData(payment)
                        backToMain()
                    }
                }
            }
        }
    }

    /**
     * A stored last payment takes precedence over the user's profile setting. With a stored
     * payment, an entry matches if its non-empty number equals the stored number, or if its type
     * equals lastPayment.paymentType(); && binds tighter than ||. So two type-3 cards would both
     * be checked when the stored type is 3. With no stored payment, the entry's type is compared
     * with userInfo.paymentMethod; with neither, nothing is checked.
     */
    private fun isDefaultPayment(payment: Payment): Boolean {
        val userInfo = PrefsUtils.self().getClientUserInfo()
        val lastPayment = client.facecar.com.services.UserDataService.shareInstance().getLastPayment(requireContext())
        return when {
            lastPayment != null -> {
                when {
                    payment.number.isNotEmpty() && lastPayment.number == payment.number || payment.type == lastPayment.paymentType() -> true
                    else -> false
                }
            }
            userInfo != null -> {
                payment.type == userInfo.paymentMethod
            }

            else -> false
        }
    }

    private fun observerData() {
        viewModel.payments.observe(viewLifecycleOwner, Observer {
            filterPayment(it)
        })
        viewModel.cards.observe(viewLifecycleOwner, Observer {
            // Passes a new list so that later mutations of listPayment do not alter what the
            // adapter holds.
            adapter.submitList(ArrayList(generatePayments(it)))
        })
    }

    /**
     * Holds a single callback; a later call replaces the earlier one, and selections made before
     * any call notify no one.
     */
    fun setOnPaymentChangeListener(callback: VivuDataCallback<Payment>) {
        this.paymentListener = callback
    }

    companion object {
        val TAG: String = PaymentsFragment::class.java.name
        private const val KEY_HAS_STATUS_BAR = "KEY_HAS_STATUS_BAR"
        /**
         * Stores the flag under KEY_HAS_STATUS_BAR for onViewCreated to read.
         */
        fun getInstance(hasStatusBar: Boolean): PaymentsFragment {
            val fragment = PaymentsFragment()

            fragment.arguments = bundleOf(KEY_HAS_STATUS_BAR to hasStatusBar)
            return fragment
        }
    }
}
