/*
 * Shows the home notification list, where the view model loads notifications and its observed
 * streams drive the adapter, the loading spinner, the empty view and rendering. onSyncData
 * requests the list. onSyncViews binds the view model and creates the adapter. onSyncEvents
 * subscribes the observers and the item click handler, so the adapter must exist before data or
 * clicks arrive. Tapping a manifest notification asks HomeViewModel for the manifest, and its
 * published result then opens ManifestActivity.
 */
package client.facecar.com.screens.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import client.facecar.com.R
import client.facecar.com.databinding.FragmentHomeNotificationBinding
import client.facecar.com.screens.activities.NotificationActivity
import client.facecar.com.screens.adapters.NotificationAdapter
import client.facecar.com.ui.notification.ManifestActivity
import client.facecar.com.vm.HomeViewModel
import client.facecar.com.vm.NotificationViewModel
import javax.inject.Inject
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.args.NotificationArgs
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.extensions.addOnItemClickListener
import vn.solbetor.androidx.shared.screens.fragments.CoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.shared.utils.NetworkUtils

class HomeEcoNotificationFragment : CoreFragment() {

    @Inject lateinit var appExecutors: AppExecutors
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both view models come from the same injected factory and are scoped to this fragment, so
     * they live as long as it does.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(NotificationViewModel::class.java) }
    private val homeViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java) }

    private var binding: FragmentHomeNotificationBinding by autoCleared()

    private var adapter: NotificationAdapter by autoCleared()

    private fun showEmptyView(isEmpty: Boolean) {
        binding.viewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentHomeNotificationBinding>(inflater, R.layout.fragment_home_notification,
            container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter so the destroyed view's RecyclerView no longer references it;
        // onSyncViews creates a new one for the next view.
        binding.recyclerView.adapter = null
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.getNotifications()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        viewModel.observeData().observe(viewLifecycleOwner, Observer {
            it?.run {
                // The empty view is forced on only when the list is empty and the network is down.
                // Zero items while offline shows it, but zero items while online leaves it to
                // observeEmptyState, and a non-empty list never hides it here.
                if (isEmpty() && !NetworkUtils.isNetworkAvailable) showEmptyView(true)
                adapter.submitList(this)
            }
        })

        viewModel.observeNetworkState().observe(viewLifecycleOwner, Observer {
            showLoading(it.isLoading())
        })

        viewModel.observeEmptyState().observe(viewLifecycleOwner, Observer {
            showEmptyView(it.isEmpty())
        })

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            render(it)
        })

        // Fires after getManifest publishes a result and launches ManifestActivity from the host
        // activity with that value.
        homeViewModel.isShowManifest.observe(viewLifecycleOwner, Observer {
            // 1010: request code for the manifest screen
            ManifestActivity.start(activity!!, it!!, 1010)
        })

        // Dispatches on the tapped item's type. WEB opens a web view with title and extra, using
        // empty strings for nulls. MANIFEST requests the manifest only when extra holds text, so a
        // null or empty extra does nothing. Any other type opens the detail screen with the item
        // itself, and a null item at position i is ignored.
        binding.recyclerView.addOnItemClickListener { _, i, _ ->
            adapter.get(i)?.apply {
                when (type) {
                    NotificationArgs.WEB.keyCode -> WebViewActivity.start(requireContext(), title ?: "", extra ?: "")
                    NotificationArgs.MANIFEST.keyCode -> {
                        if (!extra.isNullOrEmpty()) {
                            homeViewModel.getManifest(extra)
                        }
                    }
                    else -> {
                        NotificationActivity.start(this@HomeEcoNotificationFragment, this)
                    }
                }
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel
        adapter = NotificationAdapter(appExecutors)
        binding.recyclerView.adapter = adapter
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) binding.progressBar.show() else binding.progressBar.hide()
    }
}
