/*
 * A screen that shows support topics as a paged list loaded from a Firestore query supplied by the
 * shared SupportViewModel, and opens the create-request flow for the topic the user taps.
 * onSyncViews builds the paging adapter, and its loading-state callback switches between a shimmer
 * placeholder, an empty view and the list. onSyncEvents hooks pull-to-refresh to that same
 * adapter.
 */
package vn.solbetor.androidx.support.screens.fragments

import android.view.View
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
import vn.solbetor.androidx.support.data.model.SupportTopic
import vn.solbetor.androidx.support.databinding.FragmentSupportTopicsBinding
import vn.solbetor.androidx.support.screens.adapters.SupportTopicsAdapter
import vn.solbetor.androidx.support.vm.SupportViewModel

class SupportTopicsFragment :
    BindingCoreFragment<FragmentSupportTopicsBinding>(R.layout.fragment_support_topics) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so other screens in the same activity get this instance. Lazy, so
     * viewModelFactory must be injected before the first use in onResume or onSyncViews.
     */
    private val viewModel: SupportViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SupportViewModel::class.java)
    }

    /**
     * Assigned anew in each onSyncViews, because the options it wraps are tied to that view's
     * lifecycle owner.
     */
    private var adapter:SupportTopicsAdapter by autoCleared()

    override fun onResume() {
        super.onResume()
        viewModel.updateToolbar(getString(R.string.support_send_request))
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // Refreshing reloads the query from the first page through the adapter built in
        // onSyncViews.
        binding.swipeLayout.setOnSwipeRefreshListener {
            makeVibrator()
            adapter.refresh()
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.viewModel = viewModel

        // Pages hold 10 items, and the next page is fetched when the list is within 2 items of the
        // end. With placeholders off, itemCount counts only the rows that have loaded.
        val config = PagedList.Config
            .Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(2)
            .setPageSize(10)
            .build()

        // Binding to viewLifecycleOwner rather than the fragment makes the adapter follow the
        // view's lifecycle, not the fragment's.
        val options = FirestorePagingOptions.Builder<SupportTopic>()
            .setLifecycleOwner(viewLifecycleOwner)
            .setQuery(viewModel.queryListOfSupportTopics(),config, SupportTopic::class.java)
            .build()

        adapter = SupportTopicsAdapter(options, { state ->
            when(state){
                LoadingState.LOADING_INITIAL -> showLoading(true)
                LoadingState.LOADING_MORE -> doNotCare()
                LoadingState.FINISHED -> {
                    // A query that returns no documents leaves itemCount at 0, so the comparison
                    // is true and the empty view is shown.
                    showEmpty(adapter.itemCount > 0 == false)
                    showLoading(false)
                }
                LoadingState.ERROR,LoadingState.LOADED -> showLoading(false)
            }
        }, {topic ->  viewModel.navigateToCreateRequest(topic) })

        binding.recyclerView.adapter = adapter
    }

    /**
     * The loading state hides both the empty view and the list, so only the shimmer is visible.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow){
            showEmpty(false)
            binding.recyclerView.visibility = View.GONE
            binding.viewLoading.visibility = View.VISIBLE
            binding.viewLoading.startShimmer()
        }else{
            binding.recyclerView.visibility = View.VISIBLE
            binding.viewLoading.visibility = View.GONE
            binding.viewLoading.stopShimmer()
        }
    }

    /**
     * The shimmer is stopped whatever isShow is, so this also ends any loading display.
     */
    private fun showEmpty(isShow:Boolean){
        binding.viewLoading.visibility = View.GONE
        binding.viewLoading.stopShimmer()

        if (isShow){
            binding.viewEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }else{
            binding.viewEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
