/*
 * Shows a confirmation screen for a top-up and, when the confirm button is clicked, sends the
 * request through one of three payment calls on a view model shared with the host activity. The
 * top-up data arrives through navigation arguments and is bound into the layout together with the
 * view model. Its method type picks which payment call runs.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeConfirmBinding
import vn.solbetor.androidx.mobile.vm.RechargeViewModel
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class RechargeConfirmFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentRechargeConfirmBinding by autoCleared(this)

    private val params by navArgs<RechargeConfirmFragmentArgs>()

    /**
     * Scoped to the activity, so other fragments in the same activity get this same instance;
     * created lazily, so the first use must come after viewModelFactory is injected.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[RechargeViewModel::class.java]
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_recharge_confirm, container, false
        )
        // Lets LiveData bound in the layout stop updating once the fragment's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title is set again when the user comes back from another
        // screen.
        viewModel.toolbarTitle(getString(R.string.s_confirm))
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.topupInfo = params.topupInfo
        binding.viewmodel = viewModel

        // Dispatch the top-up request by payment method type
        binding.btnConfirm.rxOnClick {
            // Null top-up info, or a method type other than 1, 2 or 4, matches no branch, so the
            // click does nothing.
            when (params.topupInfo?.methodType) {
                1 -> {
                    viewModel.requestTopupNapas(params.topupInfo)
                }
                2 -> {
                    // This call gets only the amount from the top-up info, with 0.0 used when the
                    // amount is null.
                    viewModel.requestTopupZaloPay(
                        params.topupInfo?.amount ?: 0.0,
                        requireActivity()
                    )
                }
                4 -> {
                    viewModel.requestTopupMOMO(
                        activity = requireActivity(),
                        topupInfo = params.topupInfo,
                        description = MOMO_RECHARGE_DESCRIPTION,
                        merchantCode = MOMO_RECHARGE_MERCHANT_CODE
                    )
                }
            }
        }
    }

    companion object {
        private const val MOMO_RECHARGE_MERCHANT_CODE = "YOUR_MOMO_MERCHANT_CODE"
        private const val MOMO_RECHARGE_DESCRIPTION = "Top up Example wallet"
    }
}
