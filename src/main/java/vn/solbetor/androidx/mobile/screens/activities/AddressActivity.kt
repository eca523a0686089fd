/*
 * Lets the user pick an address through a two-page, swipe-locked pager and hands the chosen result
 * back to the calling activity. The first page is a bookmark page and the second is a maps page.
 * Callers launch it through the companion starters, whose extras onSyncViews reads to configure
 * both pages and choose the start page. From then on, the view model's uiState stream drives
 * everything: most states set a result and finish, while others only move the pager or open
 * FavoritesActivity.
 */
package vn.solbetor.androidx.mobile.screens.activities

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter

import javax.inject.Inject

import org.jetbrains.anko.intentFor

import timber.log.Timber

import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.ActivityAddressBinding
import vn.solbetor.androidx.mobile.screens.fragments.AddressBookmarkFragment
import vn.solbetor.androidx.mobile.screens.fragments.AddressMapsFragment
import vn.solbetor.androidx.mobile.vm.AddressUIState
import vn.solbetor.androidx.mobile.vm.AddressViewModel
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.utils.NetworkUtils

/**
 * Activity pick address for any where
 */
class AddressActivity : CoreActivity() {

    companion object {

        /**
         * Used when FavoritesActivity needs a plain address: KEY_HAS_MAPS is omitted, so
         * onSyncViews reads hasMap as false and opens on the bookmark page, which also gets
         * hasFavorite false.
         */
        @JvmStatic
        fun startForFavoriteResult(activity: Activity, requestCode: Int, pickAddressState: Int) {
            activity.startActivityForResult(
                activity.intentFor<AddressActivity>(
                    KEY_STATE to pickAddressState,
                    KEY_HAS_FAVORITE to false
                ), requestCode
            )
        }

        /**
         * KEY_HAS_FAVORITE is not put here, so onSyncViews falls back to true; a serviceId left at
         * its default reaches the bookmark page as -1.
         */
        @JvmStatic
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            pickAddressState: Int,
            hasMap: Boolean,
            place: Place?,
            serviceId: Int? = -1
        ) {
            activity.startActivityForResult(
                activity.intentFor<AddressActivity>(
                    KEY_STATE to pickAddressState,
                    KEY_HAS_MAPS to hasMap,
                    KEY_PLACE to place,
                    KEY_BOOKING_SERVICE to serviceId
                ), requestCode
            )
        }

        private const val KEY_STATE = "KEY_STATE"
        private const val KEY_HAS_MAPS = "KEY_HAS_MAPS"
        private const val KEY_HAS_FAVORITE = "KEY_HAS_FAVORITE"
        private const val KEY_BOOKING_SERVICE = "KEY_BOOKING_SERVICE"
        private const val KEY_PLACE = "KEY_PLACE"

        /**
         * Request code for the FavoritesActivity launch in the GoFavoritePlace branch;
         * onActivityResult matches the reply against it.
         */
        private const val NEED_FAVORITE = 1002

        /**
         * Result extra keys read by callers: DATA_KEY holds a Place, DATA_KEY_REAL_TRIP a true
         * flag, DATA_FAVORITE_KEY a FavoritePlace.
         */
        const val DATA_KEY = "DATA_KEY"
        const val DATA_KEY_REAL_TRIP = "DATA_KEY_REAL_TRIP"
        const val DATA_FAVORITE_KEY = "DATA_FAVORITE_KEY"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily so viewModelFactory has been injected before the first access.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            AddressViewModel::class.java
        )
    }

    private val binding: ActivityAddressBinding by activityBinding(R.layout.activity_address)

    /**
     * The initial 1 is overwritten in onSyncViews, where a missing extra gives -1.
     */
    private var state: Int? = 1

    private var hasMap = true
    private var hasFavorite = true
    private var serviceId = -1
    private var place: Place? = null

    /**
     * Only a successful reply carrying a FavoritePlace is handled; a cancel or a missing extra
     * leaves this activity open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            val favorite = data?.getParcelableExtra<FavoritePlace>(DATA_FAVORITE_KEY)
            (favorite as? FavoritePlace)?.let {
                when (requestCode) {
                    NEED_FAVORITE -> {
                        // The favorite's name is replaced by its address on the same object before
                        // it is forwarded, so the caller reads the address as the name.
                        val result = Intent().apply { putExtra(DATA_FAVORITE_KEY, it.apply { name = it.address }) }
                        setResult(Activity.RESULT_OK, result)
                        finish()
                    }
                    else -> doNotCare()
                }
            }
        }
    }

    /**
     * With hasMap true the activity finishes at once from either page, without setting a result
     * here; otherwise back on the maps page (1) slides to the bookmark page (0), and only on page
     * 0 does the default back run.
     */
    override fun onBackPressed() {
        if (hasMap) {
            finish()
            return
        }
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // Branches that set a result fall through to the finish() at the end; GoBack, GoMaps,
        // GoFavoritePlace and unmatched states return early and keep the activity open.
        viewModel.uiState.observe(this@AddressActivity, Observer {
            when {
                it is AddressUIState.GoSuccess -> {
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra(DATA_KEY, it.place) })
                }

                it is AddressUIState.GoBack -> {
                    onBackPressed()
                    return@Observer
                }
                it is AddressUIState.GoFailure -> {
                    setResult(Activity.RESULT_CANCELED)
                }
                it is AddressUIState.GoMaps -> {
                    hideKeyboardIfNeed(this)
                    binding.viewPager.setCurrentItem(1, true)

                    return@Observer
                }
                it is AddressUIState.GoFavoritePlace -> {
                    // The FavoritePlace chosen there comes back through onActivityResult under
                    // NEED_FAVORITE.
                    FavoritesActivity.startForResult(this, fromAddress = true, requestCode = NEED_FAVORITE)
                    return@Observer
                }
                it is AddressUIState.GoBookingWithoutPlace -> {
                    // An empty Place is returned so the caller gets RESULT_OK without a chosen
                    // address.
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra(DATA_KEY, Place()) })
                }
                it is AddressUIState.GoBookingRealityTrip -> {
                    setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra(DATA_KEY, Place())
                        putExtra(
                            DATA_KEY_REAL_TRIP, true
                        )
                    })
                }
                else -> return@Observer
            }
            finish()
        })
    }


    override fun onSyncViews() {
        super.onSyncViews()
        // These reads must run before the adapter below creates its fragments, which take state,
        // hasFavorite, serviceId and place as arguments.
        state = intent.getIntExtra(KEY_STATE, -1)
        hasMap = intent.getBooleanExtra(KEY_HAS_MAPS, false)
        hasFavorite = intent.getBooleanExtra(KEY_HAS_FAVORITE, true)
        place = intent.getParcelableExtra(KEY_PLACE)
        serviceId = intent.getIntExtra(KEY_BOOKING_SERVICE, -1)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return when (position) {
                    0 -> AddressBookmarkFragment.getInstance(state ?: -1, hasFavorite, serviceId)
                    else -> AddressMapsFragment.getInstance(state ?: -1, place)
                }
            }
        }
        // Swiping is off, so the page changes only through setCurrentItem in this class.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(if (hasMap) 1 else 0, false)
        binding.viewPager.offscreenPageLimit = 2 /*Giữ trạng thái 2 view và ko destroy khi vuốt 2 mẩu pager*/
    }

    /**
     * The raw message is only logged; the user sees a generic text, the connection error when no
     * network is available and the unknown error otherwise.
     */
    override fun showError(message: String?) {
        Timber.e(message)
        super.showError(getString(if (NetworkUtils.isNetworkAvailable()) R.string.common_error_unknown else R.string.common_error_connect))
    }
}
