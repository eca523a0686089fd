/*
 * Builds the navigation action from the scan screen to the scan-result screen. It packs a QRCode
 * and an integer type into the argument Bundle under the keys qrData and qrType.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.data.models.QRCode

class ScanFragmentDirections private constructor() {
  private data class ActionScanToScanResult(val qrData: QRCode? = null, val qrType: Int =
      -1) : NavDirections {
    override fun getActionId(): Int = R.id.actionScanToScanResult

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The put call is chosen at run time by QRCode's type; if QRCode is neither Parcelable nor
      // Serializable, qrData is left out and only qrType is stored.
      if (Parcelable::class.java.isAssignableFrom(QRCode::class.java)) {
        result.putParcelable("qrData", this.qrData)
      } else if (Serializable::class.java.isAssignableFrom(QRCode::class.java)) {
        result.putSerializable("qrData", this.qrData as Serializable?)
      }
      result.putInt("qrType", this.qrType)
      return result
    }
  }

  companion object {
    /**
     * Public entry point; with no arguments it builds an action with null data and type -1.
     */
    fun actionScanToScanResult(qrData: QRCode? = null, qrType: Int = -1): NavDirections =
        ActionScanToScanResult(qrData, qrType)
  }
}
