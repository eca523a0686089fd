/*
 * Shows the profile tab: a header bound to ProfileViewModel and a settings list whose rows each
 * open another screen. onSyncViews creates the adapter, onSyncEvents feeds it the view model's
 * settings and wires the clicks, and onResume reloads user info. Row clicks are routed by item id,
 * and the header opens the detailed profile only for a signed-in user.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.databinding.FragmentProfileBinding
import client.facecar.com.screens.activities.PromotionActivity
import client.facecar.com.screens.activities.ScoreActivity
import client.facecar.com.screens.adapters.SettingAdapter
import client.facecar.com.services.NavigationService
import client.facecar.com.vm.ProfileViewModel
import javax.inject.Inject
import vn.solbetor.androidx.data.args.HomeSettingType
import vn.solbetor.androidx.data.args.RequestCodeArgs
import vn.solbetor.androidx.mobile.screens.activities.FavoritesActivity
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.support.screens.activities.SupportActivity

class HomeEcoProfileFragment : CoreFragment() {

    @Inject
    lateinit var appExecutors: AppExecutors
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment through the injected factory and created on first access.
     */
    private val viewModel: ProfileViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(ProfileViewModel::class.java) }

    private var binding: FragmentProfileBinding by autoCleared()
    private var adapter: SettingAdapter by autoCleared()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentProfileBinding>(inflater, R.layout.fragment_profile, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the RecyclerView when the view is destroyed; onSyncViews
        // supplies a fresh one.
        binding.recyclerView.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so user info is fetched again each time the user comes back from a
        // screen launched here.
        viewModel.getUserInfo()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        viewModel.settings.observe(this, Observer {
            // Each emitted settings list replaces the adapter contents, which relies on
            // onSyncViews having assigned the adapter first.
            adapter.submitList(it)
        })

        // Setting items are identified by their item id
        binding.recyclerView.addOnItemClickListener { _, i, _ ->
            when (adapter.getItemId(i).toInt()) {
                // Ids are cast to Int and matched to HomeSettingType constants. SUPPORT and
                // INSTANT_SUPPORT share one destination, PROMOTION is started from the activity
                // with REQUEST_CODE_PROMOTION, and an unmatched id does nothing.
                HomeSettingType.PROMOTION -> PromotionActivity.start(requireActivity(), RequestCodeArgs.REQUEST_CODE_PROMOTION)
                HomeSettingType.SAVED_PLACE -> FavoritesActivity.start(requireContext())
                HomeSettingType.BLOCKED -> NavigationService.shareInstance().loadBlackListView(requireContext())
                HomeSettingType.REFERRAL -> NavigationService.shareInstance().loadReferralView(requireContext())
                HomeSettingType.SUPPORT, HomeSettingType.INSTANT_SUPPORT -> SupportActivity.start(requireContext())
                // Opens a fixed page in the web view, titled with the register-driver string.
                HomeSettingType.BECOME_MEMBER -> WebViewActivity.start(requireContext(), getString(R.string.home_setting_register_driver), "https://rides.example/huong-dan-dang-ky-lai-xe/")
                HomeSettingType.SCORE -> ScoreActivity.start(requireContext())
                else -> {
                }
            }
        }

        binding.viewProfile.rxOnClick {
            // Taps on the header do nothing unless GoogleService reports a signed-in user.
            if (GoogleService.isLoggedIn()) {
                NavigationService.shareInstance().loadDetailProfile(requireActivity())
            }
        }
    }


    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        // The settings observer and the click handler both read this adapter, so it must be set
        // before either runs.
        adapter = SettingAdapter(appExecutors)
        binding.recyclerView.adapter = adapter
    }
}
