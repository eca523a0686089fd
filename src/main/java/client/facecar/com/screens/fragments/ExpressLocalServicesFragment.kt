/*
 * Lists vehicle service types from an activity-scoped ExpressViewModel in a recycler view.
 * onSyncViews creates and attaches the adapter, onSyncData fills it once from the view model, and
 * the binding comes from onCreateView. The adapter must therefore already be set before onSyncData
 * runs.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.databinding.FragmentExpressLocalServicesBinding
import client.facecar.com.screens.adapters.VehicleServiceTypeAdapter
import client.facecar.com.vm.ExpressViewModel
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class ExpressLocalServicesFragment : CoreFragment() {
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentExpressLocalServicesBinding by autoCleared()

    /**
     * Shared with other fragments of the same activity, so it holds the same express state they
     * see.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(ExpressViewModel::class.java)
    }

    private var adapter: VehicleServiceTypeAdapter by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_express_local_services, container, false)
        // Lets bindings in the layout that read LiveData follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSyncData() {
        super.onSyncData()

        // The list is read once rather than observed, so later changes in the view model appear
        // only when this hook runs again.
        adapter.submitList(viewModel.getVehicleServiceTypes())
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        binding.recyclerView.addOnItemClickListener { _, _, _ -> }
    }

    override fun onSyncViews() {
        super.onSyncViews()

        adapter = VehicleServiceTypeAdapter(appExecutors)
        binding.recyclerView.adapter = adapter
    }
}
