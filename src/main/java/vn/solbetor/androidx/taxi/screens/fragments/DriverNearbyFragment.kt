/*
 * Lists drivers near the operator, filtered by a chosen radius, and returns a picked driver to the
 * calling activity. The view model is scoped to the hosting activity. The fragment asks it for the
 * radius options. When they arrive, it picks a radius, stores it on the binding and the view
 * model, then requests drivers, whose list feeds the adapter. A pick from the filter sheet repeats
 * that store-then-request sequence, and inviting a driver is passed to the view model.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.NearbyDriver
import vn.solbetor.androidx.taxi.databinding.FragmentDriverNearbyBinding
import vn.solbetor.androidx.taxi.screens.adapters.DriverNearbyAdapter
import vn.solbetor.androidx.taxi.utils.OperatorUtil
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class DriverNearbyFragment : BindingCoreFragment<FragmentDriverNearbyBinding>(R.layout.fragment_driver_nearby),
    DriverNearbyAdapter.InviteAction {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the activity's ViewModelProvider, so viewModelFactory must be injected
     * before first use and the instance is shared with other fragments of that activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[TaxiOperationViewModel::class.java]
    }
    private var adapter by autoCleared<DriverNearbyAdapter>()
    /**
     * A single sheet instance is reused for every tap on the filter.
     */
    private var driverNearbyFilterBottomFragment = DriverNearbyFilterFragment()

    /**
     * Radius options from the view model, replaced in full on each emission.
     */
    private var filterConfig: ArrayList<Int> = ArrayList()
    /**
     * Zero means no radius is chosen yet, which also blocks driver requests.
     */
    private var currentDistance: Int = 0

    /**
     * The radius is not passed to the request, so both callers store it in
     * viewModel.currentNearbyRadius first.
     */
    private fun requestDriverByServiceId() {

        if (currentDistance > 0) {
            viewModel.getDriverNearby()
        }
    }

    override fun invite(driver: NearbyDriver) {
        viewModel.invite(driver)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        viewModel.nearbyDrivers.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })

        viewModel.filterRadiusConfig.observe(viewLifecycleOwner, Observer { data ->
            filterConfig.clear()
            filterConfig.addAll(data)
            // An empty config changes nothing and sends no request, so the radius stays 0 and no
            // drivers load.
            if (filterConfig.size > 0) {
                // The last entry of the config is the default radius, used while none is chosen.
                // For example, [1, 3, 5] selects 5.
                if (currentDistance <= 0) {
                    // A radius already picked from the filter sheet is kept when the config emits
                    // again.
                    currentDistance = filterConfig[filterConfig.size - 1]
                }
                binding.currentDistance = currentDistance
                viewModel.currentNearbyRadius = currentDistance

                requestDriverByServiceId()
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        val info = OperatorUtil.fetchOperatorInfo()
        // The agent flag comes from the operator's best permission, and a null operator info
        // passes null.
        adapter = DriverNearbyAdapter(AppExecutors(), OperatorUtil.isAgent(info?.bestPermission()), this)
        binding.viewDriverList.adapter = adapter
        binding.viewModel = viewModel

        // The result arrives through the filterRadiusConfig observer, which then triggers the
        // first driver request.
        viewModel.fetchFilterRadiusConfig()
        binding.currentDistance = currentDistance

        with(binding) {
            toolbar.onLeftClickListener {
                requireActivity().onBackPressed()
            }

            toolbar.onRightClickListener {
                findNavController().navigate(R.id.driverNearbySearchFragment)
            }

            tvFilter.rxOnClick {
                driverNearbyFilterBottomFragment.show(childFragmentManager,
                    this@DriverNearbyFragment.currentDistance, filterConfig, object : DriverNearbyFilterFragment.OnDriverNearbyFilterEvent {

                        override fun onItemSelected(distanceFilter: Int) {
                            this@DriverNearbyFragment.currentDistance = distanceFilter
                            binding.currentDistance = this@DriverNearbyFragment.currentDistance

                            // Example: picking 3 while 5 is the default shows 3, stores 3 on the
                            // view model, and then requests drivers.
                            this@DriverNearbyFragment.viewModel.currentNearbyRadius = this@DriverNearbyFragment.currentDistance
                            requestDriverByServiceId()
                        }
                    })
            }
        }
    }

    /**
     * A null driver still finishes the activity with RESULT_OK, with a null under
     * KEY_DRIVER_RESULT.
     */
    override fun select(driver: NearbyDriver?) {
        val data = Intent()
        data.putExtra("KEY_DRIVER_RESULT", driver?.toAvailableDriver())
        requireActivity().setResult(Activity.RESULT_OK, data)
        requireActivity().finish()
    }
}
