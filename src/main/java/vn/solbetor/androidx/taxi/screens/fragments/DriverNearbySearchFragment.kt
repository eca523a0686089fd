/*
 * Searches drivers by a typed keyword and, depending on the operator's role, either returns the
 * chosen driver to the calling activity or invites them. Text changes are debounced and filtered
 * by length before they reach the activity-scoped view model. Its searchedDrivers results feed the
 * adapter. Loading data asks for the driver queue. On destroy, the search result is reset, because
 * the view model outlives this fragment.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.databinding.FragmentSearchDriverNearbyBinding
import vn.solbetor.androidx.taxi.screens.adapters.SearchedDriverAdapter
import vn.solbetor.androidx.taxi.utils.OperatorUtil
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class DriverNearbySearchFragment : BindingCoreFragment<FragmentSearchDriverNearbyBinding>(R.layout.fragment_search_driver_nearby),
    SearchedDriverAdapter.InviteAction {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[TaxiOperationViewModel::class.java]
    }
    private var adapter by autoCleared<SearchedDriverAdapter>()
    /**
     * Holds the text-watch subscription. clear() ends it when the view is destroyed but leaves the
     * container usable if the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    private fun handleKeyboardEvent() {
        binding.txtSearch.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, i: Int, keyEvent: KeyEvent): Boolean {
                // Key-down and every other key return false, so their default handling goes on.
                // Only the Enter key-up is consumed, and it hides the keyboard without starting a
                // search.
                if (i != KeyEvent.KEYCODE_ENTER) return false
                if (keyEvent.action != KeyEvent.ACTION_UP) return false

                KeyboardUtils.hideKeyboardIfNeed(requireActivity())
                view.clearFocus()
                return true
            }
        })
    }

    override fun invite(driver: AvailableDriver) {
        val info = OperatorUtil.fetchOperatorInfo()
        // Agents get the driver back as the activity result, the same way the nearby screen's
        // select does. Other operators invite the driver through the view model.
        if (OperatorUtil.isAgent(info?.bestPermission())) {
            val data = Intent()
            data.putExtra("KEY_DRIVER_RESULT", driver)
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        } else {
            viewModel.invite(driver)
        }
    }

    override fun onDestroyView() {
        // The subscription is cleared before super, while the binding it writes to is still valid.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // This reset runs in onDestroy, not onDestroyView, so results survive a view recreation
        // within this fragment.
        viewModel.resetSearedDriverResult()
    }

    override fun onSyncData() {
        super.onSyncData()

        viewModel.getDriverQueue()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        viewModel.searchedDrivers.observe(viewLifecycleOwner, Observer { data ->
            adapter.submitList(data)
        })

        // Clearing fires a text-change event, and after the debounce that event hides this button
        // again.
        binding.btnClearSearch.rxOnClick {
            binding.txtSearch.text.clear()
        }

        binding.btnBackToHome.rxOnClick {
            requireActivity().onBackPressed()
        }

        // After the debounce, only the text present once typing pauses for 300 ms is handled. This
        // subscription is disposed along with this view.
        binding.txtSearch.afterTextChangeEvents()
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A search only runs for keywords of 3 to 11 characters
                    if (it.editable().toString().isEmpty()) {
                        // Empty text hides the clear button and sends no search.
                        binding.btnClearSearch.visibility = View.GONE
                    } else if (3 > it.editable().toString().length || 11 < it.editable().toString().length) {
                        // Example: "ab" (2 characters) or a 12-character keyword shows the clear
                        // button but does not search, while "abc" searches.
                        binding.btnClearSearch.visibility = View.VISIBLE
                    } else {
                        binding.btnClearSearch.visibility = View.VISIBLE
                        search(it.editable().toString())
                    }
                },
                {
                    // An error ends the stream, so typing sends no more searches until the view is
                    // created again.
                    Timber.e(it)
                }
            ).let { viewDisposables.add(it) }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        val info = OperatorUtil.fetchOperatorInfo()
        adapter = SearchedDriverAdapter(AppExecutors(), OperatorUtil.isAgent(info?.bestPermission()), this)
        binding.viewDriverList.adapter = adapter
        binding.viewModel = viewModel
        handleKeyboardEvent()
    }

    /**
     * This is called from the debounced subscriber on the main thread. A direct caller skips the 3
     * to 11 length check.
     */
    fun search(keyword: String) {
        OperatorUtil.fetchOperatorInfo()
        viewModel.searchDriver(keyword, true)
    }
}
