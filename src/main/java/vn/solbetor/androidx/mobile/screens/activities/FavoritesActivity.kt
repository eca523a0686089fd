/*
 * Manages the user's favorite places in a two-page, swipe-locked pager with a list page and an
 * edit page. The favoriteUIState stream moves between pages or opens AddressActivity to pick a
 * location. When opened from AddressActivity, it can instead return the selected FavoritePlace and
 * finish. A Place picked in AddressActivity comes back through onActivityResult under GET_PLACE
 * and is passed to the view model.
 */
package vn.solbetor.androidx.mobile.screens.activities

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter

import javax.inject.Inject

import org.jetbrains.anko.intentFor

import vn.solbetor.androidx.data.models.location.Place
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.mobile.databinding.ActivityFavoritesBinding
import vn.solbetor.androidx.mobile.screens.fragments.AddressEditFavoriteFragment
import vn.solbetor.androidx.mobile.screens.fragments.AddressFavoriteFragment
import vn.solbetor.androidx.mobile.vm.FavoriteUIState
import vn.solbetor.androidx.mobile.vm.FavoriteViewModel
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class FavoritesActivity : CoreActivity() {
    companion object {
        private const val KEY_FROM_ADDRESS = "KEY_FROM_ADDRESS"
        /**
         * Request code for the AddressActivity launch in the GoPickAddress branch.
         */
        private const val GET_PLACE = 1001

        /**
         * Opens the screen with no extras, so isFromAddress stays false.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(
                context.intentFor<FavoritesActivity>()
            )
        }

        /**
         * AddressActivity calls this with fromAddress true, which the list page receives through
         * isFromAddress.
         */
        @JvmStatic
        fun startForResult(activity: Activity, fromAddress: Boolean = false, requestCode: Int) {
            activity.startActivityForResult(
                activity.intentFor<FavoritesActivity>(KEY_FROM_ADDRESS to fromAddress), requestCode
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FavoriteViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(FavoriteViewModel::class.java)
    }

    private val binding: ActivityFavoritesBinding by activityBinding(R.layout.activity_favorites)

    private var isFromAddress = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A reply without a Place under AddressActivity.DATA_KEY, or any result other than
            // RESULT_OK, is ignored.
            data?.getParcelableExtra<Place>(AddressActivity.DATA_KEY)?.let { place ->
                when (requestCode) {
                    GET_PLACE -> viewModel.doUpdateCurrentFavoritePlace(place)

                    else -> {
                        doNotCare()
                    }
                }
            }
        }
    }

    /**
     * Back on the edit page (1) slides to the list page (0); only on page 0 does the default back
     * run.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        viewModel.viewState.observe(this@FavoritesActivity, Observer { render(it) })

        viewModel.favoriteUIState.observe(this@FavoritesActivity, Observer {
            // The keyboard is hidden for every state before the branch runs, including states no
            // branch matches.
            hideKeyboardIfNeed(this)
            when {
                it is FavoriteUIState.GoBack -> onBackPressed()
                it is FavoriteUIState.GoAdd || it is FavoriteUIState.GoEdit -> {
                    binding.viewPager.setCurrentItem(1, true)
                }
                it is FavoriteUIState.GoPickAddress -> {
                    // State -1 and no maps flag, so AddressActivity opens on its bookmark page;
                    // its Place reply returns here under GET_PLACE.
                    AddressActivity.startForFavoriteResult(this, GET_PLACE, -1)
                }
                it is FavoriteUIState.GoBackToAddress -> {
                    // Pairs with AddressActivity's NEED_FAVORITE handler, which reads this extra.
                    setResult(Activity.RESULT_OK, Intent().apply { putExtra(AddressActivity.DATA_FAVORITE_KEY, it.favoritePlace) })
                    finish()
                }
            }
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()

        // Must be read before the adapter is set, because the list page is built with this flag.
        isFromAddress = intent.getBooleanExtra(KEY_FROM_ADDRESS, false)
        // Page changes happen only through setCurrentItem in this class.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2

            override fun createFragment(position: Int): androidx.fragment.app.Fragment {
                return when (position) {
                    0 -> AddressFavoriteFragment.getInstance(isFromAddress)
                    else -> AddressEditFavoriteFragment.instance
                }
            }
        }
        binding.viewPager.offscreenPageLimit = 2 /*Giữ trạng thái 2 view và ko destroy khi vuốt 2 mẩu pager*/
    }
}
