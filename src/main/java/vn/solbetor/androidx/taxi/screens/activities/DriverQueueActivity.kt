/*
 * Shows the view model's error messages as failure dialogs and its toast messages as long toasts.
 * The error observer is added in onResume and removed in onStop and onDestroy, while the toast
 * observer is tied to the activity's lifecycle from onSyncEvents.
 */
package vn.solbetor.androidx.taxi.screens.activities

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.ActivityDriverQueueBinding
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class DriverQueueActivity :
    BindingCoreActivity<ActivityDriverQueueBinding>(R.layout.activity_driver_queue) {
    companion object {
        fun start(context: Context) {
            context.startActivity(context.intentFor<DriverQueueActivity>().clearTop())
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Reading viewModel before viewModelFactory is injected throws for the lateinit property.
     */
    private val viewModel: TaxiOperationViewModel by lazy {
        return@lazy ViewModelProviders.of(
            this,
            viewModelFactory
        )
            .get(TaxiOperationViewModel::class.java)
    }

    private val errObserver: Observer<String> =
        Observer { msg ->
            Dialog.showDialogFailed(msg, this@DriverQueueActivity, object : Dialog.OnDialogOKCallback {
                override fun onOkOnClick() {

                }
            })
        }

    override fun onDestroy() {
        viewModel.errorMsg.removeObserver(errObserver)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-adding the observer on each resume also delivers the value errorMsg already holds.
        viewModel.errorMsg.observe(this, errObserver)
    }

    override fun onStop() {
        viewModel.errorMsg.removeObserver(errObserver)
        super.onStop()
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        // Bound to this lifecycle owner, so toasts arrive only while the activity is started and
        // the observer is dropped on destroy.
        viewModel.toastMsg.observe(this, Observer { toastMsgId ->
            Toast.makeText(this, toastMsgId, Toast.LENGTH_LONG).let {
                this@DriverQueueActivity.let { _context ->
                    it.show()
                }
            }
        })
    }
}
