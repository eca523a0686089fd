/*
 * Edits a favorite place: the user enters a name, opens an address picker or goes back, and
 * confirms a save, all routed through a FavoriteViewModel shared at activity scope. Changes to the
 * name field and the address label are combined, debounced and used to toggle the confirm button.
 * The same rule (both texts non-empty and viewModel.isCanSave) is also applied directly on resume
 * and on click. Subscriptions are held in viewDisposables, which is cleared when the view is
 * destroyed.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentAddressFavoriteEditBinding
import vn.solbetor.androidx.mobile.vm.FavoriteUIState
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class AddressEditFavoriteFragment : CoreFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding by autoCleared<FragmentAddressFavoriteEditBinding>()
    private val viewDisposables = CompositeDisposable()
    /**
     * Scoped to the activity, so other fragments of that activity share this instance; being lazy,
     * it must first be read after attachment and injection.
     */
    private val viewModel by lazy { ViewModelProviders.of(requireActivity(), viewModelFactory).get(FavoriteViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_favorite_edit, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The text stream drops its first value and waits 500 ms, so the button state is computed
        // here directly each time the fragment resumes.
        binding.buttonConfirm.isEnabled = isFormValid()
    }

    override fun onDestroyView() {
        // clear() keeps the composite usable, so subscriptions added when the view is recreated
        // are not disposed at once.
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.toolbar.setOnLeftClickListener {
            viewModel.dispatchEvent(FavoriteUIState.GoBack)
        }
        binding.textAddress.rxOnClick {
            viewModel.dispatchEvent(FavoriteUIState.GoPickAddress)
        }
        // Re-evaluate the confirm button whenever the name or the address text changes
        Observable.combineLatest(
                arrayOf(
                        binding.editName.afterTextChangeEvents().observeOn(AndroidSchedulers.mainThread()),
                        binding.textAddress.afterTextChangeEvents().observeOn(AndroidSchedulers.mainThread())
                ),
                Function<Array<Any>, Array<String>> { combines ->
                    return@Function arrayOf(
                            (combines[0] as TextViewAfterTextChangeEvent).editable().toString(),
                            (combines[1] as TextViewAfterTextChangeEvent).view().text.toString()
                    )
                }
        )
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .skip(1).distinctUntilChanged()
                .subscribe({
                    // Runs with the latest name and address texts, after 500 ms without changes;
                    // for example, name "Home" with an empty address disables the button.
                    binding.buttonConfirm.isEnabled = isNameValid(it[0]) && isAddressValid(it[1]) && viewModel.isCanSave
                }, {
                    try {
                        // Error messages go to showError, falling back to an empty string; if
                        // showError itself throws, the exception is only logged.
                        showError(it?.message ?: "")
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                })
                .addTo(viewDisposables)
        binding.buttonConfirm.rxOnClick {
            // Checked again because the button state can lag the text by the debounce delay.
            if (isFormValid()) {
                viewModel.saveFavoritePlace()
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
    }

    private fun isNameValid(value: String): Boolean {
        return value.isNotEmpty()
    }

    private fun isAddressValid(value: String): Boolean {
        return value.isNotEmpty()
    }

    private fun isFormValid(): Boolean {
        return isNameValid(binding.editName.text.toString()) && isAddressValid(binding.textAddress.text.toString()) && viewModel.isCanSave
    }

    companion object {
        /**
         * Each read creates a new fragment.
         */
        val instance: AddressEditFavoriteFragment
            get() = AddressEditFavoriteFragment()
    }
}
