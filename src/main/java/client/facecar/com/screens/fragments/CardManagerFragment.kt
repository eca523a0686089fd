/*
 * Shows the user's saved payment cards and lets them open one or start adding one. Cards come from
 * an activity-scoped NapasViewModel. onSyncData asks it to load, and the listCard observer set in
 * onSyncEvents feeds the adapter, the empty-state flag and the add-button flag. The binding from
 * onCreateView and the adapter from onSyncViews must both exist before the other hooks use them.
 * Navigation is handed to the view model.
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
import client.facecar.com.databinding.FragmentCardManagerBinding
import client.facecar.com.screens.adapters.CardsAdapter
import client.facecar.com.vm.NapasViewModel
import javax.inject.Inject
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.autoCleared

class CardManagerFragment : CoreFragment() {
    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val napasViewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its card list.
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(NapasViewModel::class.java)
    }

    private var binding: FragmentCardManagerBinding by autoCleared()

    private var adapter: CardsAdapter by autoCleared()

    // Only updates the add button when a card limit is configured.
    private fun getClientCardConfig(sizeOfCards: Int) {
        // isAllowAdd is true only while the count is below max_card. With max_card 3, two cards
        // allow adding and three do not. With no config, the flag keeps its earlier value.
        PrefsUtils.self().getAppConfig()?.client_card_config?.let {
            binding.isAllowAdd = sizeOfCards < it.max_card
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_manager, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onSyncData() {
        super.onSyncData()

        napasViewModel.loadListCard()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        // Observed with the view lifecycle, so a recreated view does not stack a second observer
        // on the same list.
        napasViewModel.listCard.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.isEmpty = it.size == 0
            getClientCardConfig(it.size)
        }

        binding.recyclerCards.addOnItemClickListener { _, i, _ ->
            adapter.get(i)?.let {
                napasViewModel.navigateToDetailCard(it)
            }
        }

        binding.btnAddCard.setOnClickListener {
            // Adding a card needs the user to accept the terms first. Only the right button goes
            // on to the add screen, and the terms link opens in a web view titled with the app
            // name.
            Dialog.showDialogAcceptTermOfUseNapas(requireContext(), object : Dialog.OnNewDialogConfirmNapas {
                override fun onLeftClicked() {}

                override fun onRightClicked() {
                    napasViewModel.navigateToAddCard()
                }

                override fun onTermOfUseClicked(url: String) {
                    WebViewActivity.start(requireContext(), getString(R.string.app_name), url)
                }
            })
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()

        adapter = CardsAdapter(appExecutors)
        binding.recyclerCards.adapter = adapter
    }
}
