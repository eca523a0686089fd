/*
 * Parcelable result holding a success flag, a type and a price, where Gson reads isSuccess through
 * BooleanAdapter.
 */
package vn.solbetor.androidx.data.models.booking

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter

@Parcelize
data class PaymentAllow(
    @JsonAdapter(BooleanAdapter::class) var isSuccess: Boolean = false,
    var type: Int = 0,
    var price: Long = 0
) : Parcelable
