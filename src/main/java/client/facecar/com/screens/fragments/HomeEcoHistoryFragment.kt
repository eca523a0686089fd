/*
 * Hosts two booking-history lists in a ViewPager2 with a TabLayout above it: page 0 uses a
 * HomeEcoHistoriesFragment with no service id, page 1 one created for service id "128".
 * onSyncViews sets the pager's adapter first and then builds and attaches a TabLayoutMediator that
 * labels the tabs. onDestroyView detaches and drops the mediator, so the next view gets a new one.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import client.facecar.com.R
import client.facecar.com.databinding.FragmentHistoryBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class HomeEcoHistoryFragment : CoreFragment() {

    /**
     * Kept across calls only while a view exists; the null check in onSyncViews depends on
     * onDestroyView resetting it.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var binding: FragmentHistoryBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        /** Inflate the layout for this fragment  */
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_history,
            container,
            false
        )
        binding.lifecycleOwner = this@HomeEcoHistoryFragment.viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        // Detaching unhooks the mediator from the old TabLayout and ViewPager2 before they are
        // destroyed.
        tabLayoutMediator?.let {
            it.detach()
        }
        tabLayoutMediator = null
        super.onDestroyView()
    }

    override fun onSyncViews() {
        super.onSyncViews()

        // Swiping is disabled, so the user changes pages only by tapping tabs.
        binding.vpTripHistory.isUserInputEnabled = false
        binding.vpTripHistory.adapter =
            object : FragmentStateAdapter(this@HomeEcoHistoryFragment) {

                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        // With no arguments this page's serviceId becomes "", so it shows the
                        // booking empty state.
                        0 -> HomeEcoHistoriesFragment()
                        else -> HomeEcoHistoriesFragment.newInstance(128.toString())
                    }
                }

                override fun getItemCount(): Int {
                    return 2
                }
            }
        // With only two pages, this limit keeps both page fragments alive while either one is
        // shown.
        binding.vpTripHistory.offscreenPageLimit = 2

        binding.tbTripHistory.isSmoothScrollingEnabled = true

        if (tabLayoutMediator == null) {

            tabLayoutMediator = TabLayoutMediator(
                binding.tbTripHistory,
                binding.vpTripHistory,
                object : TabLayoutMediator.TabConfigurationStrategy {
                    override fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
                        when (i) {
                            0 -> tab.text = getString(R.string.book_car)
                            1 -> tab.text = getString(R.string.delivery_title)
                            else -> doNotCare()
                        }
                    }
                }).also {
                // attach reads the pager's adapter to create one tab per page, so the adapter must
                // be set before this call; attaching with no adapter throws.
                it.attach()
            }
        }
    }
}
