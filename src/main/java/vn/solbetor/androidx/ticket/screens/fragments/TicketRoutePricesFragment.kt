/*
 * Shows route prices in a RecyclerView and turns a tapped route into the ticket being edited.
 * Routes come from the activity-scoped TicketViewModel's routePrices LiveData, which
 * loadRoutePrices fills, and are passed into RoutePricesAdapter. A tap copies the chosen route's
 * fields onto a clone of currentWay. The ticket is then either handed back for a ticket change or
 * stored, after which the screen moves on to schedules.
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
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Routes
import vn.solbetor.androidx.ticket.databinding.FragmentTicketRoutePricesBinding
import vn.solbetor.androidx.ticket.screens.adapters.RoutePricesAdapter
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketRoutePricesFragment : CoreFragment() {
    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var binding by autoCleared<FragmentTicketRoutePricesBinding>()
    /**
     * Scoped to the activity, so the same TicketViewModel instance is shared with the other
     * screens of that activity; viewModelFactory must be injected before first access.
     */
    private val viewModel: TicketViewModel by lazy { ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java) }
    private var adapter by autoCleared<RoutePricesAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_route_prices, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView stops referencing it once the view is gone.
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so returning to this screen restores its toolbar title.
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_select_trip_route))
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.loadRoutePrices()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.routePrices.observe(viewLifecycleOwner, Observer<Routes> {
            // Null and an empty list both show the empty state, and submitList then receives that
            // same value.
            binding.showEmpty = it.isNullOrEmpty()
            adapter.submitList(it)
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer<String> {})
        // The observer above and this listener both read adapter, which is only assigned in
        // onSyncViews, so that assignment must happen before they run.
        binding.recyclerView.addOnItemClickListener { _, position, _ ->
            adapter[position]?.let { routeTicket ->
                var ticket = viewModel.currentWay.clone()
                // Edits go to the value returned by clone(); only the non-change path assigns it
                // back to currentWay.
                ticket.clearCurrentChangeByRoute(ticket)


                ticket.routeName = routeTicket.name

                ticket.routeId = routeTicket.id
                ticket.originCode = routeTicket.originCode
                ticket.destCode = routeTicket.destCode
                // Throws if the selected route has no distance or duration.
                ticket.distance = routeTicket.distance!!
                ticket.duration = routeTicket.duration!!
                ticket.price = routeTicket.price

                // In change mode the edited ticket goes to checkAndInitAfterValueChange and the
                // user is sent back instead of on to schedules.
                if (viewModel.isChangeTicket) {
                    viewModel.checkAndInitAfterValueChange(ticket)

                    // Throws if the fragment is no longer attached to an activity.
                    this.activity!!.onBackPressed()
                } else {

                    viewModel.currentWay = ticket
                    viewModel.navigateToSchedules()
                }
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        adapter = RoutePricesAdapter(appExecutors)
        binding.recyclerView.adapter = adapter
    }
}
