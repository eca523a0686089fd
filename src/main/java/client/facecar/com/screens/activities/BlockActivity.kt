/*
 * Displays the block list loaded by BlockViewModel, switching between a RecyclerView and an empty
 * view. onSyncViews creates the adapter, onSyncEvents observes the view model's state and list,
 * and onSyncData asks for the blocks. Each new list is handed to the adapter, and the visibility
 * is recomputed. The blocks observer uses the lateinit adapter, so onSyncViews must have run
 * before any list is delivered.
 */
package client.facecar.com.screens.activities

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import client.facecar.com.R
import client.facecar.com.databinding.ActivityBlockBinding
import client.facecar.com.screens.adapters.BlocksAdapter
import client.facecar.com.screens.dialogs.DriverFindingBottomSheet
import client.facecar.com.utils.Utils
import client.facecar.com.vm.BlockViewModel
import javax.inject.Inject
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class BlockActivity : CoreActivity() {
    private val binding: ActivityBlockBinding by activityBinding(R.layout.activity_block)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(BlockViewModel::class.java)
    }
    private lateinit var adapter: BlocksAdapter
    override fun onSyncViews() {
        super.onSyncViews()
        binding.lifecycleOwner = this

        adapter = BlocksAdapter()
        binding.recyclerView.adapter = adapter
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.toolbar.setOnLeftClickListener(View.OnClickListener { onBackPressed() })

        viewModel.viewState.observe(this, Observer {
            render(it)
        })

        viewModel.blocks.observe(this, Observer {
            adapter.submitList(it)
            // Recomputed on every list delivery as well as when loading ends, so the empty view
            // follows each new list.
            notifyDataChanged()
        })
    }

    override fun onSyncData() {
        super.onSyncData()
        viewModel.getBlocks()
    }

    private val driverFindingBottomSheet = DriverFindingBottomSheet()

    fun showDriverFindingDialog(view: View) {
        driverFindingBottomSheet.show(supportFragmentManager) {

        }
    }

    override fun showError(message: String?) {
        Dialog.showNewOKActionDialog(this, getString(R.string.s_add_driver_err_title), Utils.getMessageError(this, message), getString(R.string.s_try_again)) {
        }
    }

    override fun showLoading(isShow: Boolean) {
        if (isShow) this.showLoading() else {
            // Finishing a load refreshes the empty or list state before the loading indicator goes
            // away.
            notifyDataChanged()
            this.dismissLoading()
        }
    }

    /**
     * The two views are exclusive: with itemCount 0 the empty view shows and the list is GONE, and
     * with 3 items the list shows and the empty view is GONE.
     */
    private fun notifyDataChanged() {
        binding.viewEmpty.visibility = if (adapter.itemCount > 0) View.GONE
        else View.VISIBLE
        binding.recyclerView.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BlockActivity::class.java))
        }
    }

}
