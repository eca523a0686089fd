/*
 * Shows the payment result screen from a data-bound layout and reads from the TicketViewModel
 * shared across the host activity. Each resume resets the toolbar title and its right-side state.
 * View sync binds the first leg held by the view model, and for cash payments it also asks the
 * view model to load that ticket's details.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPaymentSuccessBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketPaymentSuccessFragment : CoreFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var binding: FragmentTicketPaymentSuccessBinding by autoCleared()

  /**
   * Scoped to the activity, so it shares state with the other ticket fragments; lazy, so the
   * injected factory is read on first use rather than at construction.
   */
  private val viewModel: TicketViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
      binding = DataBindingUtil.inflate(
        inflater,
        R.layout.fragment_ticket_payment_success,
        container,
        false
      )
    // Lets LiveData bound in the layout follow the view's lifecycle rather than the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    viewModel.doChangeToolBarTitle(getString(R.string.ticket_detail_info))
    viewModel.doChangeToolBarRight(3)
  }

  override fun onSyncViews() {
    super.onSyncViews()
    binding.item = viewModel.firstWay
    binding.viewmodel = viewModel

    if(viewModel.isPaymentCash){
      // A null ticket code is sent as an empty string.
      viewModel.getTicketDetail(viewModel.firstWay.code ?: "")
    }
  }



}
