/*
 * Shows two pages of tickets in a ViewPager2 with matching tabs. It uses a TicketViewModel scoped
 * to the activity, so toolbar state and navigation requests are shared with the screens around it.
 * onCreateView inflates the binding. The CoreFragment hooks onSyncData and onSyncViews then reset
 * passenger data and wire the pager, its adapter and the tab mediator. Every page gets the same
 * callback, which forwards ticket actions to the view model. onDestroyView detaches the mediator
 * so that a new one can be built for the next view.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.BookTicket
import vn.solbetor.androidx.ticket.databinding.FragmentTicketHistoriesBinding
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketHistoriesFragment : CoreFragment() {

  private var tabLayoutMediator: TabLayoutMediator? = null

  interface TicketsEventHandlers {
    fun showTicket(item: BookTicket)

    fun cancelTicket(item: BookTicket)

    fun changeTicket(item: BookTicket)
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private var binding: FragmentTicketHistoriesBinding by autoCleared()

  /**
   * The lazy lookup needs the fragment to be attached and viewModelFactory to be injected before
   * its first read. Otherwise requireActivity or the lateinit access throws.
   */
  private val viewModel: TicketViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory)[TicketViewModel::class.java]
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding =
        DataBindingUtil.inflate(inflater, R.layout.fragment_ticket_histories, container, false)
    // Using the view lifecycle makes LiveData bindings in the layout stop observing once this view
    // is destroyed.
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onDestroyView() {
    // Nulling the mediator here is required because onSyncViews only builds a new mediator while
    // the field is null.
    this.tabLayoutMediator?.detach()
    this.tabLayoutMediator = null

    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()

    val title = this.getString(R.string.ticket_my_ticket)
    // This runs on every resume, so the title is set again after coming back from another screen
    // that shares the toolbar.
    viewModel.doChangeToolBarTitle(title)
    viewModel.doChangeToolBarRight(0)
  }

  override fun onSyncData() {
    super.onSyncData()

    viewModel.resetDataPassenger()
  }

  override fun onSyncViews() {
    super.onSyncViews()

    // With swiping off, the page changes only when a tab is selected through the mediator.
    binding.vpTicketHistories.isUserInputEnabled = false
    binding.vpTicketHistories.adapter =
        object : FragmentStateAdapter(this) {
          override fun getItemCount(): Int {
            return 2
          }

          override fun createFragment(position: Int): Fragment {
            // first page (incoming tab) uses type 2, the history page type 1
            val historyType =
                when (position) {
                  0 -> 2
                  else -> 1
                }
            // Each page gets this same callback, plus the value of viewModel.calendarTicket at the
            // moment that page is created.
            return TicketsFragment.newInstance(
                historyType, callback, viewModel.calendarTicket
            )
          }
        }

    // The limit of 2 covers both pages, so neither page's fragment is torn down by paging once it
    // exists.
    binding.vpTicketHistories.offscreenPageLimit = 2
    binding.tabTicketHistories.isSmoothScrollingEnabled = true

    // This guard stops a second mediator from being created while one is still attached to the
    // current view.
    if (tabLayoutMediator == null) {
      tabLayoutMediator = TabLayoutMediator(
          binding.tabTicketHistories, binding.vpTicketHistories,
          object : TabLayoutMediator.TabConfigurationStrategy {
            override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
              val strRes =
                  when (position) {
                    0 -> R.string.ticket_histories_incoming
                    1 -> R.string.ticket_histories
                    else -> return doNotCare()
                  }
              tab.text = getString(strRes)
            }
          })
      tabLayoutMediator?.attach()
    }
  }

  /**
   * The callback is created with the fragment, but viewModel is only read when a method runs, so
   * calls must come while the fragment is attached.
   */
  val callback: TicketsEventHandlers = object : TicketsEventHandlers {
    override fun showTicket(item: BookTicket) {
      // open ticket detail
      viewModel.navigateToTicketDetail(item)
    }

    override fun cancelTicket(item: BookTicket) {
      // open ticket cancel
      viewModel.navigateToTicketCancel(item)
    }

    override fun changeTicket(item: BookTicket) {
      // open ticket change
      viewModel.navigateToTicketChange(item, false)
    }
  }
}
