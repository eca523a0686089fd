/*
 * Shows the payment step of a ticket booking and sends the chosen payment action to a
 * TicketViewModel that is shared across the activity. onCreateView inflates the data-bound layout.
 * onResume sets the toolbar and asks for the final price. onSyncEvents wires the note and payment
 * buttons and observes the price and balance results. onSyncViews binds the outbound and return
 * trips, plus the extra ticket-change details when a ticket is being changed. Each price that
 * arrives is copied into viewModel.currentWay, so a later checkout or change request carries the
 * latest total, card fee and payment method.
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
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.mobile.screens.dialogs.NoteBottomSheetDialog
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPaymentBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketPaymentFragment : CoreFragment() {

  /**
   * Created on the first tap of the note button and reused after that, so repeated taps show the
   * same dialog instance.
   */
  private var noteBottomSheetDialog: NoteBottomSheetDialog? = null
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var binding: FragmentTicketPaymentBinding by autoCleared()

  /**
   * Scoped to requireActivity(), so other fragments of the same activity get this same
   * TicketViewModel instance. Because the value is lazy, the first access must come after
   * attachment and injection, or requireActivity or the lateinit factory throws.
   */
  private val viewModel: TicketViewModel by lazy {
    ViewModelProviders.of(
        requireActivity(),
        viewModelFactory
    ).get(TicketViewModel::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_payment, container, false)
    // Lets bound LiveData expressions follow the view's lifecycle rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the toolbar and price are refreshed each time the screen returns to
    // the foreground.
    viewModel.doChangeToolBarTitle(getString(R.string.ticket_detail_info))
    viewModel.doChangeToolBarRight(3)
    viewModel.loadFinalPrice()
  }

  override fun onSyncEvents() {
    super.onSyncEvents()
    binding.buttonNote.rxOnClick {
      if (noteBottomSheetDialog == null) {
        noteBottomSheetDialog = NoteBottomSheetDialog()
      }
      // Opens the dialog with the current description, or an empty string when it is null; the
      // callback writes the edited text back to the view model.
      noteBottomSheetDialog?.show(
          childFragmentManager, viewModel.description.value ?: "",
          getString(R.string.s_note),
          getString(R.string.s_note)
      ) {
        viewModel.doUpdateDescription(it)
      }
    }
    binding.btnPayment.rxOnClick {
      // Branch order matters: payment type 1 is checked first, so a ticket change paid with type 1
      // goes to getBalance rather than postTicketChange.
      when {
        viewModel.currentPayment.type == 1 -> {
          viewModel.getBalance()
        }
        viewModel.isChangeTicket -> {
          viewModel.postTicketChange()
        }
        else -> {
          viewModel.checkout()
        }
      }
    }
    viewModel.finalPrice.observe(this, Observer {
      // Each new price is both shown in the layout and copied into currentWay for the request that
      // follows.
      binding.finalPrice = it
      viewModel.currentWay.total_price = it.total_amount
      viewModel.currentWay.card_fee = it.fee
      viewModel.currentWay.paymentMethod = it.payment_method
      binding.txtVatoExpressFarePromotion.formatPrice(it.total_amount)
    })
    viewModel.isBalanceNotEnough.observe(this, Observer {
      // Acts only when the flag is exactly true and the payment type is still 1; null or false are
      // ignored.
      if (it != null && it && viewModel.currentPayment.type == 1) {
        Dialog.showDialog(
            activity, getString(R.string.title_ticket_vatopay_not_enought),
            getString(R.string.ms_ticket_vatopay_not_enought),
            getString(R.string.trans_deposit),
            true,
            object : Dialog.OnDialogConfirm {
              override fun onOkCallback() {
                // Confirming starts an activity through an implicit action intent with no extras;
                // declining does nothing.
                val intentDodge = Intent("client.facecar.com.ui.wallet.WalletGeneralActivity.NeedRecharge")
                startActivity(intentDodge)
              }

              override fun onNoCallback() {}
            })
      }
    })
  }

  override fun onSyncViews() {
    super.onSyncViews()
    binding.currentPassenger = viewModel.currentWay.currPassenger
    binding.currentBookTicket = viewModel.currentWay
    binding.roundBookTicket = viewModel.returnWay
    binding.viewModel = viewModel
    binding.showFeeChange = viewModel.isChangeTicket
    // The old-ticket detail and the fee breakdown are bound only in the change-ticket flow;
    // otherwise they are left unset here.
    if (viewModel.isChangeTicket) {
      binding.isSameRoute = viewModel.isSameRoute
      binding.detailTicketChange = viewModel.showOldTicketDetail(getString(R.string.ticket_change_detail_old_ticket))
      binding.detailFeeChange.formatHtml(viewModel.showDetailFeeChange(getString(R.string.ticket_change_detail_fee)))
    }
    // Whatever the state, this button shows a fixed notice, and its OK callback does nothing.
    binding.btnVatoExpressPromotion.setOnClickListener {
      Dialog.showNewOKDialog(
          requireContext(),
          getString(R.string.common_notification),
          getString(R.string.ticket_not_found_promotion),
          getString(R.string.close),
          object : Dialog.OnDialogOKCallback {
            override fun onOkOnClick() {
            }

          })
    }
  }
}
