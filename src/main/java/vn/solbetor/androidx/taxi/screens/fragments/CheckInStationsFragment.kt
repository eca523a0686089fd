/*
 * Bottom sheet listing stations to check in at. The caller passes the location, the stations, the
 * current station id and a callback to show, which stores them on fields before showing the sheet.
 * onViewCreated then gives them to StationAdapter. When a row is picked, the adapter calls
 * adapterCallback, which passes the station to the caller, moves the adapter's current marker and
 * dismisses the sheet.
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

import vn.solbetor.androidx.shared.data.model.location.ShortLocation
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.dialogs.RoundedBottomSheetDialogFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.Station
import vn.solbetor.androidx.taxi.databinding.FragmentStationsBinding
import vn.solbetor.androidx.taxi.screens.adapters.StationAdapter

class CheckInStationsFragment : RoundedBottomSheetDialogFragment() {
    private var callback: OnCheckInCallback? = null
    private var shortLocation: ShortLocation? = null
    private var stations: ArrayList<Station> = arrayListOf()
    /**
     * -1 means no current station. It is also used when a null station is picked.
     */
    private var currentStationId: Int = -1
    private var binding by autoCleared<FragmentStationsBinding>()
    private var adapter by autoCleared<StationAdapter>()

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_stations,container,false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built from the values show stored, so show must have run before the view is created.
        adapter= StationAdapter(appExecutors = AppExecutors(),shortLocation = shortLocation, currentStationId = currentStationId,callback = adapterCallback)
        binding.recyclerViewStation.adapter= adapter
        adapter.submitList(stations)
        // The empty placeholder appears only when the list given to show has no items.
        binding.empty.visibility=if (stations.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Use this instead of the inherited show so every field is set before the sheet's view is
     * built.
     */
    fun show(manager: FragmentManager,shortLocation: ShortLocation? = null,  stations: ArrayList<Station>, currentStationId: Int, callback: OnCheckInCallback) {
        this.shortLocation=shortLocation
        this.stations= stations
        this.currentStationId=currentStationId
        this.callback = callback
        super.show(manager, TAG)
    }

    private val adapterCallback=object : StationAdapter.OnStationAdapterCallback{
        override fun onItemSelected(station: Station?) {
            callback?.onItemSelected(station = station)
            // A null station gives -1, which clears the current marker id.
            adapter.notifyCurrentChange(station?.id ?: -1)
            dismiss()
        }
    }

    interface OnCheckInCallback{
        fun onItemSelected(station: Station?)
    }
    companion object {
        /**
         * Inside the companion, this is the companion object, so the tag is the companion's class
         * name, ending in $Companion.
         */
        var TAG = this::class.java.name
    }
}
