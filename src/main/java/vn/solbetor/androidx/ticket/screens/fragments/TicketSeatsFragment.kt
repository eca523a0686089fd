/*
 * Shows a trip's seats as one grid per floor and lets the user pick free seats before booking.
 * onSyncViews builds two grid RecyclerViews with their adapters. onSyncData clears them and asks
 * the view model for seats, and the seats observer passes each list to initDataSeat, which lays
 * the seats out row by row and splits floor 1 from the higher floors. Each tap toggles a seat in
 * its adapter, and notifyItemChanged recomputes names, count and total from both adapters.
 * Confirming sends the combined selection to the view model; success moves on to payment, and
 * failure reloads the seats.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import org.jetbrains.anko.dip
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.Seat
import vn.solbetor.androidx.ticket.data.models.TicketSeatHandlers
import vn.solbetor.androidx.ticket.databinding.FragmentTicketSeatsBinding
import vn.solbetor.androidx.ticket.screens.adapters.TicketSeatAdapter
import vn.solbetor.androidx.ticket.utils.SpacesItemDecoration
import vn.solbetor.androidx.ticket.vm.TicketViewModel

/**
 * Implements TicketSeatHandlers and sets itself as the binding's handler in initDataSeat, so
 * layout actions reach navigateToConfirm and the floor switches.
 */
class TicketSeatsFragment : CoreFragment(), TicketSeatHandlers {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentTicketSeatsBinding>()

    /**
     * Scoped to the activity rather than the fragment, so currentWay, firstWay and the booking
     * LiveData are shared with other fragments of that activity.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
    }

    /**
     * adapter1 holds floor 1 and adapter2 holds every higher floor; both are created in
     * onSyncViews.
     */
    private var adapter1 by autoCleared<TicketSeatAdapter>()
    private var adapter2 by autoCleared<TicketSeatAdapter>()

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * With no names, it clears the seat label and shows the prompt. Otherwise it builds a line
     * from the selected-seats text, the count and firstWay.kind, for example "<text> 3 <kind> :".
     */
    private fun formatSeatDetail(arrNameString: ArrayList<String>? = null) {
        if (arrNameString.isNullOrEmpty()) {
            binding.seatName = ""
            binding.seatDetail = getString(R.string.ticket_plz_select_a_chair)
        } else binding.seatDetail = getString(R.string.ticket_you_had_select_chair) + " " + "${arrNameString.size}" + " " + "${viewModel.firstWay.kind}" + " :"
    }

    /**
     * Builds full rectangular grids from a sparse list. For seats at 1-1-1, 1-1-3 and 2-2-1 it
     * finds 2 floors, 2 rows and 3 columns, adds placeholders for the 9 missing cells, and yields
     * 6 row-major cells per floor with a span count of 3.
     */
    private fun initDataSeat(arrSeat: ArrayList<Seat>?) {
        // A null list only shows a notice, and the grids keep their current contents.
        if (arrSeat == null) {
            Dialog.showNewOKDialog(
                requireContext(),
                getString(R.string.common_notification),
                getString(R.string.ticket_search_empty),
                getString(R.string.common_close),
                Dialog.OnDialogOKCallback { }
            )
            return
        }
        binding.showEmpty = arrSeat.isEmpty()
        var numLayer = 1
        val myMap = HashMap<String, Seat>()
        var cols = 0
        var rows = 0
        arrSeat.forEach {
            // The key is floor-row-column, so a later seat with the same position replaces an
            // earlier one.
            myMap["${it.floorNo}-${it.rowNo}-${it.columnNo}"] = it
            if (cols < it.columnNo) cols = it.columnNo
            if (rows < it.rowNo) rows = it.rowNo
            if (numLayer < it.floorNo) numLayer = it.floorNo
        }
        // Fill the gaps of the grid with empty placeholder seats
        (1..numLayer).forEach { layer ->
            (1..rows).forEach { row ->
                (1..cols).forEach { col ->
                    val key = "$layer-$row-$col"
                    // Fills each gap with a blank Seat so every row has exactly cols cells and the
                    // grid columns line up.
                    if (myMap[key] == null) myMap[key] = Seat()
                }
            }
        }
        // Layer 1 goes to floorStudio, and every layer above 1 is appended to floor2 in order.
        val floorStudio = arrayListOf<Seat>()
        val floor2 = arrayListOf<Seat>()
        (1..numLayer).forEach { layer ->
            if (layer == 1)
                (1..rows).forEach { row ->
                    (1..cols).forEach { col ->
                        val key = "$layer-$row-$col"
                        myMap[key]?.let { floorStudio.add(it) }
                    }
                }
            else {
                (1..rows).forEach { row ->
                    (1..cols).forEach { col ->
                        val key = "$layer-$row-$col"
                        myMap[key]?.let { floor2.add(it) }
                    }
                }
            }
        }

        // An empty list leaves cols at 0, so the count is raised to 1, because a grid needs at
        // least one span.
        val spanCount = cols.coerceAtLeast(1)
        (binding.recyclerSeat1.layoutManager as GridLayoutManager).spanCount = spanCount
        (binding.recyclerSeat2.layoutManager as GridLayoutManager).spanCount = spanCount
        adapter1.apply {
            submitList(floorStudio)
            resetStatusSelected()
        }
        // True only when the highest floor number is exactly 2; the view then starts on floor 1.
        binding.isShowTwoFloor = numLayer == 2
        binding.isSelectFloor1 = true
        binding.handler = this
        notifyItemChanged()

        adapter2.resetStatusSelected()
        adapter2.submitList(floor2)

        // Reselecting an already selected tab fires onTabReselected rather than onTabSelected,
        // which is why isSelectFloor1 is also set directly above. The layout must contain at least
        // one tab.
        binding.tabs.getTabAt(0)!!.select()
    }

    private fun isCanSelectChair(item: Seat): Boolean {
        // A seat is blocked if any one of the three flags is positive.
        return !(item.bookStatus > 0 || item.inSelect > 0 || item.lockChair > 0)
    }

    override fun navigateToConfirm() {
        // Booking goes ahead only when the current way has passengers; otherwise a generic error
        // is shown.
        if (viewModel.currentWay.passengers.isNotEmpty()) {
            viewModel.initListSeatForSubmit(getAllSeatSelected())
            viewModel.submitBooking()
        } else {
            showError(getString(R.string.common_error_unknown))
        }
    }

    /**
     * Merges floor 1 selections first, then floor 2, skipping an adapter that has no items.
     */
    fun getAllSeatSelected(): ArrayList<Seat> {
        val allSeatSelected = arrayListOf<Seat>()
        if (adapter1.itemCount > 0) allSeatSelected.addAll(adapter1.listSeatSelected)
        if (adapter2.itemCount > 0) allSeatSelected.addAll(adapter2.listSeatSelected)
        return allSeatSelected
    }

    @SuppressLint("StringFormatMatches")
    override fun notifyItemChanged() {
        val allSeatSelected = getAllSeatSelected()
        val stringArr = arrayListOf<String>()
        allSeatSelected.forEach {
            stringArr.add("${it.chair}")
        }
        binding.seatName = stringArr.joinToString()
        // The total is the seat count times the per-seat price, for example 3 seats at 150000 give
        // 450000.0.
        val p = stringArr.size.times(viewModel.firstWay.priceSeat).toDouble()
        binding.textTotal.formatPrice(p)
        formatSeatDetail(stringArr)
        // The button follows the total rather than the count, so a zero seat price keeps it
        // disabled even when seats are selected.
        binding.buttonConfirm.isEnabled = p > 0
    }

    override fun onClickFloor1() {
        binding.isSelectFloor1 = true
    }

    override fun onClickFloor2() {
        binding.isSelectFloor1 = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_seats, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapters releases the RecyclerViews' hold on them once the view is gone.
        binding.recyclerSeat1.adapter = null
        binding.recyclerSeat2.adapter = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.doUpdateDescription("")
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_select_seat))
    }

    override fun onSyncData() {
        super.onSyncData()
        formatSeatDetail() // mặc định
        adapter1.submitList(null)
        adapter2.submitList(null)
        // The new list arrives through the seats observer, which calls initDataSeat.
        viewModel.getListOfSeats()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.seats.observe(viewLifecycleOwner, Observer {
            initDataSeat(it)
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
        })

        viewModel.isSubmitBookingSuccess().observe(viewLifecycleOwner, Observer {
            it?.let {
                // When changing a ticket, the old code comes from the loaded ticket, which must be
                // non-null, and the new booking code is stored beside it.
                if (viewModel.isChangeTicket) {
                    viewModel.currentWay.oldCode = viewModel.ticket.value!!.code
                    viewModel.currentWay.newCode = it.code
                } else viewModel.currentWay.code = it.code
                viewModel.navigateToPayment()
            }
        })

        viewModel.isSubmitBookingFail().observe(viewLifecycleOwner, Observer {
            Dialog.showNewOKDialog(
                activity,
                getString(R.string.title_activity_notification),
                it,
                getString(R.string.close),
                Dialog.OnDialogOKCallback {
                    // Clears the seats held for submission and reloads the grids, so the user
                    // picks again from fresh data.
                    viewModel.currentWay.resetListOfSeats()
                    onSyncData()
                }
            )
        })

        binding.recyclerSeat1.addOnItemClickListener { _, position, _ ->
            if (position < 0) return@addOnItemClickListener
            val seat = adapter1.currentList[position]
            // Skips cells with id 0, such as gap placeholders, and seats that are booked, being
            // selected or locked.
            if (seat.id == 0L || !isCanSelectChair(seat)) return@addOnItemClickListener
            seat.isSelected = !seat.isSelected
            adapter1.updateStatusSeat(seat)
            adapter1.notifyItemChanged(position)
            notifyItemChanged()
        }

        binding.recyclerSeat2.addOnItemClickListener { _, position, _ ->
            if (position < 0) return@addOnItemClickListener
            val seat = adapter2.currentList[position]
            if (seat.id == 0L || !isCanSelectChair(seat)) return@addOnItemClickListener
            seat.isSelected = !seat.isSelected
            adapter2.updateStatusSeat(seat)
            adapter2.notifyItemChanged(position)
            notifyItemChanged()
        }
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Reselecting or leaving a tab needs no change; only onTabSelected switches the
                // floor.
                doNotCare()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 maps to floor 1 and tab 1 to floor 2; any other position is ignored.
                when (tab?.position) {
                    0 -> {
                        onClickFloor1()
                    }
                    1 -> {
                        onClickFloor2()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                doNotCare()
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.seatDetail = getString(R.string.ticket_plz_select_a_chair)
        adapter1 = TicketSeatAdapter(appExecutors)
        // Starts at 5 columns; initDataSeat sets the column count the data holds.
        binding.recyclerSeat1.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerSeat1.adapter = adapter1
        binding.viewModel = viewModel
        // Converts the viewSize4 dimension with dip into the spacing used by both grids' item
        // decorations.
        val value4 = requireActivity().dip(resources.getDimension(R.dimen.viewSize4))
        binding.recyclerSeat1.addItemDecoration(SpacesItemDecoration(5, value4, true))

        adapter2 = TicketSeatAdapter(AppExecutors())
        binding.recyclerSeat2.layoutManager = GridLayoutManager(context, 5)
        binding.recyclerSeat2.addItemDecoration(SpacesItemDecoration(5, value4, true))
        binding.recyclerSeat2.adapter = adapter2
    }
}
