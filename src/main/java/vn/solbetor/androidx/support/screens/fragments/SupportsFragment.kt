/*
 * Shows a paged list of support messages from a Firestore query and switches between a shimmer
 * loading view, an empty view and the recycler view as the paging adapter reports its loading
 * states. onSyncViews builds the adapter, swipe-to-refresh reloads it, and tapping a message asks
 * the view model to open that message's detail. The view model is scoped to the activity, so the
 * toolbar title set in onResume and the navigation requests go through an instance shared with
 * that activity. showLoading and showEmpty change the same three views, and showLoading(true)
 * calls showEmpty(false) first.
 */
package vn.solbetor.androidx.support.screens.fragments

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import javax.inject.Inject
import vn.solbetor.androidx.shared.extensions.setOnSwipeRefreshListener
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.databinding.FragmentSupportsBinding
import vn.solbetor.androidx.support.screens.adapters.SupportMessageAdapter
import vn.solbetor.androidx.support.vm.SupportViewModel

class SupportsFragment : BindingCoreFragment<FragmentSupportsBinding>(R.layout.fragment_supports) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first use, so viewModelFactory must already be injected by then; keying it to
     * requireActivity() returns the same instance for every fragment of that activity.
     */
    private val viewModel: SupportViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)[SupportViewModel::class.java]
    }

    private var adapter by autoCleared<SupportMessageAdapter>()


    /**
     * Always hides and stops the shimmer first, then shows exactly one of the empty view or the
     * list.
     */
    private fun showEmpty(isShow: Boolean) {
        binding.viewLoading.isGone = true
        binding.viewLoading.stopShimmer()

        if (isShow) {
            binding.viewEmpty.isVisible = true
            binding.recyclerView.isGone = true
        } else {
            binding.viewEmpty.isGone = true
            binding.recyclerView.isVisible = true
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.updateToolbar(getString(R.string.support_list_support))
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // A refresh starts again from the first page, so the callback receives LOADING_INITIAL
        // again and the shimmer returns.
        binding.swipeLayout.setOnSwipeRefreshListener {
            makeVibrator()
            adapter.refresh()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()

        binding.viewModel = viewModel

        // With placeholders off, itemCount counts only loaded documents, which the FINISHED check
        // below relies on to detect an empty result.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(2)//The number of items we want the paged list to load before it hits the bottom of the list.
            .setPageSize(10)
            .build()

        // Tying the options to viewLifecycleOwner lets FirebaseUI start and stop listening with
        // the view rather than the fragment.
        val options = FirestorePagingOptions.Builder<SupportMessage>()
            .setLifecycleOwner(viewLifecycleOwner)
            .setQuery(viewModel.queryListOfSupportMessages(), config, SupportMessage::class.java)
            .build()

        // LOADING_MORE is ignored so that appending a page keeps the list on screen. On FINISHED
        // with zero items, for example a query with no matching documents, the empty view is
        // shown.
        adapter = SupportMessageAdapter(options, { state ->
            when (state!!) {
                LoadingState.LOADING_INITIAL -> showLoading(true)

                LoadingState.LOADING_MORE -> doNotCare()

                LoadingState.FINISHED -> {
                    showEmpty(adapter.itemCount <= 0)
                    showLoading(false)
                }

                LoadingState.LOADED, LoadingState.ERROR -> showLoading(false)

                else -> {
                }
            }
        }) { message -> viewModel.navigateToDetailOfSupport(message) }



        binding.recyclerView.adapter = adapter
    }

    /**
     * Hiding the loader shows the list and stops the shimmer but leaves the empty view as it is.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            showEmpty(false)
            binding.recyclerView.isGone = true
            binding.viewLoading.isVisible = true
            binding.viewLoading.startShimmer()
        } else{
            binding.recyclerView.isVisible = true
            binding.viewLoading.isGone = true
            binding.viewLoading.stopShimmer()
        }
    }
}
