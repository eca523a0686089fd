/*
 * Data binding adapters that turn model values into TextView text, compound icons and image
 * resources, each exposed as a static extension so generated binding code can call it when the
 * bound attribute changes. Adapters read only their arguments and app resources. The one shared
 * piece of state is RESOURCES_COLORS, which initializeWithDefaults fills from a Context and which
 * stays empty until then.
 */
package vn.solbetor.androidx.mobile.binding

import android.content.Context
import android.text.format.DateFormat
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.gms.maps.model.LatLng

import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale

import kotlin.jvm.JvmStatic

import vn.solbetor.androidx.data.models.common.ExtraService
import vn.solbetor.androidx.data.models.trip.History
import vn.solbetor.androidx.mobile.R
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.libs.location.LocationUtils

object ResourceHandlers {
  /**
   * Maps status codes 0 to 3 to colors (failed, success, grey, white); lookups before
   * initializeWithDefaults runs return null.
   */
  var RESOURCES_COLORS: HashMap<Int, Int> = HashMap()

  @JvmStatic
  @BindingAdapter("formatTime", requireAll = true)
  fun TextView.formatTime(value: Long) {
    // Renders epoch milliseconds in the default time zone as 24-hour time followed by
    // day/month/year.
    val cal: Calendar = Calendar.getInstance(Locale.ENGLISH)
    cal.setTimeInMillis(value)
    text = DateFormat.format("HH:mm dd/MM/yyyy", cal).toString()
  }

  @JvmStatic
  @BindingAdapter("formatPriceWithoutUnit")
  fun EditText.formatPriceWithoutUnit(price: Double? = 0.0) {
    // A null price shows as 0, and the default locale's grouping applies, so 1234567.5 reads
    // "1,234,567.5" under an English locale.
    setText(NumberFormat.getNumberInstance(Locale.getDefault()).format(price ?: 0.0).toString())
  }

  @JvmStatic
  @BindingAdapter("formatNote", requireAll = true)
  fun TextView.formatNote(value: String?) {
    // The label is always the same; only the top icon signals a note, on for any non-empty value
    // and off for null or "".
    text = resources.getString(R.string.s_note)
    setCompoundDrawablesRelativeWithIntrinsicBounds(
        0,
        if (value != null && value.isNotEmpty()) R.drawable.ic_vector_note_on else R.drawable.ic_vector_note_off,
        0, 0
    )
  }

  @JvmStatic
  @BindingAdapter("formatExtraService", requireAll = true)
  fun TextView.formatExtraService(value: Double) {
    val drawableId: Int
    // Positive amounts get a price and the active tip icon; zero or negative amounts fall back to
    // the generic label and inactive icon.
    if (value > 0) {
      drawableId = R.drawable.ic_vector_tip_on
      formatPrice(value)
    } else {
      drawableId = R.drawable.ic_vector_tip_off
      setText(R.string.booking_extra_service)
    }
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawableId, 0, 0)
  }

  @JvmStatic
  @BindingAdapter("addressNoDestination", requireAll = true)
  fun TextView.addressNoDestination(history: History?) {
    // A null history leaves the view's current text untouched.
    if (history != null) {
      text = if (history.endAddress.isNotEmpty()) history.endAddress else context.getString(R.string.s_operation_no_destination)
    }
  }

  @JvmStatic
  @BindingAdapter(value = ["napasResourceType", "napasResourceName"], requireAll = true)
  fun AppCompatImageView.napasResource(type: Int = -1, name: String?) {
    // Branch order matters: type 1 wins over any card name, and type 0 maps to cash here only when
    // name is empty, so type 0 with "VISA" still shows the Visa icon, while null or unknown names
    // end at cash.
    val icResId = when {
      type == 0 && name != null && name.isEmpty() -> {
        R.drawable.ic_vector_payment_card_cash
      }
      type == 1 -> {
        R.drawable.ic_vector_payment_card_vatopay
      }
      name == "MASTERCARD" -> {
        R.drawable.ic_master_card
      }
      name == "VISA" -> {
        R.drawable.ic_vector_payment_card_visa
      }
      name == "ATM" -> {
        R.drawable.ic_vector_payment_card_atm
      }
      else -> {
        R.drawable.ic_vector_payment_card_cash
      }
    }
    setImageResource(icResId)
  }

  @JvmStatic
  @BindingAdapter(value = ["currentLatLng", "pickUpLatLng", "distance"], requireAll = true)
  fun AppCompatTextView.distance(currentLatLng: LatLng?, pickUpLatLng: LatLng?, distance: Int? = 0) {
    // A non-zero supplied distance is shown as is; only null or 0 leads to computing it from the
    // two points.
    if (distance != null && distance != 0) {
      text = LocationUtils.transformDistanceToText(distance.toFloat())
      return
    }
    // Missing coordinates default to 0.0, so the distance is then measured against latitude 0,
    // longitude 0.
    val originLat = currentLatLng?.latitude ?: 0.0
    val originLng = currentLatLng?.longitude ?: 0.0
    val destLat = pickUpLatLng?.latitude ?: 0.0
    val destLng = pickUpLatLng?.longitude ?: 0.0
    text = LocationUtils.transformDistanceToText(LocationUtils.computeDistance(originLat, originLng, destLat, destLng))
  }


  @JvmStatic
  @BindingAdapter("iconCheck", requireAll = true)
  fun AppCompatImageView.iconCheck(isCheck: Boolean) {
    setImageResource(if (isCheck) R.drawable.ic_vector_recharge_check else R.drawable.ic_vector_recharge_uncheck)
  }

  @JvmStatic
  @BindingAdapter("displayExtraService", requireAll = true)
  fun TextView.displayExtraService(extraService: ExtraService?) {

    // FLAT truncates the amount to a whole number before grouping it into the money string, so
    // 12500.9 becomes "12,500"; PERCENT gives text such as "+10.0 %"; other types show the raw
    // amount; a null service shows "".
    val displayValue = when (extraService?.type) {
      "FLAT" -> resources.getString(vn.solbetor.androidx.shared.R.string.common_format_money, NumberFormat.getNumberInstance(Locale.getDefault()).format(extraService.amount.toLong()))
      "PERCENT" -> "+${extraService.amount} %"
      else -> extraService?.amount?.toString() ?: ""
    }
    text = displayValue
  }

  @JvmStatic
  fun initializeWithDefaults(context: Context) {
    // Must run before RESOURCES_COLORS is read; calling it again overwrites the same four entries.
    RESOURCES_COLORS[1] = ContextCompat.getColor(context, R.color.status_success)
    RESOURCES_COLORS[0] = ContextCompat.getColor(context, R.color.status_failed)
    RESOURCES_COLORS[2] = ContextCompat.getColor(context, R.color.battleship_grey)
    RESOURCES_COLORS[3] = ContextCompat.getColor(context, android.R.color.white)
  }
}
