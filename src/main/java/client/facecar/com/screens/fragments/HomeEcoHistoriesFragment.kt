/*
 * Shows one tab of booking history as a list, loading entries for the service id in its arguments
 * through HistoryViewModel and handing them to a HistoriesAdapter. onSyncViews binds the view
 * model and creates the adapter, onSyncData reads the service id and starts the load, and
 * onSyncEvents subscribes to the view model's list, empty-state and view-state streams and to item
 * clicks. The observers and the click handler use the adapter, so onSyncViews must have run before
 * they fire. Tapping an eligible booking fetches its detail and opens InTripActivity.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.databinding.FragmentHomeHistoriesBinding
import client.facecar.com.models.booking.Booking
import client.facecar.com.screens.adapters.HistoriesAdapter
import client.facecar.com.services.booking.BookingService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.ui.intrip.InTripActivity
import client.facecar.com.utils.Constants
import client.facecar.com.vm.HistoryViewModel
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals
import timber.log.Timber
import vn.solbetor.androidx.shared.args.BookingStatus
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class HomeEcoHistoriesFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    /**
     * Built on first use with the injected factory, so viewModelFactory must be injected before
     * anything touches viewModel.
     */
    private val viewModel: HistoryViewModel by lazy {
        /** Get the ViewModel.  */
        ViewModelProviders.of(this, viewModelFactory).get(HistoryViewModel::class.java)
    }

    private var binding: FragmentHomeHistoriesBinding by autoCleared()
    private var adapter: HistoriesAdapter by autoCleared()
    /**
     * Stays null until onSyncData runs; showEmptyView compares it against "128" to choose between
     * the two empty-state icons and messages.
     */
    private var serviceId: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        /** Inflate the layout for this fragment  */
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_home_histories,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the RecyclerView's reference to the adapter when the view is destroyed;
        // onSyncViews builds a new adapter for the next view.
        binding.recyclerView.adapter = null
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        adapter = HistoriesAdapter(appExecutors)
        binding.recyclerView.adapter = adapter
    }

    override fun onSyncData() {
        super.onSyncData()
        // A fragment created without newInstance has no arguments, so this yields "", and
        // getHistories is then called with "".
        serviceId = arguments?.getString(ServiceId) ?: ""
        viewModel.getHistories(serviceId ?: "")
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        viewModel.observeData().observe(
            viewLifecycleOwner,
            Observer {
                adapter.submitList(it)
            }
        )

        viewModel.observeEmptyState().observe(
            viewLifecycleOwner,
            Observer {
                // An empty emission calls showEmptyView(true).
                showEmptyView(it.isEmpty())
            }
        )

        viewModel.viewState.observe(viewLifecycleOwner,
            Observer { render(it) }
        )

        binding.recyclerView.addOnItemClickListener { _, position, _ ->
            adapter[position]?.let {
                // Only bookings with status 10, or with one of these three detail statuses, open
                // the trip screen; taps on any other item do nothing.
                if (it.status == 10 || it.statusDetail == BookingStatus.BookStatusDriverAccepted || it.statusDetail == BookingStatus.BookStatusPackageReceived || it.statusDetail == BookingStatus.BookStatusClientAgreed) {
                    try {
                        // The detail arrives asynchronously, possibly after the fragment is
                        // detached; requireContext and requireActivity then throw
                        // IllegalStateException, which the surrounding try blocks catch and log.
                        BookingService.shareInstance(requireContext()).getBookingDetail(it.id, object: VivuDataCallback<Booking>(){
                            override fun onGotData(data: Booking?) {
                                super.onGotData(data)
                                if (data != null) {
                                    try {
                                        // The fetched booking is stored on the shared
                                        // BookingService instance before the activity starts, in
                                        // addition to being passed as intent extras.
                                        BookingService.shareInstance(requireContext()).mBooking = data
                                        startActivity(
                                            AnkoInternals.createIntent(
                                                requireActivity(),
                                                InTripActivity::class.java,
                                                arrayOf(
                                                    Constants.Keys.kTripBookInfo to data.info,
                                                    Constants.Keys.kFromBookManager to true
                                                )
                                            )
                                        )
                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                }
                            }
                        })
                    }catch (e: Exception){
                        Timber.e(e)
                    }

                }
            }
        }
    }

    private fun showEmptyView(isShow: Boolean) {
        // Service id "128" (the second pager tab) gets the express icon and message; every other
        // id, including "", gets the booking ones.
        if (128.toString() == serviceId) {
            binding.viewStub.setIcon(R.drawable.ic_vector_express_empty)
            binding.viewStub.setMessage(getString(R.string.home_eco_empty_express_history))
        } else {
            binding.viewStub.setIcon(R.drawable.ic_vector_booking_empty)
            binding.viewStub.setMessage(getString(R.string.home_eco_empty_booking_history))
        }
        // The stub's hide receives the inverse of isShow, so an empty list passes false.
        binding.viewStub.hide(!isShow)
    }

    /**
     * Does nothing, so loading requests that reach this fragment show no indicator.
     */
    override fun showLoading(isShow: Boolean) {

    }

    companion object {
        const val ServiceId = "serviceId"

        /**
         * A null id becomes "" through orEmpty; for example, newInstance("128") stores "128" under
         * the key "serviceId", which onSyncData reads back.
         */
        fun newInstance(serviceId: String? = null): HomeEcoHistoriesFragment {
            return HomeEcoHistoriesFragment().apply {
                arguments = bundleOf(ServiceId to serviceId.orEmpty())
            }
        }
    }
}
