/*
 * Shows the eco home screen: it inflates a data-bound layout, fills a RecyclerView with home pages
 * from an activity-scoped HomeViewModel, and sends taps on those pages to booking, ticket,
 * delivery or web screens. The CoreFragment hooks split the work: onSyncViews builds the adapter
 * and theme images, onSyncEvents attaches LiveData observers and a touch listener, and onSyncData
 * refreshes the balance whenever the network is up. The homePages observer submits to the adapter
 * created in onSyncViews, so the adapter has to be set before that observer first fires. A
 * manifest emitted by the view model opens ManifestActivity with request code 1010, and the result
 * of that screen decides which booking service onActivityResult opens.
 */
package client.facecar.com.screens.fragments

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import client.facecar.com.R
import client.facecar.com.databinding.FragmentHomeEcoBinding
import client.facecar.com.models.promotion.PromotionPredicates
import client.facecar.com.screens.activities.ExpressActivity
import client.facecar.com.screens.adapters.HomePageAdapter
import client.facecar.com.ui.booking.HomeVM
import client.facecar.com.ui.booking.PreBookingActivity
import client.facecar.com.ui.notification.ManifestActivity
import client.facecar.com.vm.HomeViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import javax.inject.Inject
import org.jetbrains.anko.internals.AnkoInternals
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.data.models.home.HomeEcoArgs
import vn.solbetor.androidx.data.models.home.HomePage
import vn.solbetor.androidx.mobile.args.ServiceTypeArgs
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.mobile.utils.FileUtils
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.ticket.screens.activities.TicketActivity

class HomeEcoFragment : CoreFragment() {

    /**
     * Any result that is not RESULT_OK with request code 1010 falls through to the last line and
     * opens car booking with HomeEcoArgs(false). For example, a cancelled manifest screen still
     * lands in car booking. An OK result without a "result_data" parcel returns early and opens
     * nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 1010 is the request code used when starting ManifestActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 1010) {
            val result = data!!.extras!!.getParcelable<PromotionPredicates>("result_data") ?: return

            // The service number is reduced by highestService to one category. Delivery, bike and
            // car categories open the matching booking with HomeEcoArgs(true). Any other value
            // falls back to car booking with HomeEcoArgs(false).
            when (VehicleUtils.highestService(result.service.toInt())) {
                VehicleUtils.DELIVERY -> {
                    PreBookingActivity.start(context, ServiceTypeArgs.VATO_DELIVERY, HomeEcoArgs(true))
                }
                VehicleUtils.BIKE, VehicleUtils.BIKE_PLUS -> {
                    PreBookingActivity.start(context, ServiceTypeArgs.VATO_BIKE, HomeEcoArgs(true))
                }
                VehicleUtils.CAR, VehicleUtils.CAR_PLUS, VehicleUtils.CAR_7 -> PreBookingActivity.start(context, ServiceTypeArgs.VATO_CAR, HomeEcoArgs(true))
                else -> PreBookingActivity.start(context, ServiceTypeArgs.VATO_CAR, HomeEcoArgs(false))
            }
            return
        }

        PreBookingActivity.start(context, ServiceTypeArgs.VATO_CAR, HomeEcoArgs(false))
    }

    /**
     * Scoped to the activity, so fragments of the same activity share this instance. The first
     * access needs viewModelFactory injected and the fragment attached, because of
     * requireActivity.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[HomeViewModel::class.java]
    }

    private var binding: FragmentHomeEcoBinding by autoCleared()
    private var adapter: HomePageAdapter by autoCleared()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appExecutors: AppExecutors

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_eco, container, false)
        // Tying bindings to the view lifecycle lets LiveData used in the layout update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the last trip is reloaded each time the screen comes back. It
        // is skipped when there is no context.
        context?.let {
            viewModel.getLastTrip(it)
        }
    }

    override fun onSyncData() {
        super.onSyncData()

        // The balance is fetched each time the observed network state is true, so every reconnect
        // triggers another fetch.
        NetworkUtils.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                viewModel.getBalance()
            }
        })
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        // Each manifest emission launches ManifestActivity with 1010, the code that
        // onActivityResult checks for.
        viewModel.isShowManifest.observe(viewLifecycleOwner, Observer<Manifest> {
            ManifestActivity.start(requireActivity(), it, 1010)
        })

        viewModel.homePages.observe(viewLifecycleOwner, Observer<List<HomePage>> {
            adapter.submitList(it)
            // The shimmer placeholder stays visible until the first list of pages arrives.
            binding.holderContainer.stopShimmer()
            binding.holderContainer.visibility = View.GONE
        })

        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {

            // A touch-down during a fling stops the scroll. Returning false leaves the gesture to
            // the items, so the same tap can still select one.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.action == MotionEvent.ACTION_DOWN && rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    rv.stopScroll()
                }
                return false
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
        })
    }

    override fun onSyncViews() {
        super.onSyncViews()

        binding.viewModel = viewModel
        // The when picks the first matching branch, so the named service ids are tested before the
        // 300–399 and 400–499 ranges. A null item or an id that matches nothing does nothing.
        adapter = HomePageAdapter(appExecutors, {
            when (it?.id) {
                ServiceTypeArgs.VATO_BIKE -> PreBookingActivity.start(context, ServiceTypeArgs.VATO_BIKE, HomeEcoArgs(false))
                ServiceTypeArgs.VATO_CAR -> {
                    // Car booking sets the default service on the HomeVM singleton and starts
                    // PreBookingActivity with no extras, instead of calling
                    // PreBookingActivity.start.
                    HomeVM.getInstance(context).setDefaultService(VehicleUtils.CAR)
                    startActivity(AnkoInternals.createIntent(requireActivity(), PreBookingActivity::class.java, emptyArray<Pair<String, Any?>>()))
                }
                ServiceTypeArgs.VATO_TAXI -> PreBookingActivity.start(context, ServiceTypeArgs.VATO_TAXI, HomeEcoArgs(false))
                ServiceTypeArgs.VATO_TICKET -> TicketActivity.start(requireContext())
                ServiceTypeArgs.VATO_DELIVERY -> ExpressActivity.start(requireContext())
                in 300..399 -> {
                    when {
                        // For ids 300–399, an http or https URL in data opens a web view. Any
                        // other data goes to getManifest, whose result comes back through
                        // isShowManifest.
                        URLUtil.isNetworkUrl(it?.data) -> WebViewActivity.start(requireContext(), it?.title, it?.data)
                        else -> viewModel.getManifest(it?.data)
                    }
                }
                in 400..499 -> WebViewActivity.start(requireContext(), it?.title, it?.data)
            }
        })

        binding.recyclerView.adapter = adapter

        // The theme images live under rootPath/Themes. takeIf turns a missing file into null, so
        // the layout's default background stays.
        val headerBgFile: File? = FileUtils.readFromDisk("${FileUtils.rootPath(requireActivity())}/Themes/bgr_home_header.png")?.takeIf { it.exists() }
        val footerBgFile: File? = FileUtils.readFromDisk("${FileUtils.rootPath(requireActivity())}/Themes/bgr_home_footer.png")?.takeIf { it.exists() }

        // Skipping Glide's disk and memory caches lets a replaced file at the same path show its
        // new image.
        headerBgFile?.let {
            Glide.with(requireContext())
                .load(Uri.parse("file://${it.path}"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.homeBanner.imgBgBanner)
        }

        // The footer banner is made visible only when its theme file exists. When the file is
        // missing, the banner is set to GONE.
        footerBgFile?.let {
            binding.imgBannerFooter.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(Uri.parse("file://${it.path}"))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgBannerFooter)
                ?: binding.imgBannerFooter.apply { visibility = View.GONE }
        } ?: binding.imgBannerFooter.apply { visibility = View.GONE }
    }
}
