/*
 * Lets the user pick a departure or destination point from a searchable list, with the mode set by
 * the isStartPoint navigation argument. onSyncViews builds the adapter, and onSyncData fills it
 * from the activity-scoped TicketViewModel and marks the current choice. In start mode it lists
 * all routes, and otherwise it lists the routes that begin with the chosen code. Typing filters
 * the list after a pause, and tapping a row writes the choice back to the view model and leaves
 * the screen.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.databinding.FragmentTicketPointsBinding
import vn.solbetor.androidx.ticket.screens.adapters.PointsAdapter
import vn.solbetor.androidx.ticket.vm.TicketViewModel

class TicketPointsFragment : CoreFragment() {

  @Inject
  lateinit var appExecutors: AppExecutors

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private var binding: FragmentTicketPointsBinding by autoCleared()

  private val viewModel: TicketViewModel by lazy {
    ViewModelProviders.of(requireActivity(), viewModelFactory).get(TicketViewModel::class.java)
  }

  private val params: TicketPointsFragmentArgs by navArgs()

  /**
   * Holds subscriptions tied to the current view; it is cleared rather than disposed, so it can
   * accept new ones when the view is recreated.
   */
  private val viewDisposables = CompositeDisposable()

  private var adapter by autoCleared<PointsAdapter>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_ticket_points,
      container,
      false
    )
    binding.lifecycleOwner = viewLifecycleOwner
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    hideKeyboardIfNeed()
    // Drops the search subscription so no filter runs against a destroyed view.
    viewDisposables.clear()
    // Detaches the adapter so the RecyclerView no longer refers to it once the view is gone.
    binding.recyclerView.adapter = null
  }

  override fun onResume() {
    super.onResume()
    viewModel.doChangeToolBarTitle(if (params.isStartPoint) {
      getString(R.string.select_departure_point)
    }else{
      getString(R.string.select_destination_point)
    })
    viewModel.doChangeToolBarRight(0)
  }

  override fun onSyncData() {
    super.onSyncData()
    adapter.submitList(if (params.isStartPoint) viewModel.allOfRoutes else viewModel.allOfRoutesBeginWithCode)
    // Marks the origin code in start mode and the destination code otherwise; the value is null
    // when no point is set yet.
    adapter.setSelectedPoint(if (params.isStartPoint) { viewModel.point.value?.originCode }else{ viewModel.point.value?.destCode })
  }

  override fun onSyncEvents() {
    super.onSyncEvents()
    // The 450 ms debounce sends one filter per pause in typing. The subscription belongs to this
    // view and is cleared when the view is destroyed.
    binding.searchRoute.afterTextChangeEvents()
      .debounce(450, TimeUnit.MILLISECONDS)
      .subscribeOn(AndroidSchedulers.mainThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        // A query needs two or more characters: typing "H" sends an empty query, while "Ha"
        // filters by "Ha".
        if ((it.editable()?.length ?: 0) > 1) {
          adapter.filter.filter(it.editable()?.toString())
        } else {
          adapter.filter.filter("")
        }
      }, {
        Timber.d(it)
      })
      .addTo(viewDisposables)

    binding.recyclerView.addOnItemClickListener { v, position, clicked ->
      adapter.get(position)?.let { item ->
        val poi = item.clone()
        if(params.isStartPoint)
          viewModel.doUpdateStartPoint(poi)
        else{
          // For an end point, only the destination code and name are sent, with null fields sent
          // as empty strings.
          viewModel.doUpdateEndPoint(poi.destCode ?: "", poi.destName ?: "")
        }
        // Returns to the previous screen once the choice is stored.
        activity!!.onBackPressed()
      }

    }
  }

  override fun onSyncViews() {
    super.onSyncViews()
    // A new adapter is created each time the view is built; onSyncData and onSyncEvents use this
    // adapter, so they rely on this step having run first.
    adapter = PointsAdapter(appExecutors)
    adapter.setIsStartPoint(params.isStartPoint)
    binding.recyclerView.adapter = adapter

  }

}
