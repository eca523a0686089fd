/*
 * Holds the two navigation arguments of ScanResultFragment and converts them to and from a Bundle
 * under the keys "qrData" and "qrType". toBundle stores qrData as Parcelable or Serializable
 * depending on what QRCode implements. fromBundle reads the values back, falling back to null and
 * -1.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import vn.solbetor.androidx.ticket.data.models.QRCode

data class ScanResultFragmentArgs(
	val qrData: QRCode? = null,
	val qrType: Int = -1
) : NavArgs {
	@Suppress("CAST_NEVER_SUCCEEDS")
	fun toBundle(): Bundle {
		val result = Bundle()
		// If QRCode implements neither interface, qrData is left out of the bundle entirely.
		if (Parcelable::class.java.isAssignableFrom(QRCode::class.java)) {
			result.putParcelable("qrData", this.qrData as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(QRCode::class.java)) {
			result.putSerializable("qrData", this.qrData as Serializable?)
		}
		result.putInt("qrType", this.qrType)
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): ScanResultFragmentArgs {
			// Sets the class loader so that a Parcelable QRCode can be rebuilt from the bundle.
			bundle.classLoader = ScanResultFragmentArgs::class.java.classLoader
			val __qrData : QRCode?
			if (bundle.containsKey("qrData")) {
				if (Parcelable::class.java.isAssignableFrom(QRCode::class.java) ||
						Serializable::class.java.isAssignableFrom(QRCode::class.java)) {
					__qrData = bundle.get("qrData") as QRCode?
				} else {
					// Thrown only when the key is present but QRCode implements neither interface.
					throw UnsupportedOperationException(QRCode::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				__qrData = null
			}
			val __qrType : Int
			// A missing key gives -1, matching the constructor default, which ScanResultFragment
			// shows as the error case.
			__qrType = if (bundle.containsKey("qrType")) {
				bundle.getInt("qrType")
			} else {
				-1
			}
			return ScanResultFragmentArgs(__qrData, __qrType)
		}
	}
}
