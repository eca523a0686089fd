/*
 * Shows the payment failure screen with a message built from the error arguments it was navigated
 * with. The view model is taken from the activity scope, so it is shared with other screens hosted
 * by that activity. On each resume this screen sets the toolbar title and right-side state. The
 * message is resolved in onSyncViews from the error status, falling back to the raw error message.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.args.TicketErrorArgs
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPaytmentFailedBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketPaymentFailedFragment : CoreFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private var binding: FragmentTicketPaytmentFailedBinding by autoCleared()
  /**
   * Lazy, so viewModelFactory must be injected before the first access. requireActivity throws if
   * the fragment is not attached.
   */
  private val viewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
  }

  /**
   * The navigation arguments are read lazily from the fragment's arguments bundle on first use.
   */
  private val param by navArgs<TicketPaymentFailedFragmentArgs>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_ticket_paytment_failed,
      container,
      false
    )
    // The view lifecycle owner makes bound LiveData stop updating once the view is destroyed, even
    // if the fragment itself lives on.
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
    binding.viewmodel = viewModel
    // The status is mapped to a message resource, and the two strings are compared as resolved
    // text. When the status text differs from the unknown-code text, that text is shown. Otherwise
    // the screen uses errorMessage, or the generic unknown error when errorMessage is null.
    binding.message =
      if (getString(TicketErrorArgs(param.errorStatus.toInt()).getMessageResource()) != getString(R.string.ticket_payment_failed_un_know_code)) getString(
          TicketErrorArgs(param.errorStatus).getMessageResource()
      )
      else param.errorMessage ?: getString(R.string.common_error_unknown)
  }
}
