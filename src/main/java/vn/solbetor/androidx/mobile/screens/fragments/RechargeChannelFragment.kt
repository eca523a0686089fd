/*
 * Fragment that inflates the recharge confirmation layout with data binding and shares a
 * RechargeViewModel with the hosting activity. Its view holds only the bound layout and adds no
 * behaviour of its own.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentRechargeConfirmBinding
import vn.solbetor.androidx.mobile.vm.RechargeViewModel
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class RechargeChannelFragment : CoreFragment() {

    /**
     * VARIABLE DECLARATION
     */
    /* Injectable */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /* dataBinding */
    private var binding: FragmentRechargeConfirmBinding by autoCleared()

    /**
     * Scoped to the activity, so other fragments in the same activity get the same instance; being
     * lazy, it needs viewModelFactory injected before first access.
     */
    private val viewModel: RechargeViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[RechargeViewModel::class.java]
    }

    /**
     * FUNCTION DECLARATION
     */

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_confirm, container, false)
        // Binds the layout to the view lifecycle rather than the fragment's, so bound observers
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

}
