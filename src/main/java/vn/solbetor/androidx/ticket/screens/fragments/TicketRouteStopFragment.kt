/*
 * Shows the pickup offices (route stops) for the way being booked and applies the one the user
 * picks. The fragment loads stops through the activity-scoped TicketViewModel in onSyncData and
 * feeds the routeStops LiveData into a RouteStopAdapter. A tapped stop's address, name and office
 * id are written onto a clone of currentWay. When changing an existing ticket, the clone goes to
 * checkAndInitAfterValueChange and the screen pops back; otherwise the clone becomes currentWay
 * and the flow moves on to seat selection.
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
import vn.solbetor.androidx.ticket.data.models.RouteStops
import vn.solbetor.androidx.ticket.databinding.FragmentTicketRouteStopBinding
import vn.solbetor.androidx.ticket.screens.adapters.RouteStopAdapter
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketRouteStopFragment : CoreFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentTicketRouteStopBinding>()

    /**
     * Scoped to the activity, so this fragment and the other ticket screens of that activity share
     * one TicketViewModel and its currentWay.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(TicketViewModel::class.java)
    }

    private var adapter by autoCleared<RouteStopAdapter>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_route_stop, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the RecyclerView of the destroyed view no longer holds it.
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_select_route_pickup_office))
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.getRouteStops()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.routeStops.observe(viewLifecycleOwner, Observer<RouteStops> {
            adapter.submitList(it)
            // A null list and an empty list both turn on the empty state.
            binding.showEmpty = it == null || it.isEmpty()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {

        })

        // A position with no item in the adapter is ignored by the null-safe let.
        binding.recyclerView.addOnItemClickListener { _: View, position: Int, _: Boolean ->
            adapter[position]?.let { stop ->
                val clone = viewModel.currentWay.clone()
                clone.clearCurrentChangeByRouteStop(clone)
                clone.pickUpStreet = stop.address
                // A stop without a name stores an empty pickup name.
                clone.pickUpName = stop.name ?: ""
                clone.officePickupId = stop.officeId
                // Change mode hands the edited copy to the view model and goes back instead of
                // continuing forward.
                if ((viewModel.isChangeTicket)) {
                    viewModel.checkAndInitAfterValueChange(clone)
                    activity!!.onBackPressed()
                } else {
                    viewModel.currentWay = clone
                    viewModel.navigateToSeats()
                }
            }

        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        adapter = RouteStopAdapter(appExecutors)
        binding.recyclerView.adapter = adapter
    }

}
