/*
 * Holds app-wide configuration as one mutable data object that can travel between Android
 * components inside a Parcel. Every property has a default, so an instance can be built with no
 * arguments and filled in field by field. @JvmField lets Java callers read and write each property
 * as a plain public field.
 */
package vn.solbetor.androidx.shared.data.model.config

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppConfig(
    @JvmField var api_fare_settings: Boolean = false,
    @JvmField var app_link_configure: List<AppLinkConfig> = listOf(),
    @JvmField var bank_transfer_config: ArrayList<BankTransferConfig> = arrayListOf(),
    @JvmField var booking_configure: BookingConfig? = null,
    @JvmField var booking_price_additional: ArrayList<BookingPriceAdditional> = arrayListOf(),
    @JvmField var booking_radius: ArrayList<BookingRadius> = arrayListOf(),
    @JvmField var booking_rule_checking: BookingRule? = null,
    @JvmField var cash_to_credit_configure: ArrayList<Long> = arrayListOf(),
    @JvmField var client_card_config: ClientCardConfig? = null,
    @JvmField var client_help_menus: ArrayList<HelpMenu> = arrayListOf(),
    @JvmField var delivery_config: DeliveryConfig? = null,
    @JvmField var driver_config: ArrayList<DriverConfig> = arrayListOf(),
    @JvmField var client_config: ArrayList<ClientConfig> = arrayListOf(),
    @JvmField var driver_help_menus: ArrayList<HelpMenu> = arrayListOf(),
    @JvmField var google_api_keys: ArrayList<GoogleApiKey> = arrayListOf(),
    @JvmField var maintenance: Maintenance? = null,
    @JvmField var min_cash_transfer: Long = 0L,
    @JvmField var peak_hours: ArrayList<PeakHour> = arrayListOf(),
    @JvmField var push_key: String = "",
    @JvmField var request_driver_config: RequestDriverConfig = RequestDriverConfig(),
    @JvmField var support_client: String = "",
    @JvmField var banking: List<Banking>? = arrayListOf(),
    @JvmField var time_prevent_invite: Long = 0,
    @JvmField var topup_configure: List<TopupConfigure>? = listOf(),
    @JvmField var force_using_gps_provider: Boolean = false,
) : Parcelable
