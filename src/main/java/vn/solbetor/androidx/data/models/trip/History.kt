/*
 * A parcelable trip history entry built on BookInfo, with helpers that pick display addresses and
 * compute the final price.
 */
package vn.solbetor.androidx.data.models.trip

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

import kotlin.math.max

import vn.solbetor.androidx.data.models.booking.BookInfo
import vn.solbetor.androidx.data.models.booking.Vehicle

@Parcelize
@Keep
data class History(
        var createdAt: Long = 0,
        var id: String? = "",
        var type: Int = 0,
        var statusDetail: Int = 0,
        var status: Int = 0,
        var vehicle: Vehicle? = null) : BookInfo(), Parcelable {

    /**
     * Each end prefers the address, then the name, then empty.
     */
    fun getStartAddressName(): String {
        return if (startAddress.isNotEmpty()) startAddress else if (startName.isNotEmpty()) startName else ""
    }

    fun getEndAddressName(): String {
        return if (!endAddress.isNullOrEmpty()) endAddress as String else if (!endName.isNullOrEmpty()) endName as String else ""
    }

    fun getHistoryPrice(): Double {
        // The discount is capped by the larger of farePrice and price: 30 support plus 50
        // promotion against 60 gives 60.
        val finalBalance = (fareClientSupport + promotionValue).coerceAtMost(max(farePrice, price))
        // The base is farePrice, or price when farePrice is zero, plus additionPrice.
        val actualBalance = (if (farePrice != 0L) farePrice else price) + additionPrice - finalBalance
        return max(actualBalance, 0L).toDouble()
    }
}
