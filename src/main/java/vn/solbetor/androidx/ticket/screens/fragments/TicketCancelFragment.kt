/*
 * Shows the screen for cancelling the ticket held in the activity-scoped TicketViewModel. The
 * layout is inflated with data binding, and the toolbar title is set again on each resume. A click
 * on the cancel button sends the ticket code to cancelTicket. The observed cancelResult then picks
 * the dialog text, and closing the dialog navigates home.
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
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketCancelBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketCancelFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so ticket and cancelResult are shared with other fragments of that
     * activity that get TicketViewModel through the same factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
    }

    private val params: TicketCancelFragmentArgs by navArgs()

    private var binding by autoCleared<FragmentTicketCancelBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_cancel, container, false)
        // Makes LiveData used in the layout bindings follow the view lifecycle, not the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_cancel))
        viewModel.doChangeToolBarRight(0)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.btnCancelTicket.rxOnClick {
            // Nothing is sent if there is no current ticket or its code is null.
            viewModel.ticket.value?.let {
                if (null != it.code) {
                    viewModel.cancelTicket(it.code!!)
                }
            }

        }

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not stacked on the old view.
        viewModel.cancelResult.observe(viewLifecycleOwner) { response ->

            var title = getString(R.string.cancel_fail_title)
            // The failure texts are the default, and only a response whose isSuccess() returns
            // true switches to the success texts. Either way, closing the dialog goes home.
            var message = getString(R.string.cancel_fail_message)
            if (response.isSuccess()) {
                title = getString(R.string.cancel_success_title)
                message = getString(R.string.cancel_success_message)
            }
            Dialog.showNewOKDialog(
                requireContext(),
                title,
                message,
                getString(R.string.close)
            ) {
                viewModel.navigateToHome()
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        // Bound once from the current value, so later changes to viewModel.ticket are not pushed
        // to bookTicket here.
        binding.bookTicket = viewModel.ticket.value
    }


}
