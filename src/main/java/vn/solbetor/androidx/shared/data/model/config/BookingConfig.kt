/*
 * Holds booking settings as mutable fields with defaults, exposed to Java as plain fields through
 * @JvmField. @Parcelize generates the Parcelable code, and Gson reads hide_destination and
 * out_country through BooleanAdapter.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import kotlinx.android.parcel.Parcelize
import vn.solbetor.androidx.shared.utils.BooleanAdapter

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can then keep defaults such as suggestion_max_day 7 and suggestion_max_distance 300 when those
 * keys are absent.
 */
@Parcelize
data class BookingConfig(
    @JvmField
    var amount_allow: Long = 0L,

    @JvmField
    var client_request_booking_timeout: Long = 0L,

    @JvmField
    var client_request_timeout: Long = 0L,

    @JvmField
    var distance_allow: Long = 0L,

    @JvmField
    var driver_request_booking_timeout: Long = 0L,

    @JvmField
    @JsonAdapter(BooleanAdapter::class)
    var hide_destination: Boolean = false,

    @JvmField
    var message: String = "",

    @JvmField
    var message_in_peak_hours: String = "",

    @JvmField
    var min_cash_book: Long = 0L,

    @JvmField
    var min_credit_wallet_balance: Long = 0L,

    @JvmField
    @JsonAdapter(BooleanAdapter::class)
    var out_country: Boolean = false,

    @JvmField
    var price_maximum_multi: Long = 0L,

    @JvmField
    var request_booking_timeout: Long = 0L,

    @JvmField
    var suggestion_max_day: Long = 7L,

    @JvmField
    var suggestion_max_distance: Long = 300L,

    @JvmField
    var waiting_client_agree_timeout: Long = 0L
) : Parcelable
