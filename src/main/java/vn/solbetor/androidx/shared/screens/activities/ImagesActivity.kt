/*
 * Full-screen image viewer. start opens it with a list of image URLs, drops empty strings, and
 * clears activities above an existing instance. The URLs are shown in a RecyclerView that snaps to
 * one item per swipe and draws a page indicator.
 */
package vn.solbetor.androidx.shared.screens.activities

import android.content.Context
import androidx.recyclerview.widget.PagerSnapHelper
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.shared.R
import vn.solbetor.androidx.shared.databinding.ActivityImagesBinding
import vn.solbetor.androidx.shared.executors.AppExecutors
import vn.solbetor.androidx.shared.screens.adapters.ImagesAdapter
import vn.solbetor.androidx.shared.screens.widgets.PagerIndicatorDecoration

class ImagesActivity : BindingCoreActivity<ActivityImagesBinding>(R.layout.activity_images) {

    companion object {
        private const val TAG_URLs = "TAG_URLs"

        @JvmStatic
        fun start(context: Context, urls: List<String>) {
            with(context) {
                startActivity(
                    context.intentFor<ImagesActivity>(
                        TAG_URLs to urls.mapNotNull { if (it.isEmpty()) null else it }).clearTop()
                )
            }
        }
    }

    private var imagesAdapter: ImagesAdapter? = null

    /**
     * Runs after onSyncViews, so imagesAdapter already exists. If the extras or the URL list are
     * missing, nothing is submitted.
     */
    override fun onSyncData() {
        super.onSyncData()
        intent.extras?.let {
            it.getStringArrayList(TAG_URLs)?.let { listUrls ->
                imagesAdapter?.submitList(listUrls)
            }
        }
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.toolbar.onLeftClickListener { onBackPressed() }
        imagesAdapter = ImagesAdapter(AppExecutors())
        binding.recyclerView.apply {
            this.adapter = imagesAdapter
            this.addItemDecoration(PagerIndicatorDecoration())
            // PagerSnapHelper makes each fling settle on a single item, which gives pager-like
            // paging.
            PagerSnapHelper().attachToRecyclerView(this)
        }
    }
}
