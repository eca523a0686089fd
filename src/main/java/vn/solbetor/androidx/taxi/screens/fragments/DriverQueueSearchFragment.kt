/*
 * Lets the user search the activity's queue of registration requests by phone and act on each row.
 * Typed text is debounced and, when its length is in range, passed to the view model's phone
 * filter. The filtered LiveData then feeds the list adapter. Row callbacks from the adapter either
 * accept a request through the view model or open the cancel screen with it.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.navigateIfSafe
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.databinding.FragmentSearchDriverQueueBinding
import vn.solbetor.androidx.taxi.screens.adapters.DriverQueueAdapter
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class DriverQueueSearchFragment : BindingCoreFragment<FragmentSearchDriverQueueBinding>(R.layout.fragment_search_driver_queue),
        DriverQueueAdapter.QueueAction {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so this instance is shared with any fragment of that activity that
     * looks up TaxiOperationViewModel the same way.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[TaxiOperationViewModel::class.java]
    }

    private var adapter: DriverQueueAdapter by autoCleared()

    private var searchDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposing here stops a pending debounced event from touching the binding after the view
        // is destroyed.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun accept(request: RegistrationRequest) {
        viewModel.accept(request)
    }

    override fun denied(request: RegistrationRequest) {
        // The request travels to the destination of the searchToCancel action as a pair keyed
        // "CANCEL".
        findNavController().navigateIfSafe(
                R.id.searchToCancel, Pair("CANCEL", request))
    }

    override fun isMember(groupId: Long): Boolean {
        return viewModel.isMemberOfGroup(groupId)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.registrationRequestsFiltered.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        binding.btnClearSearch.rxOnClick {
            binding.txtSearch.text.clear()
        }
        binding.btnBackToHome.rxOnClick {
            activity!!.onBackPressed()
        }
        // Debounce waits for 300 ms without further edits and emits only the last text. It runs on
        // RxJava's computation scheduler, so observeOn brings each event back to the main thread
        // before views are touched.
        val disposable = RxTextView.afterTextChangeEvents(binding.txtSearch)
                .debounce(300, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val length = it.editable().toString().length
                    // The length picks the case. At 0 the clear button is hidden and search is not
                    // called. At 1-2 or 12 and more the button shows but search is skipped. At 3
                    // to 11 the button shows and the list is filtered, so "0912" (4 chars)
                    // searches while "09" does not.
                    when {
                        length == 0 -> {
                            binding.btnClearSearch.visibility = View.GONE
                        }
                        3 > length || 11 < length -> {
                            binding.btnClearSearch.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.btnClearSearch.visibility = View.VISIBLE
                            binding.btnClearSearch.visibility = View.VISIBLE
                            search(it.editable().toString())
                        }
                    }
                }, {
                    Timber.e(it)
                })
        // Disposed when the fragment view is destroyed.
        searchDisposable = disposable
    }

    override fun onSyncViews() {
        super.onSyncViews()
        adapter = DriverQueueAdapter(AppExecutors(), this)
        binding.viewDriverList.adapter = adapter
        binding.viewModel = viewModel
        viewModel.getRegistrationDrivers()
        handleKeyboardEvent()
    }

    private fun handleKeyboardEvent() {
        // Only the key-up of Enter hides the keyboard, clears focus and consumes the event. Its
        // key-down and all other keys return false, so the EditText still handles them.
        binding.txtSearch.setOnKeyListener { view, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    KeyboardUtils.hideKeyboardIfNeed(requireActivity())
                    view.clearFocus()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    fun search(keyword: String) {
        viewModel.filterDriverByPhone(keyword)
    }
}
