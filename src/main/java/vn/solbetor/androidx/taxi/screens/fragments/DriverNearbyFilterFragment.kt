/*
 * Bottom sheet that offers distance filter values. show stores the current value, the options and
 * the callback, then shows the sheet. onViewCreated builds DriverNearbyFilterAdapter with the
 * current value and submits the options. Tapping a row reads the value at that position. If there
 * is one, it goes to the callback and the sheet closes.
 */
package vn.solbetor.androidx.taxi.screens.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import java.util.ArrayList

import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.DialogDriverNearbyFilterBinding
import vn.solbetor.androidx.taxi.screens.adapters.DriverNearbyFilterAdapter

class DriverNearbyFilterFragment : RoundedBottomSheetDialogFragment() {
    private var callback: OnDriverNearbyFilterEvent? = null
    /**
     * Stays 0 until show sets it. It reaches the adapter only when the view is created, so later
     * changes are not seen by an open sheet.
     */
    private var currentDistanceFilter: Int = 0

    private var binding by autoCleared<DialogDriverNearbyFilterBinding>()
    private var adapter by autoCleared<DriverNearbyFilterAdapter>()

    private var distancesFilter: ArrayList<Int> = arrayListOf()

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_driver_nearby_filter,
            container,
            false
        )
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = DriverNearbyFilterAdapter(
            appExecutors = AppExecutors(),
            currentDistanceFilter = this.currentDistanceFilter
        )
        binding.recyclerViewFilterOptions.adapter = adapter
        adapter.submitList(distancesFilter)
        // Clicks are caught on the RecyclerView by position, not inside the adapter.
        binding.recyclerViewFilterOptions.addOnItemClickListener { _, position, _ ->
            val selectDistance= adapter[position]
            // If no value is found at that position, nothing is reported and the sheet stays open.
            selectDistance?.let {
                this.callback?.onItemSelected(distanceFilter = it)
                dismiss()
            }
        }
    }

    fun show(
        manager: FragmentManager,
        currentDistanceFilter: Int,
        distancesFilter: ArrayList<Int>,
        callback: OnDriverNearbyFilterEvent? = null
    ) {
        // Runs pending transactions first so isAdded reflects an earlier show. A second call while
        // the sheet is already added returns here and keeps the first callback and values.
        manager.executePendingTransactions()
        if (isAdded) {
            return
        }
        this.callback = callback
        this.currentDistanceFilter = currentDistanceFilter
        this.distancesFilter = distancesFilter
        // The tag is the fully qualified class name of this fragment.
        super.show(manager, DriverNearbyFilterFragment::class.java.name)
    }

    /**
     * Receives the chosen distance value, exactly as it was in the list passed to show.
     */
    interface OnDriverNearbyFilterEvent {
        fun onItemSelected(distanceFilter: Int)
    }
}
