/*
 * Shows a station's driver queue as separate ready and waiting lists, along with booking
 * shortcuts, the wallet balance and a badge for pending registration requests. View-model LiveData
 * feeds these views, and a repeating timer makes operators poll their location. Each location
 * update is checked against the station radius, which opens or closes an out-of-station dialog.
 * operatorInfo is set only in onSyncViews but is read by onSyncData, onSyncEvents and the timer
 * task, so those permission checks see null until onSyncViews has run.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.annotation.SuppressLint
import android.location.Location
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.extensions.setOnSwipeRefreshListener
import vn.solbetor.androidx.shared.extensions.setSwipeRefreshColors
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.libs.media.RingtonePlayer
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.Command
import vn.solbetor.androidx.taxi.data.model.OperationConfig
import vn.solbetor.androidx.taxi.data.model.OperatorInfo
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.databinding.FragmentOperationHomeBinding
import vn.solbetor.androidx.taxi.screens.activities.DriverQueueActivity
import vn.solbetor.androidx.taxi.screens.adapters.AvailableDriverAdapter
import vn.solbetor.androidx.taxi.screens.dialogs.Dialog
import vn.solbetor.androidx.taxi.utils.OperatorUtil
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

@SuppressLint("CheckResult", "MissingPermission")
class OperationHomeFragment : BindingCoreFragment<FragmentOperationHomeBinding>(R.layout.fragment_operation_home) {

    /**
     * Scoped to the activity, so any other fragment of the same activity that asks the same
     * factory gets this instance; lazy, so the injected factory is only read on first use.
     */
    private val viewModel: TaxiOperationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(TaxiOperationViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var adapterReady: AvailableDriverAdapter by autoCleared()
    private var adapterWaiting: AvailableDriverAdapter by autoCleared()
    /**
     * Read once when the fragment is constructed and may be null; checkOutOfStation then uses a
     * 500 radius and schedule uses a 60000 ms period.
     */
    private var operationConfig = PrefsUtils.self().getFromCache(
            "KEY_OPERATION_CONFIG",
            OperationConfig::class.java
    )

    private var operatorInfo: OperatorInfo? = null

    private var station: Station? = null

    /**
     * Replaced on each driversAvailable emission; the info button reports their sizes from the
     * latest emission.
     */
    private var driversReady: ArrayList<AvailableDriver> = arrayListOf()
    private var driversWaiting: ArrayList<AvailableDriver> = arrayListOf()

    /**
     * Created on the first removal request and reused after that.
     */
    var removeQueueFragment: RemoveQueueReasonFragment? = null

    private var currentLocation: Location? = null

    /**
     * Set by schedule and cancelled in onDestroyView.
     */
    private var timer: Timer? = null

    /**
     * Shared by both adapters, so moves and removals behave the same in the ready and waiting
     * lists.
     */
    private val itemCallbackObject = object : AvailableDriverAdapter.OnAvailableDriverItemCallback {
        override fun onMove(item: AvailableDriver?) {
            item?.let { viewModel.updateDriverPriority(it) }
        }

        override fun onRemove(item: AvailableDriver?) {
            if (removeQueueFragment == null) removeQueueFragment = RemoveQueueReasonFragment()
            removeQueueFragment?.show(childFragmentManager, item)
        }
    }

    // Plays a sound on new enqueue requests and keeps the queue and registration count in sync
    private val commandObserver = Observer<Command> { command ->
        if (command.type == "TAXI_ENQUEUE_REQUEST") {
            // A new request rings and raises the badge count; an approve, reject or timeout
            // reloads the queue instead.
            if (command.action == "NEW") {
                RingtonePlayer.play(requireContext(), R.raw.message)
                viewModel.increaseRegistrationCount()
            } else if (command.action == "APPROVE" || command.action == "REJECT" || command.action == "TIMEOUT") {
                viewModel.getDriverQueue()
            }
        } else if (command.type == "TAXI_DEQUEUE_REQUEST") {
            // Any dequeue command lowers the count, whatever its action.
            viewModel.decreaseRegistrationCount()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onSyncViews() {
        super.onSyncViews()
        adapterReady = AvailableDriverAdapter(appExecutors, itemCallbackObject)
        adapterWaiting = AvailableDriverAdapter(appExecutors, itemCallbackObject)
        operatorInfo = OperatorUtil.fetchOperatorInfo()

        binding.setIsOperator(OperatorUtil.isOperator(operatorInfo?.bestPermission()))

        binding.recyclerViewReady.adapter = adapterReady

        binding.recyclerViewQueue.adapter = adapterWaiting

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            // The when passes positions 0 to 2 through unchanged as the service filter id. Tab 1
            // calls filterDriverByServiceId(1), while tab 3 returns without filtering.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    when (it.position) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> return
                    }.run {
                        viewModel.filterDriverByServiceId(this)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
        })

        viewModel.notifyRequestBadge.observe(viewLifecycleOwner, Observer { number ->
            binding.notifyBadge.text = number.toString()
            // The badge is hidden at zero, so it only shows when requests are pending.
            binding.notifyBadge.visibility = if (number != 0) View.VISIBLE else View.GONE
        })

        // Each shortcut saves a coordinate mode and then opens booking with its own service id:
        // car is RANDOM with 1, taxi is ASSIGN with 32, bike is RANDOM with 8.
        binding.viewCarBook.rxOnClick {
            viewModel.saveCoordinate("RANDOM")
            viewModel.goBooking(1)
        }
        binding.viewTaxiBook.rxOnClick {
            viewModel.saveCoordinate("ASSIGN")
            viewModel.goBooking(32)
        }

        binding.viewListDriver.rxOnClick {
            DriverQueueActivity.start(requireContext())
        }
        binding.tvBalance.rxOnClick { viewModel.goWallet() }

        binding.viewBikeBook.rxOnClick {
            viewModel.saveCoordinate("RANDOM")
            viewModel.goBooking(8)
        }
        binding.imgInfo.rxOnClick {
            viewModel.goStationInfo(driversReady.size, driversWaiting.size)
        }
        binding.imgRefresh.rxOnClick {
            viewModel.getDrivers()
        }
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.fetchBalance()
        // Only operators load the cached station; its myStation emission then loads the drivers.
        if (OperatorUtil.isOperator(operatorInfo?.bestPermission())) {
            viewModel.loadMyStationFromCache()
        }
        schedule()
    }

    @SuppressLint("SetTextI18n")
    override fun onSyncEvents() {
        super.onSyncEvents()
        // Drivers whose status is neither READY nor WAITING end up in neither list.
        viewModel.driversAvailable.observe(this, Observer { drivers ->
            drivers?.let {
                driversReady = drivers.filter { it.driverStatus == "READY" } as ArrayList<AvailableDriver>
                driversWaiting = drivers.filter { it.driverStatus == "WAITING" } as ArrayList<AvailableDriver>

                // Counts are shown against the bound station's maxima, and 0 is used while no
                // station is bound.
                binding.tvListReady.text = String.format(
                        getString(R.string.s_operation_format_drivers_ready),
                        driversReady.size,
                        binding.station?.max_ready ?: 0
                )
                binding.tvListWaiting.text = String.format(
                        getString(R.string.s_operation_format_drivers_waiting)
                        , driversWaiting.size,
                        binding.station?.max_queue ?: 0
                )
                adapterReady.submitList(driversReady)
                adapterWaiting.submitList(driversWaiting)
            }
        })

        viewModel.balance.observe(this, Observer { balance ->
            binding.balance = balance
        })

        // Each station emission rebinds the header, reloads drivers and writes the station back to
        // the cache.
        viewModel.myStation.observe(this, Observer { data ->
            binding.station = data
            station = data
            viewModel.getDrivers()
            viewModel.saveMyStationToCache(station)
        })

        // Agents never receive commands, so they get no ringtone or badge updates.
        if (!OperatorUtil.isAgent(operatorInfo?.bestPermission())) {
            viewModel.command.observe(viewLifecycleOwner, commandObserver)
        }

        // Every non-null location is compared against the station radius.
        viewModel.location.observe(this, Observer { loc ->
            loc?.let {
                currentLocation = it
                checkOutOfStation()
            }
        })

        binding.swipeLayout.apply {
            setSwipeRefreshColors(resources.getIntArray(vn.solbetor.androidx.shared.R.array.swipe_refresh))
            setOnSwipeRefreshListener {
                // The spinner is cleared straight away instead of after the reload finishes.
                isRefreshing = false
                viewModel.getDrivers()
            }
        }
    }

    private fun checkOutOfStation() {
        // No check is made until the station's coordinates are known; a missing location is read
        // as 0.0, so the distance is measured from 0,0.
        if (station?.address?.lat == null || station?.address?.lng == null) return
        // A null current location counts as 0.0 here, so with no fix the distance is measured from
        // 0,0 to the station.
        val distance: Float = LocationUtils.computeDistance(
                currentLocation?.latitude ?: 0.0,
                currentLocation?.longitude ?: 0.0,
                station?.address?.lat ?: 0.0,
                station?.address?.lng ?: 0.0
        )
        // With the default radius of 500, a distance of 620 shows the dialog reporting 620, while
        // 480 dismisses any open dialog.
        val pickupRadius = operationConfig?.PickupStationRadius ?: 500L
        if (distance > pickupRadius) {
            Dialog.showDialogOutOfStation(distance.toInt(), station?.name ?: "", requireContext(), object : Dialog.OnDialogOutOfStation {
                override fun onCheckout() {
                    viewModel.goCheckOut()
                }
            })
        } else {
            Dialog.dismissOutOfStation()
        }
    }

    private fun schedule() {
        val delay = 1000L
        // The checking interval is in seconds and is multiplied by 1000; a null or zero interval
        // falls back to 60000. For example, 30 gives a 30000 ms period. The first run comes after
        // 1000 ms.
        val period = (
                operationConfig?.let {
                    (
                            it.PickupStationCheckingInterval
                                    ?.takeIf { 0L != it } ?: null
                            )?.run {
                        this * 1000
                    }
                } ?: 60000L
                )
        try {
            // A new Timer is created on each call and stored in timer.
            this.timer = Timer()

            this.timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own thread, and permission is checked again on every
                    // tick, so non-operators start a timer that does nothing.
                    if (OperatorUtil.isOperator(operatorInfo?.bestPermission())) {
                        viewModel.verifyCheckedOutByAdmin()
                        viewModel.getCurrentLocation()
                    }
                }
            }, delay, period)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onDestroyView() {
        // Closes the dialog and stops the timer so that no check or dialog runs after the view is
        // gone.
        Dialog.dismissOutOfStation()
        if (timer != null) {
            timer?.cancel()
        }
        super.onDestroyView()
    }

    override fun onStop() {
        // Removed on stop, while the observer is only added in onSyncEvents, so command handling
        // depends on onSyncEvents running again.
        if (viewModel.command.hasObservers()) viewModel.command.removeObserver(commandObserver)
        super.onStop()
    }
}
