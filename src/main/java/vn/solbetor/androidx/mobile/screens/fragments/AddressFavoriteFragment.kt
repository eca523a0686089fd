/*
 * Shows the user's saved places as one list, with a header row, home and work rows (placeholders
 * when none are saved), then the other places. onResume asks the view model to load places, and
 * the observer set in onSyncEvents turns each result into adapter rows. It then hides the loading
 * shimmer. The view model is scoped to the activity, so its state is shared with other screens of
 * that activity. Clicks become FavoriteUIState events, and the observer needs placeAdapter
 * assigned before results arrive.
 */
package vn.solbetor.androidx.mobile.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.FragmentAddressFavoriteBinding
import vn.solbetor.androidx.mobile.screens.adapters.FavoritesAdapter
import vn.solbetor.androidx.mobile.vm.FavoriteUIState
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared

class AddressFavoriteFragment : CoreFragment() {

    /**
     * Set only from the arguments in onCreate, and it decides whether tapping a row sends a result
     * back.
     */
    private var isFromAddress = false

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var binding: FragmentAddressFavoriteBinding by autoCleared()

    /**
     * Built lazily, so viewModelFactory must already be injected on first access; the activity
     * scope keeps one instance across fragments.
     */
    private val viewModel: FavoriteViewModel by lazy {
        ViewModelProviders
            .of(this.requireActivity(), viewModelFactory)
            .get(FavoriteViewModel::class.java)
    }

    private var placeAdapter: FavoritesAdapter by autoCleared()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments the flag stays false.
        arguments?.run {
            isFromAddress = getBoolean(KEY_FROM_ADDRESS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_address_favorite,
            container, false
        )

        // The view's lifecycle makes binding updates stop when the view is destroyed, not the
        // fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Loading on every resume picks up places added or edited on screens reached from here.
        viewModel.apply { loadFavoritePlaces() }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        binding.toolbar.setOnLeftClickListener {
            viewModel.dispatchEvent(FavoriteUIState.GoBack)
        }

        binding.toolbar.setOnRightClickListener {
            viewModel.dispatchEvent(FavoriteUIState.GoAdd)
        }

        // Only the first home (typeId 1) and first work (typeId 2) place are kept, and typeIds
        // outside 1 to 3 are dropped. With a saved home and two others created at 5 and 9, the
        // rows are: saved header, home, work placeholder, other header, other 9, other 5.
        viewModel.favoritePlaces.observe(viewLifecycleOwner, Observer<FavoritePlaces> { list ->
            val newList = list.sortedBy { it.typeId }
            val homeList = newList.filter { it.typeId == 1 }
            val workList = newList.filter { it.typeId == 2 }
            val otherList = newList.filter { it.typeId == 3 }.sortedByDescending { it.createdAt }
            // Saved header, home and work (placeholders when missing), then other places newest first
            placeAdapter.submitList(mutableListOf<FavoritePlace>().apply {
                // Header rows are places with only a name set.
                add(FavoritePlace().apply { name = getString(R.string.booking_place_saved) })
                add(
                    if (homeList.isNotEmpty()) homeList[0]
                    else FavoritePlace().apply {
                        name = getString(R.string.booking_place_home)
                        address = getString(R.string.booking_place_home)
                        typeId = 1
                    }
                )
                // The work placeholder carries typeId 2 like a real work entry.
                if (workList.isNotEmpty()) add(workList[0])
                else add(FavoritePlace().apply {
                    name = getString(R.string.booking_place_work)
                    address = getString(R.string.booking_place_work)
                    typeId = 2
                })
                // The other header is added only when there are other places.
                if (otherList.isNotEmpty()) {
                    add(FavoritePlace().apply {
                        name = getString(R.string.booking_place_other)
                    })
                    addAll(otherList)
                }
            })
            // The list is revealed and the shimmer hidden once data arrives.
            binding.rvFavorite.visibility = View.VISIBLE
            binding.viewLoading.stopShimmer()
            binding.viewLoading.visibility = View.GONE
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        placeAdapter = FavoritesAdapter(appExecutors = appExecutors,
            callBack = object :
                FavoritesAdapter.OnFavoriteItemClickedListener {
                override fun onEditClicked(position: Int) {
                    // position counts header and placeholder rows too, since it indexes the
                    // combined list.
                    viewModel.dispatchEvent(FavoriteUIState.GoEdit(placeAdapter[position]))
                }

                override fun onItemClicked(position: Int) {
                    // Taps do nothing unless the screen was opened to pick an address.
                    if (isFromAddress) viewModel.dispatchEvent(FavoriteUIState.GoBackToAddress(placeAdapter[position]))
                }
            })
        binding.rvFavorite.adapter = placeAdapter
    }

    companion object {

        private const val KEY_FROM_ADDRESS = "KEY_FROM_ADDRESS"

        /**
         * The flag goes into arguments, so onCreate reads it back when the system recreates the
         * fragment.
         */
        @JvmStatic
        fun getInstance(isFromAddress: Boolean): AddressFavoriteFragment {
            val fragment = AddressFavoriteFragment()
            Bundle().apply {
                putBoolean(KEY_FROM_ADDRESS, isFromAddress)
                fragment.arguments = this
            }

            return fragment
        }
    }
}
