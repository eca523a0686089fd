/*
 * Screen for choosing a reason to deny either one registration request or all of them, through the
 * activity-scoped TaxiOperationViewModel. onSyncViews sets up the reason list adapter, reads the
 * request and the cancel-all flag from the arguments, and asks the view model to load reasons.
 * onSyncEvents fills the adapter from cancelReasons and wires up the buttons. The adapter reports
 * a pick through onItemSelect, which stores the reason that confirm later sends with denyAll or
 * deny before going back.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import javax.inject.Inject

import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.getValue
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.CancelReason
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest
import vn.solbetor.androidx.taxi.databinding.FragmentDeniedReasonBinding
import vn.solbetor.androidx.taxi.screens.adapters.CancelReasonAdapter
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class CancelRequestFragment : BindingCoreFragment<FragmentDeniedReasonBinding>(
    R.layout.fragment_denied_reason
),CancelReasonAdapter.ItemSelectCallback{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var adapter by autoCleared<CancelReasonAdapter>()
    /**
     * Adapter callback: keeps the reason for confirm and tells the view model. Id 0 means the user
     * types the reason, so only that id shows the text field and its label.
     */
    override fun onItemSelect(reason: CancelReason) {
        this.cancelReason=reason
        viewModel.onReasonSelected(reason)

        if (reason.id==0){
            // cancel other
            binding.edtReason.visibility=View.VISIBLE
            binding.lblDeniedReason.visibility=View.VISIBLE
        }else{
            binding.edtReason.visibility=View.GONE
            binding.lblDeniedReason.visibility=View.GONE
        }
        // Any pick enables confirm, and no code here disables it again.
        binding.confirm.isEnabled=true
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance.
     * viewModelFactory must be injected before the first access.
     */
    private val viewModel: TaxiOperationViewModel by lazy {
        return@lazy ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(TaxiOperationViewModel::class.java)
    }
    private var request:RegistrationRequest?=null
    /**
     * Nullable, but only true leads to denyAll; null and false both take the single-request path.
     */
    private var isCancelAll:Boolean?=false
    /**
     * Holds the last picked reason and starts as a default-constructed CancelReason.
     */
    private var cancelReason=CancelReason()
    override fun onSyncEvents() {
        super.onSyncEvents()
        // Bound to viewLifecycleOwner so the observer goes away with the view, while the view
        // model lives on with the activity.
        viewModel.cancelReasons.observe(viewLifecycleOwner, Observer { it ->
            adapter.submitList(it)
            // Forces every row to rebind, even when submitList finds nothing changed.
            adapter.notifyDataSetChanged()
        })
        binding.toolbar.setOnLeftClickListener(View.OnClickListener {
            activity!!.onBackPressed()
        })

        binding.cancel.rxOnClick {
            activity!!.onBackPressed()
        }
        binding.confirm.rxOnClick {
            // For id 0 the stored reason is swapped for a new one carrying the typed text, e.g. id
            // 0 with the description typed in edtReason. Any other id is sent unchanged.
            var reason=cancelReason
            // id 0 takes the reason typed by the user
            if (cancelReason.id==0)
            {
                val edtReason=view!!.findViewById<AppCompatEditText>(R.id.edtReason)
                reason=CancelReason(id = 0, description = edtReason.getValue())
            }
            if (isCancelAll==true){
                viewModel.denyAll(reason)
            } else {
                // A single deny needs the request from the arguments. Without one, nothing is
                // sent, but the screen still closes.
                if (null!=request) {
                    viewModel.deny(request!!, reason)
                }
            }
            activity!!.onBackPressed()
        }

    }


    override fun onSyncViews() {
        super.onSyncViews()
        adapter = CancelReasonAdapter(
            appExecutors = AppExecutors(),callback = this
        )
        binding.viewReason.adapter = adapter
        binding.viewModel=viewModel

        // Reads the keys "CANCEL" and "CANCEL_ALL". A missing CANCEL_ALL falls back to false.
        this.request=arguments?.get("CANCEL") as RegistrationRequest?
        this.isCancelAll=arguments?.get("CANCEL_ALL") as Boolean? ?: false

        // Only starts the load; the reasons arrive through the cancelReasons observer.
        viewModel.getCancelReason()
    }
}
