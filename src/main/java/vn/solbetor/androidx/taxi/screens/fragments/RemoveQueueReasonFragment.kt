/*
 * Shows a bottom sheet where an operator picks a reason for removing an AvailableDriver from the
 * queue and confirms through the activity-scoped TaxiOperationViewModel. The adapter lists the
 * view model's reasons and reports each selection through removeQueueReasonCallback. The chosen
 * RemoveReason is kept in currentReason, and its description doubles as the text that gates the
 * confirm button. Confirm passes the driver given to show() to removeDriver. The
 * removeQueueSuccess observer then closes the sheet on true or shows an error toast on false.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver
import vn.solbetor.androidx.taxi.data.model.RemoveReason
import vn.solbetor.androidx.taxi.databinding.FragmentRemoveQueueReasonBinding
import vn.solbetor.androidx.taxi.screens.adapters.RemoveQueueReasonAdapter
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class RemoveQueueReasonFragment : RoundedBottomSheetDialogFragment() {

    //region @Inject
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appExecutors: AppExecutors
    /**
     * Selected reason. The free-text field writes into its description, and allowCancel checks
     * that description.
     */
    private var currentReason: RemoveReason? = null
    /**
     * Set by show() right after the sheet is requested. While it is null, Confirm does nothing.
     */
    private var availableDriver: AvailableDriver? = null
    //endregion


    private var binding by autoCleared<FragmentRemoveQueueReasonBinding>()
    private var adapter by autoCleared<RemoveQueueReasonAdapter>()

    private val removeQueueReasonCallback = object : RemoveQueueReasonAdapter.OnRemoveQueueReasonCallback {
        override fun onSelected(reason: RemoveReason?) {
            currentReason = reason
            adapter.notifyReasonChanged(currentReason)
            // For example, a reason with id 0 reveals the other-reason field. Any other id hides
            // it, and so does no selection, since null != 0 is true.
            binding.viewOtherReason.isGone = reason?.id != 0
            allowCancel()
        }
    }

    //region ViewModel
    private val viewModel: TaxiOperationViewModel by lazy {
        // Scoped to the activity, so this sheet shares the instance and its removeQueueSuccess
        // state with any fragment that requests it from the same activity.
        ViewModelProviders.of(requireActivity(), viewModelFactory)[TaxiOperationViewModel::class.java]
    }
    //endregion

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger.android expects for support
        // fragments, so the factory is set before the lazy viewModel reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_remove_queue_reason, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = RemoveQueueReasonAdapter(AppExecutors(), removeQueueReasonCallback)
        binding.recyclerViewRemoveReason.adapter = adapter
        // The reasons come straight from the view model when the view is created. No selection
        // exists until the adapter reports one.
        adapter.submitList(viewModel.getRemoveQueueReasons())

        binding.edtOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Typing overwrites the selected reason's description, including any preset text.
                // With no reason selected, the text is dropped.
                currentReason?.description = editable.toString()
                allowCancel()
            }
        })
    }

    override fun onSyncData() {
        super.onSyncData()
        // The fragment is the lifecycle owner. A true value closes the sheet, and false shows the
        // generic error toast while the sheet stays open.
        viewModel.removeQueueSuccess.observe(this, Observer {
            if (it) {
                dismiss()
            } else {
                Toast.makeText(requireContext(), getString(R.string.pro_err_get), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.btnConfirm.rxOnClick {
            // Method reference: removeDriver is called with the stored driver, and nothing happens
            // when none was given.
            availableDriver?.let(viewModel::removeDriver)
        }
    }

    private fun allowCancel() {
        currentReason?.let {
            // Confirm is enabled only for a non-empty description. With no reason selected, the
            // enabled state is left unchanged.
            binding.isEnable = it.description.isNotEmpty()
        }
    }

    fun show(manager: FragmentManager, availableDriver: AvailableDriver?) {
        // Pending fragment transactions are run first, so earlier queued changes on this manager
        // complete before the sheet is added.
        manager.executePendingTransactions()
        super.show(manager, TAG)
        this.availableDriver = availableDriver
    }
}
