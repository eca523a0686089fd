/*
 * Shows the ticket change screen. The layout is inflated with data binding, and each resume sets
 * the toolbar title. The ticket from the navigation arguments is bound as valueItem, next to the
 * activity-scoped TicketViewModel.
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
import vn.solbetor.androidx.ticket.databinding.FragmentTicketChangeBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketChangeFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Taken from the activity, so this is the same TicketViewModel instance that other fragments
     * of that activity get through this factory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
    }

    /**
     * navArgs builds the arguments from the fragment's arguments Bundle on first access.
     */
    private val params: TicketChangeFragmentArgs by navArgs()

    private var binding by autoCleared<FragmentTicketChangeBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_change, container, false)
        // Makes LiveData in the layout bindings follow the view lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_change_title))
        viewModel.doChangeToolBarRight(0)
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        binding.valueItem = params.ticket
    }

}
