/*
 * A map screen for picking an address: it reads an address state and an optional starting place
 * from its arguments, then centres the map on that place when it is valid, or falls back to the
 * base class's current-location move. When the camera goes idle, its target is sent to
 * AddressViewModel to resolve a place, and the observed result becomes the toolbar title. A camera
 * move hides the my-location button until the next idle. AddressViewModel is scoped to the host
 * activity and MapsViewModel to this fragment, and the map and sync hooks all read the binding
 * that onCreateView sets.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentAddressMapsBinding
import vn.solbetor.androidx.mobile.vm.AddressUIState
import vn.solbetor.androidx.mobile.vm.AddressViewModel
import vn.solbetor.androidx.mobile.vm.MapsViewModel
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.ThemeUtils

class AddressMapsFragment : MapsFragment() {
    companion object {
        private const val KEY_STATE = "KEY_STATE"
        private const val KEY_CURRENT_PLACE = "KEY_CURRENT_PLACE"

        @JvmStatic
        fun getInstance(state: Int, currentPlace: Place?): AddressMapsFragment {
            val fragment = AddressMapsFragment()
            val args = Bundle()
            args.putInt(KEY_STATE, state)
            args.putParcelable(KEY_CURRENT_PLACE, currentPlace)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity scope shares this model with the host activity, and lazy delays requireActivity()
     * and the injected factory until first use, after attachment and injection.
     */
    private val addressViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(AddressViewModel::class.java)
    }

    private val mapsViewModel by lazy {
        ViewModelProviders.of(this@AddressMapsFragment, viewModelFactory).get(MapsViewModel::class.java)
    }

    private var binding: FragmentAddressMapsBinding by autoCleared()
    /**
     * Stays -1 when there are no arguments, which falls into the destination branch of onSyncData.
     */
    private var mAddressState = -1
    private var mCurrentPlace: Place? = null

    /**
     * The stored place wins only if isValid(); for example, a null or invalid place goes to
     * super.moveToCurrentLocation with the same animate flag.
     */
    override fun moveToCurrentLocation(isAnimate: Boolean) {
        mCurrentPlace?.let {
            if (it.isValid()) {
                this@AddressMapsFragment.moveToLocation(it.toLatLng(), isAnimate)
                return
            }
        }
        super.moveToCurrentLocation(isAnimate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mAddressState = it.getInt(KEY_STATE)
            mCurrentPlace = it.getParcelable(KEY_CURRENT_PLACE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentAddressMapsBinding>(
                inflater,
                R.layout.fragment_address_maps,
                container,
                false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            mapsViewModel = this@AddressMapsFragment.mapsViewModel
            addressViewModel = this@AddressMapsFragment.addressViewModel
        }
        return binding.root
    }

    /**
     * Undoes the light status bar that onResume sets, although it is set on every resume and
     * cleared only here.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThemeUtils.clearLightStatusBar(requireActivity())
    }

    override fun onMapReady(googleMaps: GoogleMap?) {
        moveToCurrentLocation(false)
    }

    /**
     * A null latLng is passed to the view model unchanged.
     */
    override fun onMapsIdle(latLng: LatLng?) {
        appExecutors.mainThread().execute {
            binding.buttonMyLocation.visibility = View.VISIBLE
        }
        addressViewModel.getPlaceFromLatLng(latLng)
    }

    override fun onMapsInit(): MapView? {
        binding.mapView.apply {
            // The MapView is created with the saved bundle before it is returned, so the caller
            // gets a map view that has already been through onCreate.
            onCreate(getMapViewBundle())
            return this
        }
    }

    override fun onMapsMoveStarted() {
        super.onMapsMoveStarted()
        // Hiding the button and notifying the view model run together in one main-thread task, in
        // that order.
        appExecutors.mainThread().execute {
            binding.buttonMyLocation.visibility = View.GONE
            addressViewModel.onMapsMoveStarted()
        }
    }

    override fun onResume() {
        super.onResume()
        ThemeUtils.setLightStatusBar(requireActivity(), ContextCompat.getColor(requireActivity(), R.color.colorPrimaryDark))
    }

    override fun onSyncData() {
        super.onSyncData()
        // States 0 and 2 show the pickup marker, every other state the destination marker
        if (mAddressState == 0 || mAddressState == 2) {
            binding.imagePin.setImageResource(R.drawable.ic_map_pickup_marker)
            binding.buttonConfirm.setBackgroundColor(Color.parseColor("#00613D"))
        } else {
            binding.imagePin.setImageResource(R.drawable.ic_map_destination_marker)
            binding.buttonConfirm.setBackgroundColor(Color.parseColor("#ef5222"))
        }

        // Observing with viewLifecycleOwner drops this observer when the view is destroyed; a null
        // place is shown as the searching title.
        addressViewModel.placeOnMaps.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                appExecutors.mainThread().execute {
                    binding.toolbar.setTitle(it.address, true)
                }
            } else {
                appExecutors.mainThread().execute {
                    binding.toolbar.setTitle(getString(R.string.home_searching), true)
                }
            }
        })

    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.buttonMyLocation.rxOnClick {
            moveToCurrentLocation(true)
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        // Back navigation goes through the view model as a GoBack event instead of being handled
        // here.
        binding.toolbar.setOnLeftClickListener {
            addressViewModel.dispatchEvent(AddressUIState.GoBack)
        }
    }
}
