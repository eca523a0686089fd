/*
 * Holds a Napas top-up request as a Parcelable data class in which every field has a default, so
 * callers set only what differs.
 */
package vn.solbetor.androidx.data.models.topup

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.PrefsUtils

/**
 * The deviceId default is read from PrefsUtils each time an instance is built without it.
 */
@Parcelize
data class TopupNapas(
        val environment: String = "MobileApp",
        val cardScheme: String = "",
        val enable3DSecure: Boolean = false,
        val deviceId: String = PrefsUtils.self().getDeviceId(),
        val orderAmount: Double = 0.0,
        val tokenId: Int = 0,
        val detail: String = "test",
        val orderCurrency: String = "VND",
        val channel: String = "1234"
) : Parcelable
