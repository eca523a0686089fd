/*
 * Lists departure times for the current way and applies the one the user picks. Schedules are
 * loaded through the activity-scoped TicketViewModel in onSyncData and shown in a SchedulesAdapter
 * that is built with a click callback. The schedules LiveData toggles an empty state. A chosen
 * route fills a clone of currentWay with its time, booking id, kind and way id. In change mode the
 * clone goes to checkAndInitAfterValueChange and the screen pops back; otherwise it replaces
 * currentWay and the flow moves to pickup office selection.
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
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Route
import vn.solbetor.androidx.ticket.databinding.FragmentTicketSchedulesBinding
import vn.solbetor.androidx.ticket.screens.adapters.SchedulesAdapter
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketSchedulesFragment : CoreFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentTicketSchedulesBinding>()

    /**
     * Shared with the other fragments of the same activity, which read the currentWay this screen
     * writes.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(TicketViewModel::class.java)
    }

    private var adapter by autoCleared<SchedulesAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_schedules, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarTitle(getString(R.string.select_time_start))
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.getSchedules()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.schedules.observe(viewLifecycleOwner, Observer {
            // The empty state shows for a null or empty list.
            this.binding.showEmpty = it == null || it.isEmpty()
            adapter.submitList(it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()

        // A null route does nothing; otherwise the route's fields go onto a copy of currentWay
        // before anything is committed.
        val onRouteClick: (route: Route?) -> Unit = { route: Route? ->
            route?.let {
            val clone = viewModel.currentWay.clone()
                clone.clearCurrentChangeByTime(clone)
                clone.departureTime = route.time
                // The route id is stored as text; for example, an id of 42 becomes "42".
                clone.carBookingId = "${route.id}"
                clone.kind = route.kind
                clone.wayId = route.wayId

            // Editing a ticket applies the copy and returns; a new booking keeps the copy as
            // currentWay and moves on.
            if ((viewModel.isChangeTicket)) {
                viewModel.checkAndInitAfterValueChange(clone)
                activity!!.onBackPressed()
            } else {
                viewModel.currentWay = clone
                viewModel.navigateToRouteStop()
            }
            }
        }

        adapter = SchedulesAdapter(appExecutors, onRouteClick)
        binding.recyclerView.adapter = adapter
    }

}
