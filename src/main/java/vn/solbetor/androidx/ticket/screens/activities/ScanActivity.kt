/*
 * Hosts the scan navigation graph and serves as the callback target for the scan and scan-result
 * fragments. The NavController is found in onSyncViews and posted into LiveData. The navigation
 * methods read it back from there and do nothing while it is still null. A fragment event either
 * sends a result back to the caller and finishes the activity, or moves forward inside the graph
 * to the result screen.
 */
package vn.solbetor.androidx.ticket.screens.activities

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.findNavController
import org.jetbrains.anko.startActivity
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.extensions.hideKeyboardIfNeed
import vn.solbetor.androidx.shared.screens.activities.CoreActivity
import vn.solbetor.androidx.shared.utils.ThemeUtils
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.QRCode
import vn.solbetor.androidx.ticket.databinding.ActivityScanBinding
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragment
import vn.solbetor.androidx.ticket.screens.fragments.ScanFragmentDirections
import vn.solbetor.androidx.ticket.screens.fragments.ScanResultFragment

class ScanActivity : CoreActivity(), ScanFragment.ScanFragmentEvent,
  ScanResultFragment.ScanResultFragmentEvent {

  private val binding: ActivityScanBinding by activityBinding(R.layout.activity_scan)

  /**
   * Written only by onSyncViews and read through the read-only view below via .value.
   */
  private val _currentNavController = MutableLiveData<NavController>()
  private val currentNavController: LiveData<NavController> = _currentNavController

  companion object {
    const val REQUEST_SCAN_QR_RESULT = "REQUEST_SCAN_QR_RESULT"

    fun start(context: Context) {
      context.startActivity<ScanActivity>()
    }
  }

  override fun onSyncViews() {
    super.onSyncViews()
    binding.lifecycleOwner = this
    // postValue hands the value to the main thread later, so right after this line
    // currentNavController.value can still be null; the ?. calls below then skip navigation
    // instead of crashing.
    _currentNavController.postValue(findNavController(R.id.graph_scan))
  }

  override fun onDestroy() {
    hideKeyboardIfNeed()
    ThemeUtils.redrawStatusBar(this)
    super.onDestroy()
  }

  override fun onSupportNavigateUp(): Boolean =
    currentNavController.value?.navigateUp() ?: false

  /**
   * Returns to the caller with RESULT_OK and an Int extra of 2 under REQUEST_SCAN_QR_RESULT, then
   * closes the scan screen.
   */
  override fun navigateToPromotions() {
    val intent = Intent().apply {
      putExtra(REQUEST_SCAN_QR_RESULT, 2)
    }
    setResult(RESULT_OK, intent)
    finish()
  }

  override fun navigateToScanResult(value: Int, qrCode: QRCode?) {
    try {
      // navigate throws if the current destination has no such action; the catch only prints the
      // trace, so the activity stays open on its current screen.
      val action = ScanFragmentDirections.actionScanToScanResult(qrCode, value)
      currentNavController.value?.navigate(action)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
