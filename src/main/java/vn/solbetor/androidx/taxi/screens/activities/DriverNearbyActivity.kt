/*
 * Seeds the shared taxi operation view model with a default service id and an optional pick-up
 * location taken from the launch intent, and shows a failure dialog for each error message while
 * the screen is in the foreground. Callers launch it through start or startForResult. onCreate
 * copies the extras into the view model, and onResume attaches the error observer. onPause and
 * onDestroy detach that observer, and onDestroy also clears the pick-up location.
 */
package vn.solbetor.androidx.taxi.screens.activities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject
import org.jetbrains.anko.clearTop
import org.jetbrains.anko.intentFor
import vn.solbetor.androidx.data.models.place.ShortPlace
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog
import vn.solbetor.androidx.shared.screens.activities.BindingCoreActivity
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.databinding.ActivityDriverQueueBinding
import vn.solbetor.androidx.taxi.vm.TaxiOperationViewModel

class DriverNearbyActivity :
    BindingCoreActivity<ActivityDriverQueueBinding>(R.layout.activity_driver_nearby) {

    companion object {
        const val KEY_SERVICE_ID = "KEY_SERVICE_ID"
        const val KEY_LATLNG_ID = "KEY_LATLNG_ID"
        const val KEY_DRIVER_RESULT = "KEY_DRIVER_RESULT"

        @JvmStatic
        fun start(context: Context) {
            // clearTop reuses an instance already in the task by closing the activities above it;
            // no extras are passed, so onCreate sets service 0 and no pick-up location.
            context.startActivity(context.intentFor<DriverNearbyActivity>().clearTop())
        }

        @JvmStatic
        fun startForResult(
            activity: Activity,
            requestCode: Int,
            serviceId: Int,
            pickUpLocation: ShortPlace?
        ) {
            activity.startActivityForResult(
                activity.intentFor<DriverNearbyActivity>(
                    KEY_SERVICE_ID to serviceId,
                    KEY_LATLNG_ID to pickUpLocation
                )
                    .clearTop(), requestCode
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModelFactory must be injected before the first read of viewModel, otherwise the lateinit
     * access throws; the view model is scoped to this activity and outlives configuration changes.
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
            Dialog.showDialogFailed(msg, this@DriverNearbyActivity, object : Dialog.OnDialogOKCallback {
                override fun onOkOnClick() {

                }
            })
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //default serviceId
        viewModel.defaultService = intent.extras?.getInt(KEY_SERVICE_ID) ?: 0
        //pick-up location
        viewModel.startBookingLocation = intent.extras?.getParcelable<ShortPlace>(KEY_LATLNG_ID)?.toLatLng()
    }

    override fun onDestroy() {
        viewModel.errorMsg.removeObserver(errObserver)
        //reset onDestroy
        viewModel.startBookingLocation = null
        super.onDestroy()
    }

    override fun onPause() {
        viewModel.errorMsg.removeObserver(errObserver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // LiveData hands a newly added observer the value it already holds, so a stored message is
        // shown again after each resume.
        viewModel.errorMsg.observe(this, errObserver)
    }
}
