/*
 * Shows one booked ticket's detail through a TicketViewModel shared at activity scope. The
 * ticket's code comes from the navigation argument and is used to load the detail, both on sync
 * and again after a repay succeeds. The view model's ticket LiveData feeds the bottom sheet and
 * checkout, so those paths need it to hold a ticket. Paying first passes through a confirm dialog.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketBookingDetailBinding
import vn.solbetor.androidx.ticket.screens.dialogs.TicketMoreBottomFragment
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketBookingDetailFragment : CoreFragment() {

  @Inject
  lateinit var viewModelFactory : ViewModelProvider.Factory

  private var binding : FragmentTicketBookingDetailBinding by autoCleared()

  /**
   * Lazy because viewModelFactory is only injected after construction. Scoping to
   * requireActivity() gives every fragment of the same activity the same instance.
   */
  private val viewModel : TicketViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
  }

  private val params : TicketBookingDetailFragmentArgs by navArgs()

  /**
   * A single bottom sheet instance is kept and shown again each time the flag turns true.
   */
  private var ticketMoreBottomFragment = TicketMoreBottomFragment()

  override fun onCreateView(
    inflater : LayoutInflater, container : ViewGroup?,
    savedInstanceState : Bundle?
  ) : View? {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_booking_detail, container, false)
    // Using the view lifecycle stops layout LiveData updates once the view is destroyed, even
    // while the fragment itself lives on.
    binding.lifecycleOwner = this@TicketBookingDetailFragment.viewLifecycleOwner
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    viewModel.doChangeToolBarTitle(getString(R.string.ticket_detail_info))
    viewModel.doChangeToolBarRight(2)
  }

  override fun onSyncData() {
    super.onSyncData()
    refresh()
  }

  /**
   * Does nothing when the argument ticket or its code is null, so the detail is never requested
   * without a code.
   */
  private fun refresh() {
    params.ticket?.let {
      it.code?.let{
        viewModel.getTicketDetail(it)
      }
    }
  }

  override fun onSyncEvents() {
    super.onSyncEvents()
    binding.viewModel = viewModel
    // Only a true value opens the sheet. The cancel and change options are enabled from the ticket
    // as it is when the sheet is shown.
    viewModel.isOpenBottomSheetOnTicketDetail().observe(viewLifecycleOwner, Observer {
      if (it) {
        ticketMoreBottomFragment.show(childFragmentManager,object : TicketMoreBottomFragment.TicketMoreBottomFragmentEvent{
          override fun cancelTicket() {
            viewModel.navigateToTicketCancel(viewModel.ticket.value!!)
          }

          override fun changeTicket() {
            viewModel.navigateToTicketChange(viewModel.ticket.value!!,true)
          }
        }, viewModel.ticket.value!!.isCanCancel(), viewModel.ticket.value!!.isCanChange())
      }
    })

    // Any emitted value reloads the detail, whatever its content.
    viewModel.isRepaySuccess().observe(viewLifecycleOwner, Observer{
      refresh()
    })

    binding.btnPayment.rxOnClick {
      confirmBeforeRePay()
    }
  }

  private fun confirmBeforeRePay(){
      val title = getString(R.string.mg_payment_vato_pay)
      // Places the argument ticket's code and total price between fixed text pieces and the
      // currency label.
      val message = String.format(
         getString(R.string.s_format_message_payment_vato_pay),
         getString(R.string.mg_payment_vato_pay_content_1),
         params.ticket?.code,
         getString(R.string.mg_payment_vato_pay_content_2),
         params.ticket?.totalPriceString,
         getString(R.string.s_money),
         getString(R.string.mg_payment_vato_pay_content_3)
      )
      val btnAccept = getString(R.string.s_dialog_confirm_button_1)

      Dialog.showNewConfirmDialog(
         requireContext(), title, message, btnAccept, object : Dialog.OnNewDialogConfirm {
            // Does nothing here, so only the right button leads to checkout.
            override fun onLeftClicked() {
            }
            override fun onRightClicked() {
               rePay()
            }
         }
      )
   }

   private fun rePay() {
      // Checks out a one-element list whose code comes from the view model's loaded ticket, not
      // the navigation argument.
      viewModel.checkout(arrayListOf(viewModel.ticket.value?.code!!), true)
   }
}
