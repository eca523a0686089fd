/*
 * Shows the ticket home screen, with a banner carousel and a card for the first upcoming ticket,
 * both fed by LiveData from an activity-scoped TicketViewModel. Loading starts in onSyncData,
 * observers and listeners are attached in onSyncEvents, and onSyncViews hands the view model to
 * the binding. onResume sets the toolbar and resets change-ticket state each time the screen
 * returns, and onStop pauses banner scrolling.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.data.models.common.ServiceBanner
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketEcoBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketEcoFragment : CoreFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so this fragment shares one TicketViewModel with the activity's
     * other fragments; because it is lazy, viewModelFactory must be injected before its first use.
     */
    private val viewModel: TicketViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TicketViewModel::class.java)
    }

    private var binding: FragmentTicketEcoBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_eco, container, false)
        // With viewLifecycleOwner, LiveData bound in the layout updates the views only while this
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        binding.bannerEcoHome.resumeAutoScrollOfNeed()
        viewModel.doChangeToolBarTitle(getString(R.string.ticket_find_route))
        viewModel.doChangeToolBarRight(1)

        // Runs on every resume, so change-ticket state left from an earlier flow is cleared
        // whenever the user comes back here.
        viewModel.resetChangeTicket()
    }

    override fun onStop() {
        super.onStop()

        binding.bannerEcoHome.stopAutoScrollIfNeed()
    }

    override fun onSyncData() {
        super.onSyncData()

        viewModel.loadFirstIncomingTicket()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        // A null ticket clears and hides the card. A non-null one fills the card and binds its
        // click to open that ticket's detail.
        viewModel.getFirstIncomingTicket().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.valueItem = it
                binding.showItem = true

                // The handler captures this emission's ticket, so a tap opens the ticket from the
                // most recent update.
                binding.itemTicketStart.viewTicket.rxOnClick {
                    viewModel.navigateToTicketDetail(it)
                }
            } else {
                binding.valueItem = null
                binding.showItem = false
            }
        })

        viewModel.getBanner().observe(viewLifecycleOwner, Observer {
            binding.bannerEcoHome.submitList(it, true)
        })

        binding.swipeLayout.setOnRefreshListener {
            // The spinner is cleared at once rather than after loading; the pull only starts a
            // reload of the first incoming ticket.
            binding.swipeLayout.isRefreshing = false
            viewModel.loadFirstIncomingTicket()
        }

        // Only ServiceBanner items open a web page, and other item types are ignored. A banner
        // with a null url opens the fixed fallback site instead, titled with the app name.
        binding.bannerEcoHome.registerCallBack { item, position ->
            if (item is ServiceBanner) {

                WebViewActivity.start(
                    requireContext(),
                    getString(R.string.app_name),
                    item.url ?: "https://www.company.example"
                )
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel

        // Looks the button up in the inflated view, so this needs onCreateView to have returned.
        // INVISIBLE hides it but keeps its layout space.
        requireView().findViewById<ImageView>(R.id.buttonMore).visibility =
            View.INVISIBLE
    }

}
