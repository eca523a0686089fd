/*
 * Shows operator actions backed by the activity-shared TaxiOperationViewModel. It sets the
 * binding's operator flag from stored operator info, then wires three buttons. Report asks the
 * view model for a URL and opens it in a web view. Find driver starts the nearby-driver screen,
 * and check out is handed to the view model.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.Consumer
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.FragmentOperationBinding
import vn.solbetor.androidx.taxi.screens.activities.DriverNearbyActivity
import vn.solbetor.androidx.taxi.utils.OperatorUtil
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class OperationGuyFragment
    : BindingCoreFragment<FragmentOperationBinding>(R.layout.fragment_operation) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TaxiOperationViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[TaxiOperationViewModel::class.java]
    }

    override fun onSyncViews() {
        super.onSyncViews()
        val operatorInfo = OperatorUtil.fetchOperatorInfo()

        // When operatorInfo is null, isOperator receives null instead of a permission.
        binding.isOperator = OperatorUtil.isOperator(operatorInfo?.bestPermission())

        binding.report.rxOnClick {
            // The URL arrives through the Consumer callback, so the web view opens only when the
            // view model invokes it.
            viewModel.getReportUrl(Consumer {
                WebViewActivity.start(this.requireContext(), getString(R.string.s_operation_report), it)
            })
        }
        binding.findDriver.rxOnClick {
            DriverNearbyActivity.start(requireContext())
        }
        binding.checkOut.rxOnClick { viewModel.goCheckOut() }
    }
}
