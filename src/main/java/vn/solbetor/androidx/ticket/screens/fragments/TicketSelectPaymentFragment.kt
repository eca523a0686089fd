/*
 * Shows the payment choices for a ticket booking and records the one the user taps. The
 * paymentMethod observer sets three support flags from bit 256 of each method's support_services.
 * The listCard observer then builds the list from those flags and the saved cards, so the flags
 * must arrive before the cards for the list to be right. The view model is taken from the
 * activity, so the currentPayment set here is shared beyond this screen, and cards are reloaded on
 * every resume, which refreshes the list after returning from the add-card screen.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketSelectPaymentsBinding
import vn.solbetor.androidx.ticket.screens.adapters.PaymentsAdapter
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketSelectPaymentFragment : CoreFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Set only by the paymentMethod observer; all start false, so a card list built before payment
     * methods arrive comes out empty.
     */
    var isSupportCash = false
    var isSupportVatoPay = false
    var isSupportNapas = false

    private var binding by autoCleared<FragmentTicketSelectPaymentsBinding>()
    private var adapter by autoCleared<PaymentsAdapter>()
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_ticket_select_payments,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        hideKeyboardIfNeed()
        // Detaches the adapter so the RecyclerView keeps no reference to it past the view's life.
        binding.recyclerPayment.adapter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_payment))
        viewModel.doChangeToolBarRight(0)
        viewModel.loadListCard()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.paymentMethod.observe(viewLifecycleOwner, Observer {
            it.forEach { payment ->
                if (payment.id == 0) {
                    isSupportCash = payment.support_services and 256 != 0
                }

                if (payment.id == 1) {
                    isSupportVatoPay = payment.support_services and 256 != 0
                }

                // Ids 3 and 4 both write isSupportNapas, so when both are present the one later in
                // the list decides the flag.
                if (payment.id == 4 || payment.id == 3) {
                    isSupportNapas = payment.support_services and 256 != 0
                }

            }
        })
        viewModel.listCard.observe(viewLifecycleOwner, Observer {
            adapter.submitList(generatePayments(it))
            // Adding is allowed only while fewer than maxCard cards exist: with maxCard 3 and 2
            // cards, 3 - 2 = 1 > 0 allows it, with 3 cards it does not.
            binding.isAllowAdd =
                viewModel.maxCard.minus(it!!.size) > 0 && isSupportNapas
        })


        // Tapping a row stores that Payment in the shared view model and pops back; a position
        // with no item does nothing.
        binding.recyclerPayment.addOnItemClickListener { _, position, _ ->
            adapter[position]?.let {
                viewModel.currentPayment = it
                activity!!.onBackPressed()
            }
        }

        binding.btnAddCard.setOnClickListener {
            // Checks the flag at tap time, since isSupportNapas can change after isAllowAdd was
            // last computed.
            if (isSupportNapas == false) {
                return@setOnClickListener
            }

            Dialog.showDialogAcceptTermOfUseNapas(
                requireContext(),
                object : Dialog.OnNewDialogConfirmNapas {
                    override fun onLeftClicked() {
                    }

                    override fun onRightClicked() {
                        // Opens the add-card screen through an action string rather than a class,
                        // passing from_payment as true.
                        startActivity(Intent("client.facecar.com.screens.activities.CardManagerActivity.AddCard").apply {
                            putExtra("from_payment", true)
                        })
                    }

                    override fun onTermOfUseClicked(url: String) {
                        WebViewActivity.start(
                            requireContext(),
                            getString(R.string.app_name),
                            url
                        )
                    }
                }

            )

        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        adapter = PaymentsAdapter(appExecutors)
        binding.recyclerPayment.adapter = adapter
    }

    /**
     * Cash with id 0 comes first, then the id 1 credit entry with idCard "-1", each only when its
     * flag is set.
     */
    private fun getFirstPayments(): ArrayList<Payment> {
        val list = arrayListOf<Payment>()

        val payment = Payment(
            0,
            "",
            getString(R.string.s_cash),
            "",
            false

        )

        val vatopayPayment = Payment(
            1,
            "-1",
            getString(R.string.s_vato_credit),
            "",
            true
        )
        if (isSupportCash) {
            list.add(payment)
        }

        if (isSupportVatoPay) {
            list.add(vatopayPayment)
        }

        return list
    }

    /**
     * Each card becomes an entry with id -1, idCard from the card id and number from the card
     * number; cards are added only when isSupportNapas is set and cards is not null, and one
     * matching an entry already listed is skipped.
     */
    private fun generatePayments(cards: Cards?): ArrayList<Payment> {
        val list = getFirstPayments()
        if (isSupportNapas && cards != null) {
            cards.forEach {
                val payment = Payment(
                    -1,
                    it.id,
                    it.brand,
                    it.number,
                    false
                )
                if (!paymentExist(list, payment)) {
                    list.add(payment)
                }
            }
        }


        list.forEach {
            // isDefaultPayment reads type, so it is assigned first.
            it.type = it.paymentType()
            it.checked = isDefaultPayment(it)
        }
        return list
    }

    /**
     * An existing currentPayment decides alone: a matching number checks the row, and a mismatch
     * leaves it unchecked because the let returns Unit, not null, so the elvis never runs. Only
     * with no currentPayment is the client's paymentMethod compared with the row's type.
     */
    private fun isDefaultPayment(payment: Payment): Boolean {
        val client = PrefsUtils.self().getClientUserInfo()

        viewModel.currentPayment?.let {
            if (it.number == payment.number) {
                return true
            }
        } ?: client?.let {
            if (payment.type == it.paymentMethod) {
                return true
            }
        }

        return false
    }

    /**
     * Two payments count as the same when either number or idCard is equal, so a card whose id
     * repeats a listed one is dropped even if its number differs.
     */
    private fun paymentExist(
        paymentList: ArrayList<Payment>,
        payment: Payment
    ): Boolean {
        paymentList.forEach {
            if (it.number == payment.number || it.idCard == payment.idCard) {
                return true
            }
        }

        return false
    }
}
