/*
 * Shows one support conversation: the request passed as a navigation argument, its attached
 * images, a paged Firestore list of replies, and an input for sending a new reply. onSyncViews
 * builds both adapters, onSyncData feeds the images, and onSyncEvents wires swipe-to-refresh, the
 * send button and the view-model observers. Replies go through the activity-scoped
 * SupportViewModel, whose replySuccess event refreshes the paged list. When a load finishes,
 * comments are marked read unless a sent reply caused the refresh, and the view scrolls to the
 * newest reply.
 */
package vn.solbetor.androidx.support.screens.fragments

import android.widget.ScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import com.firebase.ui.firestore.paging.FirestorePagingOptions
import com.firebase.ui.firestore.paging.LoadingState
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.extensions.setOnSwipeRefreshListener
import vn.solbetor.androidx.shared.screens.activities.ImagesActivity
import vn.solbetor.androidx.shared.screens.fragments.BindingCoreFragment
import vn.solbetor.androidx.shared.utils.autoCleared
import vn.solbetor.androidx.support.R
import vn.solbetor.androidx.support.data.model.SupportMessage
import vn.solbetor.androidx.support.databinding.FragmentSupportBinding
import vn.solbetor.androidx.support.screens.adapters.SupportCommentsAdapter
import vn.solbetor.androidx.support.screens.adapters.SupportImagesAdapter
import vn.solbetor.androidx.support.vm.SupportViewModel

class SupportFragment :
    BindingCoreFragment<FragmentSupportBinding>(R.layout.fragment_support) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; being
     * lazy, it needs viewModelFactory injected before its first access.
     */
    private val viewModel: SupportViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SupportViewModel::class.java)
    }

    private var adapter: SupportCommentsAdapter by autoCleared()
    private var imagesAdapter: SupportImagesAdapter by autoCleared()
    private val params: SupportFragmentArgs by navArgs()
    /**
     * Kept so onDestroyView can dispose the text-change subscription together with the view.
     */
    private var afterTextChangeEvents: Disposable? = null

    // Set after a reply is sent, so a refresh does not mark comments as read again
    private var isRefresh = false

    /**
     * Builds the attachment strip; tapping any image opens the viewer with all of the request's
     * images, or an empty list when there is no message.
     */
    private fun initImagesAdapter() {
        imagesAdapter =
            SupportImagesAdapter(appExecutors, 1, object :
                SupportImagesAdapter.OnSupportImageCallback {
                override fun onDeleteImageClicked(url: String) {
                }

                override fun onAddImageClicked() {

                }

                override fun onImageClicked() {
                    ImagesActivity.start(
                        requireContext(), params.message?.supportImages
                            ?: arrayListOf()
                    )
                }

            })

        binding.viewSupport.recyclerViewImages.adapter = imagesAdapter
    }

    override fun onDestroyView() {
        // Resetting here lets a recreated view mark comments read again on its first finished
        // load.
        isRefresh = false
        afterTextChangeEvents?.dispose()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val title = getString(R.string.support_request_support_detail)
        viewModel.updateToolbar(title)
    }

    override fun onSyncData() {
        super.onSyncData()
        // Relies on initImagesAdapter having already run in onSyncViews; a null image list is
        // passed through as is.
        imagesAdapter.submitList(params.message?.supportImages)
    }

    override fun onSyncEvents() {
        super.onSyncEvents()

        // A manual refresh leaves isRefresh unchanged, so it marks comments read again only while
        // no reply has been sent from this view.
        binding.swipeLayout.setOnSwipeRefreshListener {
            makeVibrator()
            adapter.refresh()
        }

        viewModel.replySuccess.observe(viewLifecycleOwner, Observer {
            adapter.refresh()
            isRefresh = true
        })

        viewModel.isProcessLoading().observe(viewLifecycleOwner, Observer {
            showLoading(it)
        })

        // Send is enabled only when the text is non-empty after trimming leading and trailing
        // spaces, so "  " gives false; a null editable leaves the flag null. Only space characters
        // are trimmed, so a lone newline still enables send.
        afterTextChangeEvents = RxTextView.afterTextChangeEvents(binding.edtMessage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                binding.isEnableSendMessage = event.editable()?.trim(' ')?.let { it.length > 0 }
            }

        binding.imgSend.rxOnClick {
            viewModel.addConversation(params.message?.id, binding.edtMessage.text.toString())
            // Clearing the field fires the text watcher above, which disables send until new text
            // is typed.
            binding.edtMessage.setText("")
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()

        binding.item = params.message
        binding.isCloseChat = params.message?.isFinish

        // Pages of 10 items without placeholders; the next page is requested once the list is
        // within 2 items of its end.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPrefetchDistance(2)
            .setPageSize(10)
            .build()

        // Binding to the view lifecycle owner lets the FirebaseUI adapter start and stop listening
        // along with the view.
        val options =
            FirestorePagingOptions.Builder<SupportMessage>()
                .setLifecycleOwner(viewLifecycleOwner)
                .setQuery(
                    viewModel.queryConversation(params.message?.id), config,
                    SupportMessage::class.java
                )
                .build()

        adapter = SupportCommentsAdapter(options, {
            when (it) {
                LoadingState.LOADING_INITIAL -> {
                    showLoading(true)
                }

                LoadingState.LOADING_MORE -> {
                    doNotCare()
                }

                LoadingState.FINISHED -> {
                    showLoading(false)

                    if (!isRefresh) {
                        // Passes only the comments the adapter has loaded so far.
                        viewModel.changeStatusOfCommentsToRead(
                            params.message?.id,
                            adapter.getComments()
                        )
                    }

                    // Posted so the scroll runs after the RecyclerView has laid out the new items;
                    // the outer ScrollView is then moved to its bottom and the input takes focus.
                    binding.recyclerView.post(object : Runnable {
                        override fun run() {
                            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                        }
                    })

                    binding.viewContainer.fullScroll(ScrollView.FOCUS_DOWN)

                    binding.edtMessage.requestFocus()
                }

                LoadingState.ERROR -> {
                    showLoading(false)
                }

                LoadingState.LOADED -> {
                    showLoading(false)
                }
            }
        }) {

        }

        binding.recyclerView.adapter = adapter

        initImagesAdapter()
    }

    /**
     * Uses this layout's progress bar for the base class's loading indicator.
     */
    override fun showLoading(isShow: Boolean) {
        if (isShow) binding.progressBar.show()
        else binding.progressBar.hide()
    }
}
