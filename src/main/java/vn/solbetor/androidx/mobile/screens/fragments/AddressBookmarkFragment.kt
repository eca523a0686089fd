/*
 * Lets the user pick an address from a debounced text search, a list of recent or matched places
 * and a snapping strip of bookmarked places. The arguments are read into fields in onCreate, and
 * onSyncViews then builds the two adapters and click handlers from them. onSyncEvents feeds
 * AddressViewModel's LiveData into those adapters and pushes typed text to the view model. Every
 * user choice leaves the screen as an AddressUIState passed to viewModel.dispatchEvent, never as a
 * direct navigation call. The view model is activity-scoped, so the same instance is shared with
 * any other fragment of that activity that uses this factory.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.gms.maps.model.LatLng
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentAddressBookMarkBinding
import vn.solbetor.androidx.mobile.screens.adapters.BookmarkAdapter
import vn.solbetor.androidx.mobile.screens.adapters.PlaceAdapter
import vn.solbetor.androidx.mobile.vm.AddressUIState
import vn.solbetor.androidx.mobile.vm.AddressViewModel
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.location.LocationUtils
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.ThemeUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.shared.utils.autoCleared

class AddressBookmarkFragment : CoreFragment() {
    companion object {

        private const val KEY_HAS_FAVORITE = "KEY_HAS_FAVORITE"
        private const val KEY_STATE = "KEY_STATE"
        private const val KEY_BOOKING_SERVICE = "KEY_BOOKING_SERVICE"

        @JvmStatic
        fun getInstance(state: Int, hasFavorite: Boolean, serviceId: Int = -1): AddressBookmarkFragment {
            return AddressBookmarkFragment().also {
                val args = Bundle()
                args.putInt(KEY_STATE, state)
                args.putBoolean(KEY_HAS_FAVORITE, hasFavorite)
                args.putInt(KEY_BOOKING_SERVICE, serviceId)
                it.arguments = args
            }
        }

    }

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentAddressBookMarkBinding by autoCleared()
    private var placeAdapter: PlaceAdapter by autoCleared()
    private var bookMarkAdapter: BookmarkAdapter by autoCleared()
    private var addressState = -1
    private var hasFavorite = true
    private var serviceId = -1
    /**
     * Holds subscriptions tied to the view; it is cleared, not disposed, in onDestroyView so it
     * can accept new subscriptions when the view is created again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Created on first access, so viewModelFactory must already be injected by then;
     * requireActivity() scopes it to the host activity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(AddressViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the fields keep their defaults: state -1, favorites shown, service -1.
        arguments?.let {
            addressState = it.getInt(KEY_STATE)
            hasFavorite = it.getBoolean(KEY_HAS_FAVORITE)
            serviceId = it.getInt(KEY_BOOKING_SERVICE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_address_book_mark,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.clear()
        // Undoes the light status bar that onResume applies each time the fragment resumes.
        ThemeUtils.clearLightStatusBar(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        ThemeUtils.setLightStatusBar(
            requireActivity(),
            ContextCompat.getColor(requireActivity(), R.color.colorPrimaryLight)
        )
    }

    override fun onSyncData() {
        super.onSyncData()
        // The callback may deliver null, in which case the adapter keeps its previous location.
        LocationUtils.self().getLatestLocation {
            it?.let {
                placeAdapter.doUpdateCurrentLocation(LatLng(it.latitude, it.longitude))
            }
        }
        viewModel.loadFavoritePlaces()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        viewModel.viewState.observe(this, Observer(this::render))
        // Each list from the view model ends the loading shimmer started by a search, and an empty
        // list hides the list and shows the empty image instead.
        viewModel.places.observe(this, Observer {
            placeAdapter.submitList(it)
            binding.rvPlaceHistories.isVisible = it.isNotEmpty()
            binding.viewSectionAddressLoader.stopShimmer()
            binding.viewSectionAddressLoader.isVisible = false
            binding.imgEmpty.isVisible = it.isEmpty()
        })

        viewModel.favoritePlaces.observe(this, Observer {
            bookMarkAdapter.submitList(it?.toList())
        })

        // Completes the detail lookup started for an incomplete place in the place adapter's click
        // handler, turning the fetched place into a success event.
        viewModel.place.observe(this, Observer {
            viewModel.dispatchEvent(AddressUIState.GoSuccess(it))
        })

        // The debounce means only the text present 850 ms after the last keystroke is handled.
        RxTextView.afterTextChangeEvents(binding.header.findViewById<AppCompatEditText>(R.id.editAddress))
            .debounce(850, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A length above one runs a search, so "ab" queries, while "a" or an empty
                    // field falls back to the recent places for this address state.
                    if ((it.editable()?.length ?: 0) > 1) {
                        binding.viewSectionAddressLoader.startShimmer()
                        viewModel.query(it.editable()?.toString() ?: "")
                    } else {
                        viewModel.getRecentSearchPlaces(addressState)
                    }
                },
                {
                    Timber.d(it)
                }
            )
            .addTo(viewDisposables)

        binding.header.setOnBackClickListener {
            viewModel.dispatchEvent(AddressUIState.GoBack)
        }
        binding.header.setOnPickMapClickListener {
            viewModel.dispatchEvent(AddressUIState.GoMaps)
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.isTaxi = serviceId == VehicleUtils.TAXI || serviceId == VehicleUtils.TAXI_7
        binding.header.setStateUI(addressState)
        placeAdapter = PlaceAdapter(
            appExecutors = appExecutors,
            itemClick = {
                it?.apply {
                    // A place that is not valid is first looked up by its id, with an empty id
                    // when placeId is null, and the result arrives through viewModel.place.
                    if (!isValid()) {
                        viewModel.getDetailOfPlace(placeId ?: "")
                    } else {
                        viewModel.dispatchEvent(AddressUIState.GoSuccess(this))
                    }
                }
            }
        )
        binding.rvPlaceHistories.adapter = placeAdapter
        // Clearing the fling listener leaves this list without a fling handler.
        binding.rvPlaceHistories.onFlingListener = null

        bookMarkAdapter = BookmarkAdapter(appExecutors)
        binding.rvFavoritePlace.adapter = bookMarkAdapter
        // SnapHelper.attachToRecyclerView throws if a fling listener is already set, so it is
        // cleared before the snap helper is attached.
        binding.rvFavoritePlace.onFlingListener = null

        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvFavoritePlace)
        binding.rvFavoritePlace.addOnItemClickListener { _, position, _ ->
            bookMarkAdapter.get(position)?.let {
                if (it.isValid()) {
                    viewModel.dispatchEvent(AddressUIState.GoSuccess(it.toPlace()))
                } else if (it.typeId == -1) {
                    viewModel.dispatchEvent(AddressUIState.GoFavoritePlace)
                }
            }
        }

        // Hides the bookmark strip entirely when the caller passed hasFavorite as false.
        binding.rvFavoritePlace.isGone = !hasFavorite
        binding.viewNoDestination.rxOnClick {
            viewModel.dispatchEvent(AddressUIState.GoBookingWithoutPlace)
        }

        binding.viewRealityTrip.rxOnClick {
            viewModel.dispatchEvent(AddressUIState.GoBookingRealityTrip)
        }


    }

    override fun showLoading(isShow: Boolean) {
        // Shows the progress bar while loading and hides it otherwise.
        if (isShow) {
            binding.progressBar.show()
        } else {
            binding.progressBar.hide()
        }
    }
}
