/*
 * Shows one tab's list of booked tickets for the type passed to newInstance, and forwards item
 * actions to the parent's handlers. The type is read from arguments and the view model is asked
 * for that list. Observers then feed each emitted list into the adapter and toggle the empty view.
 * Taps on a row open the ticket through callBack. The more button opens a bottom sheet whose
 * cancel and change choices also go to callBack.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import java.util.Calendar
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.databinding.FragmentTicketsBinding
import vn.solbetor.androidx.ticket.screens.adapters.TicketsAdapter
import vn.solbetor.androidx.ticket.screens.dialogs.TicketMoreBottomFragment
import vn.solbetor.androidx.ticket.vm.TicketViewModel

/**
 * Only the ticket type travels in arguments. callBack and calCheck are held as plain fields,
 * assigned in newInstance; a restored page takes callBack from its parent in onAttach.
 */
class TicketsFragment : CoreFragment(), TicketsAdapter.TicketsAdapterListener {
    @Inject
    lateinit var appExecutors: AppExecutors
    private lateinit var callBack: TicketHistoriesFragment.TicketsEventHandlers
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * One sheet instance is reused for every item; each show call passes that item's own handlers
     * and flags.
     */
    private val ticketMoreBottomFragment = TicketMoreBottomFragment()
    /**
     * Built lazily on first use, so viewModelFactory must already be injected by then.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TicketViewModel::class.java)
    }

    private var adapter: TicketsAdapter by autoCleared(this)
    private var binding: FragmentTicketsBinding by autoCleared(this)
    /**
     * Defaults to the current time; newInstance replaces it with the caller's calendar.
     */
    private var calCheck: Calendar = Calendar.getInstance()
    /**
     * Used only when arguments are missing; with no TICKET_TYPE key, getInt yields 0.
     */
    private var typeOfTicket = 1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A page the system restores is not made by newInstance; it takes the handlers that its
        // tabs' fragment hands to every page.
        if (!::callBack.isInitialized) callBack = (parentFragment as TicketHistoriesFragment).callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tickets,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the recycler view no longer holds it after the view is gone.
        binding.recyclerView.adapter = null
    }

    override fun onSyncData() {
        super.onSyncData()
        // For example, newInstance(2, ...) stores 2, so this requests getListOfTickets(2).
        arguments?.let {
            typeOfTicket = it.getInt("TICKET_TYPE")
        }
        viewModel.getListOfTickets(typeOfTicket)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.observeTickets().observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
            // Ends a pull-to-refresh once fresh data arrives.
            binding.swipeLayout.isRefreshing = false
        })

        viewModel.observeEmptyState().observe(viewLifecycleOwner, Observer {
            binding.viewEmpty.hide(!it.isEmpty())
        })

        binding.swipeLayout.setOnRefreshListener {
            // The spinner is stopped at once rather than left for the tickets observer.
            binding.swipeLayout.isRefreshing = false
            viewModel.getListOfTickets(typeOfTicket)
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // The tickets observer submits lists to this adapter, so it has to be set before the first
        // emission.
        adapter = TicketsAdapter(appExecutors, this)
        binding.recyclerView.adapter = adapter

    }

    override fun openMoreBottomSheet(item: BookTicket) {
        // The calendar is set first, because isCanCancel and isCanChange are evaluated later as
        // arguments to show.
        item.setCurrentCalendar(calCheck)
        ticketMoreBottomFragment.show(childFragmentManager, object : TicketMoreBottomFragment.TicketMoreBottomFragmentEvent {
            override fun cancelTicket() {
                callBack.cancelTicket(item)
            }

            override fun changeTicket() {
                callBack.changeTicket(item)
            }
        }, item.isCanCancel(), item.isCanChange())
    }

    override fun openTicketDetail(item: BookTicket) {
        callBack.showTicket(item)
    }

    companion object {
        fun newInstance(type: Int, _callBack: TicketHistoriesFragment.TicketsEventHandlers, cal: Calendar): TicketsFragment {
            return TicketsFragment().apply {
                arguments = bundleOf("TICKET_TYPE" to type)
                callBack = _callBack
                calCheck = cal

            }
        }
    }
}
