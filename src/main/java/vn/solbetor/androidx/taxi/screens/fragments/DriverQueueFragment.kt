/*
 * Shows the queue of driver join requests held by an activity-scoped view model and lets the user
 * accept or deny them one at a time or all at once. onSyncViews builds the adapter, starts the
 * first load, wires the tabs, toolbar and buttons, and subscribes to commands. onSyncEvents
 * renders the request list. Denials go to the cancel destination instead of straight to the view
 * model, and commands that change the queue trigger a reload.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.navigateIfSafe
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.Command
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.databinding.FragmentDriverQueueBinding
import vn.solbetor.androidx.taxi.screens.adapters.DriverQueueAdapter
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

/**
 * @description: Fragment show list of driver request join queue
 */
class DriverQueueFragment : BindingCoreFragment<FragmentDriverQueueBinding>(R.layout.fragment_driver_queue),
    DriverQueueAdapter.QueueAction {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so fragments of the same activity share this instance. It is lazy so
     * that viewModelFactory is injected before first use.
     */
    private val viewModel: TaxiOperationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TaxiOperationViewModel::class.java)
    }

    private var adapter by autoCleared<DriverQueueAdapter>()

    override fun onSyncViews() {
        super.onSyncViews()
        adapter = DriverQueueAdapter(AppExecutors(), this)
        val dataList: RecyclerView = binding.viewDriverList
        dataList.adapter = adapter

        binding.viewModel = viewModel
        // Starts the initial fetch. Results reach the screen through registrationRequests, which
        // is observed in onSyncEvents.
        viewModel.getDriverQueue()

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Each tab position maps to one filterRequest argument. For example, the
                    // second tab (position 1) passes 32, and any position past 2 does nothing.
                    when (it.position) {
                        0 -> viewModel.filterRequest(0)
                        1 -> viewModel.filterRequest(32)
                        2 -> viewModel.filterRequest(64)
                        else -> {
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })

        binding.coreToolbar.onLeftClickListener {
            requireActivity().onBackPressed()
        }

        binding.coreToolbar.onRightClickListener {
            findNavController().navigateIfSafe(R.id.queueToSearch)
        }

        binding.acceptAll.rxOnClick {
            viewModel.acceptAll()
        }

        binding.denyAll.rxOnClick {
            // Opens the cancel destination with the CANCEL_ALL flag rather than rejecting the
            // requests here.
            findNavController().navigateIfSafe(R.id.queueToCancel, "CANCEL_ALL" to true)
        }

        // Observed with the view lifecycle owner, and also removed explicitly in onDestroyView.
        viewModel.command.observe(viewLifecycleOwner, commandObserver)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.registrationRequests.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)

            // An empty list hides the recycler, shows the empty view and disables both bulk
            // buttons, so accept-all and deny-all cannot run with nothing queued.
            if (it.size > 0) {
                binding.viewDriverList.visibility = View.VISIBLE
                binding.viewDriverEmpty.visibility = View.GONE
                binding.acceptAll.isEnabled = true
                binding.denyAll.isEnabled = true
            } else {
                binding.viewDriverList.visibility = View.GONE
                binding.viewDriverEmpty.visibility = View.VISIBLE
                binding.acceptAll.isEnabled = false
                binding.denyAll.isEnabled = false
            }
        })

    }

    override fun accept(request: RegistrationRequest) {
        viewModel.accept(request)
    }

    override fun denied(request: RegistrationRequest) {
        // Passes the single request under the CANCEL key to the same destination that deny-all
        // uses.
        findNavController().navigateIfSafe(R.id.queueToCancel, "CANCEL" to request)
    }

    override fun isMember(groupId: Long): Boolean {
        return viewModel.isMemberOfGroup(groupId)
    }

    /**
     * Reloads the whole queue only for TAXI_ENQUEUE_REQUEST commands whose action is NEW, APPROVE,
     * REJECT or TIMEOUT. All other commands are ignored.
     */
    private val commandObserver = Observer<Command> {
        if (it.type == "TAXI_ENQUEUE_REQUEST") {
            if (it.action == "NEW" || it.action == "APPROVE" || it.action == "REJECT" || it.action == "TIMEOUT") {
                viewModel.getDriverQueue()
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the same observer instance that was registered in onSyncViews, before the view
        // is torn down.
        if (viewModel.command.hasObservers()) {
            viewModel.command.removeObserver(commandObserver)
        }
        super.onDestroyView()
    }
}
