/*
 * Data Binding adapters that turn trip, driver and station values into the text, colors, icons and
 * backgrounds of TextViews, image views and plain views. Each adapter is a static extension
 * function that the generated binding code finds by its attribute name and calls again whenever a
 * bound value changes. No state is kept between calls: each adapter reads only its arguments plus
 * the view's own resources and context. Several adapters share one attribute pair and differ only
 * in the distance parameter type, so the binding compiler picks the overload that matches the type
 * of the bound expression. Text built from resource format strings goes through formatHtml, while
 * the rest assigns text directly.
 */
package vn.solbetor.androidx.taxi.binding

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import java.text.NumberFormat
import java.util.Locale

import kotlin.jvm.JvmStatic
import kotlin.math.floor

import vn.solbetor.androidx.shared.extensions.formatPriceWithoutUnit
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.utils.VehicleUtils
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.model.AvailableDriver

object ResourceHandlers {

    @BindingAdapter("noteFormat")
    @JvmStatic
    fun TextView.noteFormat(note: String? = "") {
        // The if expression sets the text and color as side effects and then yields the drawable
        // id, which goes in the top slot (the order is start, top, end, bottom). A null or empty
        // note shows the generic note label in the primary text color with the "off" icon.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (note.isNullOrEmpty()) {
                this.text = this.resources.getString(R.string.common_note)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.textColorPrimary))
                R.drawable.ic_vector_note_off
            } else {
                this.text = note
                this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
                R.drawable.ic_vector_note_on
            },
            0,
            0
        )
    }

    @BindingAdapter("promotionFormat")
    @JvmStatic
    fun TextView.promotionFormat(promotionCode: String? = "") {
        // Follows the same pattern as noteFormat. A non-empty code is uppercased with the device
        // locale, so "sale10" becomes "SALE10".
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            if (promotionCode.isNullOrEmpty()) {
                this.text = this.resources.getString(R.string.promotion_title)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.textColorPrimary))
                R.drawable.ic_vector_promotion_off
            } else {
                this.text = promotionCode.uppercase(Locale.getDefault())
                this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
                R.drawable.ic_vector_promotion_on
            },
            0,
            0
        )
    }

    @BindingAdapter("removeReason")
    @JvmStatic
    fun TextView.removeReason(description: String?) {
        // Null and empty descriptions are treated alike and both fall back to the other-reason
        // string.
        val des = description ?: ""
        this.text = if (des.isEmpty()) {
            this.resources.getString(R.string.s_operation_other_reason)
        } else des
    }

    @BindingAdapter("moveGroupIcon")
    @JvmStatic
    fun AppCompatImageView.moveGroupIcon(status: String?) {
        // Only "WAITING" and "READY" touch the view. Any other status, including null, leaves the
        // earlier image and visibility as they were.
        when (status) {
            "WAITING" -> {
                this.setImageResource(R.drawable.ic_vector_operation_move_up)
                this.visibility = View.VISIBLE
            }

            "READY" -> {
                this.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter(requireAll = false, value = ["formatService", "formatPlate", "formatHandleService"])
    fun TextView.formatServicePlate(
        type: Int? = 0,
        licensePlate: String? = "",
        handleService: Int = 0,
    ) {
        // Type codes 1, 32 and 3 share one label, and 2, 64 and 4 share another. Any other type,
        // including null or the default 0 when formatService is unbound (requireAll = false),
        // falls back to looking up a name from handleService.
        val serviceName = when (type) {
            1, 32, 3 -> {
                this.resources.getString(R.string.s_operation_4c)
            }
            2, 64, 4 -> {
                this.resources.getString(R.string.s_operation_7c)
            }
            else -> {
                VehicleUtils.getServiceNameById(handleService, this.context)
            }
        }
        this.text = String.format(
            this.resources.getString(R.string.s_operation_driver_format_service_plate),
            serviceName, licensePlate
        )
    }

    /**
     * This is the Float overload of the distance and market pair. Because requireAll = true, an
     * adapter for this pair is used only when both attributes are bound.
     */
    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatMarket"])
    fun TextView.formatDistanceMarket(
        distance: Float, market: String? = ""
    ) {
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_market_format),
                distance, market
            )
        )
    }

    /**
     * The String overload passes the distance text through unchanged.
     */
    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatPhone"])
    fun TextView.formatDistancePhone(
        distance: String? = "", phoneNumber: String? = "",
    ) {
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_format_distance_phone),
                distance, phoneNumber
            )
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatPhone"])
    fun TextView.formatDistancePhone(
        distance: Double? = 0.0, phoneNumber: String? = "",
    ) {
        // floor drops the fraction but keeps a Double, so 3.7 becomes 3.0. A null distance becomes
        // 0.0.
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_format_distance_phone),
                floor(distance ?: 0.0), phoneNumber
            )
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatPhone"])
    fun TextView.formatDistancePhone(
        distance: Int? = 0, phoneNumber: String? = "",
    ) {
        // A null Int distance is replaced with 0 before formatting.
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_format_distance_phone),
                distance ?: 0, phoneNumber
            )
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatPhone"])
    fun TextView.formatDistancePhone(
        distance: Long? = 0L, phoneNumber: String? = "",
    ) {
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_format_distance_phone),
                distance ?: 0L, phoneNumber
            )
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatMarket"])
    fun TextView.formatDistanceMarket(
        distance: Double? = 0.0, market: String? = ""
    ) {
        // A null Double distance is replaced with 0 before formatting.
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_market_format),
                distance ?: 0, market
            )
        )
    }

    @JvmStatic
    @BindingAdapter(requireAll = true, value = ["formatDistance", "formatMarket"])
    fun TextView.formatDistanceMarket(
        distance: Long? = 0L, market: String? = ""
    ) {
        this.formatHtml(
            String.format(
                this.resources.getString(R.string.s_operation_driver_market_format),
                distance ?: 0L, market
            )
        )
    }

    @JvmStatic
    @BindingAdapter("formatDistanceAndVehicle")
    fun TextView.formatDistanceAndVehicle(driver: AvailableDriver? = null) {
        // A null driver leaves the TextView's existing text untouched.
        driver?.let {
            formatHtml(
                String.format(
                    resources.getString(R.string.s_operation_driver_vehicle_format),
                    driver.driverDistance, driver.driverVehicleBranch, driver.driverVehicleName
                )
            )
        }
    }

    @JvmStatic
    @BindingAdapter("formatPriceWithoutUnit")
    fun TextView.formatPriceWithoutUnit(
        amount: Double? = 0.0
    ) {
        // Digits are grouped according to the device locale, so 1234567.5 shows as "1,234,567.5"
        // in a US locale. A null amount shows as 0.
        this.text = NumberFormat.getNumberInstance(Locale.getDefault()).format(amount ?: 0.0).toString()
    }

    @JvmStatic
    @BindingAdapter("formatDistanceFilter")
    fun TextView.formatDistanceFilter(distance: Int) {
        // Distances under 1000 are shown in metres, and larger ones in whole kilometres by integer
        // division, which truncates: 999 gives "999" with "m", and 1999 gives "1" with "km".
        text = if (distance < 1000) {
            String.format(resources.getString(R.string.s_operation_format_distance_filter), distance, "m")
        } else {
            String.format(resources.getString(R.string.s_operation_format_distance_filter), (distance / 1000), "km")
        }
    }

    @JvmStatic
    @BindingAdapter("formatPositionSelected")
    fun TextView.formatPositionSelected(
        position: Int
    ) {
        text = String.format(
            resources.getString(R.string.s_operation_format_position),
            position
        )
    }

    @JvmStatic
    @BindingAdapter("formatPosition")
    fun TextView.formatPosition(
        position: Int
    ) {
        // The position is shown followed by a period, so 3 gives "3.".
        text = String.format("%s.", position)
    }

    @JvmStatic
    @BindingAdapter("formatDistanceStation")
    fun TextView.formatDistanceStation(distance: Int) {
        // This uses the same metre and kilometre threshold and truncation as formatDistanceFilter,
        // but with the station format string.
        text = if (distance < 1000) {
            String.format(resources.getString(R.string.s_operation_format_distance_point), distance, "m")
        } else {
            String.format(resources.getString(R.string.s_operation_format_distance_point), (distance / 1000), "km")
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundStation")
    fun View.backgroundStation(isCurrent: Boolean? = false) {
        // Only an explicit true highlights the row. Null and false both give white.
        setBackgroundColor(
            if (isCurrent == true) {
                ContextCompat.getColor(context, R.color.very_light_pink)
            } else {
                ContextCompat.getColor(context, android.R.color.white)
            }
        )
    }

    @JvmStatic
    @BindingAdapter("imgCheckedStation")
    fun AppCompatImageView.imgCheckedStation(isCurrent: Boolean? = false) {
        // Only an explicit true shows the checked icon. Null counts as unchecked.
        setImageResource(
            if (isCurrent == true) {
                R.drawable.ic_vector_operation_checked
            } else {
                R.drawable.ic_vector_recharge_uncheck
            }
        )
    }
    @JvmStatic
    @BindingAdapter("extraValueFormat")
    fun TextView.extraValueFormat(extraValue: Double = 0.0) {
        // The amount is compared exactly to 0.0, and only that value shows the empty state with
        // the note label and the tip-off icon. Any other amount, including a negative one, is
        // shown as a formatted amount with the tip-on icon.
        this.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, if (extraValue == 0.0) {
                this.text = this.resources.getString(R.string.common_note)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.textColorPrimary))
                R.drawable.ic_vector_tip_off
            } else {
                this.text = extraValue.formatPriceWithoutUnit(this.context)
                this.setTextColor(ContextCompat.getColor(this.context, R.color.colorPrimary))
                R.drawable.ic_vector_tip_on
            }, 0, 0
        )
    }

}
