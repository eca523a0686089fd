/*
 * Data binding adapters for ticket screens that turn raw ticket values (integer codes, notes,
 * prices, times and payment flags) into text, colors, images and backgrounds on views. Most
 * adapters are standalone extension functions that map one value to a resource through a when or
 * if, falling back to a default for unknown codes. The QR adapter renders a bitmap with
 * textToImageEncode and hands it to ImageLoader. The remaining-time adapter computes its text
 * against the device clock through timestampToHourRemaining, so it is only correct as of the
 * moment binding runs.
 */
package vn.solbetor.androidx.ticket.binding

import android.graphics.Bitmap
import android.graphics.Color
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import org.jetbrains.anko.backgroundColor
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.extensions.formatPrice
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.ticket.R
import vn.solbetor.androidx.ticket.args.ScheduleTypeArgs
import vn.solbetor.androidx.ticket.data.models.TicketTime

object TicketResourcesHandlers {

    @JvmStatic
    @BindingAdapter("chairNameColorByIcon")
    fun TextView.chairNameColorByIcon(chairIcon: Int) {
        // Only the two known chair icons get specific colors; any other icon id, including 0,
        // gives white text.
        setTextColor(
            ContextCompat.getColor(
                context, when (chairIcon) {
                    R.drawable.ic_vector_chair_selected -> R.color.color_chair_name_selected
                    R.drawable.ic_vector_chair_available -> R.color.textColorSecondary
                    else -> android.R.color.white
                }
            )
        )
    }

    @JvmStatic
    @BindingAdapter("noteIcon")
    fun AppCompatImageView.noteIcon(note: String?) {
        // A null note and an empty note are treated alike and both show the plain icon.
        setImageResource(
            if (!note.isNullOrEmpty()) R.drawable.ic_vector_note_orange
            else R.drawable.ic_vector_note
        )
    }

    @JvmStatic
    @BindingAdapter("noteTextColor")
    fun TextView.noteTextColor(note: String?) {
        setTextColor(
            if (!note.isNullOrEmpty()) ContextCompat.getColor(context, R.color.colorPrimary)
            else ContextCompat.getColor(context, android.R.color.black)
        )
    }

    @JvmStatic
    @BindingAdapter("paymentView")
    fun TextView.paymentView(paymentType: Int) = with(this) {
        // Only 0 means cash; every other value, including negative or unknown codes, gets the
        // other string and background.
        setText(
            if (paymentType == 0) R.string.ticket_payment_cash
            else R.string.ticket_payment_vato_pay
        )

        setBackgroundResource(
            if (paymentType == 0) R.drawable.bg_cash else R.drawable.bg_vato_pay
        )
    }


    @JvmStatic
    @BindingAdapter("qrCode")
    fun AppCompatImageView.qrCode(code: String?) {
        // A null code leaves the image unchanged rather than clearing it.
        code?.let { ImageLoader.plug().load(this, textToImageEncode(it)) }
    }

    /**
     * Encodes value as a QR code of size by size and copies each module of the matrix into a
     * bitmap, with set bits drawn as black and clear bits as white; returns null if encoding
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun textToImageEncode(value: String): Bitmap? {
        val bitMatrix: BitMatrix
        val size = 700
        try {
            bitMatrix = MultiFormatWriter().encode(
                value,
                BarcodeFormat.QR_CODE,
                size,
                size, null
            )
        } catch (exception: IllegalArgumentException) {
            return null
        }

        val bitMatrixWidth = bitMatrix.width
        val bitMatrixHeight = bitMatrix.height
        // Pixels are stored row by row, so pixel (x, y) lives at y times width plus x; at 700 by
        // 700 that is 490000 ints.
        val pixels = IntArray(bitMatrixWidth * bitMatrixHeight)
        val white = -0x1
        val black = -0x1000000
        for (y in 0 until bitMatrixHeight) {
            val offset = y * bitMatrixWidth
            for (x in 0 until bitMatrixWidth) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) black else white
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, size, 0, 0, bitMatrixWidth, bitMatrixHeight)
        return bitmap
    }

    @JvmStatic
    @BindingAdapter("scheduleSectionName")
    fun TextView.scheduleSectionName(scheduleType: Int = -1) {
        // Unknown schedule types, including the default -1, show the morning label.
        val ticketSection = when (scheduleType) {
            ScheduleTypeArgs.MORNING -> R.string.ticket_morning
            ScheduleTypeArgs.AFTERNOON -> R.string.ticket_afternoon
            ScheduleTypeArgs.EVENING -> R.string.ticket_evening
            ScheduleTypeArgs.NIGHT -> R.string.ticket_mid_night
            else -> R.string.ticket_morning

        }
        setText(ticketSection)
    }

    @JvmStatic
    @BindingAdapter("scheduleSectionType")
    fun AppCompatImageView.scheduleSectionType(scheduleType: Int = -1) {
        // These drawables are picked by raw numbers 0 to 3, not by ScheduleTypeArgs; anything else
        // shows the morning icon.
        val ticketSection = when (scheduleType) {
            0 -> R.drawable.ic_vector_morning
            1 -> R.drawable.ic_vector_afternoon
            2 -> R.drawable.ic_vector_midnight
            3 -> R.drawable.ic_vector_night
            else -> R.drawable.ic_vector_morning
        }
        setImageResource(ticketSection)
    }

    @JvmStatic
    @BindingAdapter("scheduleTypeBackground")
    fun View.scheduleTypeBackground(scheduleType: Int = -1) {
        // Codes outside 0 to 3 fall through to the last literal in the when.
        backgroundColor = Color.parseColor(
            when (scheduleType) {
                0 -> "#82FFEA8D"
                1 -> "#78E36F79"
                2 -> "#78b56291"
                3 -> "#BD7B8EBB"
                else -> "#00000000"
            }
        )
    }


    @JvmStatic
    @BindingAdapter("routeName", "price", requireAll = true)
    fun TextView.showRoutePrice(
        routeName: String?, price: Double?
    ) {
        // The price is truncated toward zero, grouped with US separators and then placed into
        // common_format_money. For example, 150000.7 gives 150,000 inside the money string, and a
        // null price formats as 0. requireAll means the adapter runs only when both attributes are
        // bound.
        formatHtml(
            String.format(
                "%s (%s)",
                routeName,
                NumberFormat.getNumberInstance(Locale.US).format(price?.toLong() ?: 0L)
                    .run { resources.getString(R.string.common_format_money, this) }
            )
        )
    }

    @JvmStatic
    @BindingAdapter("scheduleTime", "scheduleKind", requireAll = true)
    fun TextView.showTimeKind(
        scheduleTime: String?, scheduleKind: String?
    ) {
        // The time is wrapped in bold tags, so the text is shown through formatHtml rather than
        // set directly.
        formatHtml(String.format("<b>%s</b> (%s)", scheduleTime, scheduleKind))
    }


    @JvmStatic
    @BindingAdapter("ticketEditState")
    fun AppCompatImageView.ticketEditState(scheduleType: Int = 0) {
        // Only 1 and 2 have their own images; every other value shows the disabled image.
        val ticketStateImage = when (scheduleType) {
            2 -> R.drawable.ic_ticket_timeline_enable
            1 -> R.drawable.ic_ticket_timeline_pending
            else -> R.drawable.ic_ticket_timeline_disable
        }
        setImageResource(ticketStateImage)
    }

    @JvmStatic
    @BindingAdapter("ticketEditStateBackground")
    fun View.ticketEditStateBackground(scheduleType: Int = 0) {
        backgroundColor = Color.parseColor(
            when (scheduleType) {
                2 -> "#4CB508"
                1 -> "#f5977a"
                else -> "#c7ccd1"
            }
        )
    }

    @JvmStatic
    @BindingAdapter("ticketStatusTitle")
    fun TextView.ticketStatusTitle(isCash: Boolean) {
        // A cash ticket reads as pending, and any non-cash ticket reads as successful.
        val stringRes =
            if (isCash) R.string.ticket_payment_pending
            else R.string.ticket_payment_success
        text = resources.getString(stringRes)
    }

    @JvmStatic
    @BindingAdapter("ticketPaymentStatus")
    fun TextView.ticketPaymentStatus(isCash: Boolean) {
        val stringRes =
            if (isCash) R.string.mg_ticket_pending
            else R.string.mg_ticket_success
        text = resources.getString(stringRes)

        setTextColor(
            ContextCompat.getColor(
                context,
                if (isCash) R.color.dusty_orange
                else R.color.frog_green
            )
        )
    }


    @JvmStatic
    @BindingAdapter("ticketPaymentType")
    fun TextView.ticketPaymentType(type: Int) {
        // Codes 3 and 4 share the card string; 0, 2 and any unknown code show the default fee
        // string.
        val stringRes =
            when (type) {
                0 -> R.string.ticket_payment_fee
                1 -> R.string.ticket_payment_fee_vato
                3, 4 -> R.string.ticket_payment_fee_visa_master
                else -> R.string.ticket_payment_fee
            }
        text = resources.getString(stringRes)
    }

    @JvmStatic
    @BindingAdapter("ticketPrice")
    fun TextView.ticketPrice(price: Double?) {
        // Formatting, including what happens for a null price, is delegated entirely to
        // formatPrice.
        formatPrice(price)
    }

    @JvmStatic
    @BindingAdapter("ticketToolBarRight")
    fun AppCompatImageView.ticketToolBarRight(scheduleType: Int = 0) {
        // Type 3 passes resource id 0, so no drawable resource is loaded for that case.
        val imageRes = when (scheduleType) {
            1 -> R.drawable.ic_ticket_home_history
            3 -> 0
            2 -> R.drawable.ic_ticket_menu
            else -> R.drawable.ic_vector_logo_ticket
        }
        setImageResource(imageRes)
    }


    @JvmStatic
    @BindingAdapter("ticketStatus")
    fun TextView.ticketStatus(status: Int) {
        // Status 1 and any unknown status both show the cancelled string.
        val stringRes =
            when (status) {
                1 -> R.string.ticket_cancel_status
                2 -> R.string.ticket_wait_payment
                3 -> R.string.ticket_order_success
                else -> R.string.ticket_cancel_status
            }

        formatHtml(resources.getString(stringRes))
    }

    @JvmStatic
    @BindingAdapter("ticketTime")
    fun TextView.ticketTime(ticketTime: TicketTime?) {
        ticketTime?.let {
            // Calendar months are zero-based, so the one-based ticket month is reduced by one. For
            // example, month 3 becomes index 2. Seconds and milliseconds are not set, so they keep
            // the values taken from the current time.
            val calendar = (Calendar.getInstance(
                Locale.ENGLISH
            ).clone() as Calendar).apply {
                set(
                    ticketTime.year,
                    ticketTime.month - 1,
                    ticketTime.day,
                    ticketTime.hh,
                    ticketTime.mm
                )
            }
            // The calendar is always built, but the text is set only when the ticket time reports
            // itself valid; otherwise the previous text stays.
            if (it.isValid) {
                text = DateFormat.format("EEEE, dd/MM/yyyy", calendar).toString()
            }
        }
    }


    @JvmStatic
    @BindingAdapter("ticketTimeRemaining")
    fun TextView.ticketTimeRemaining(timeExpiredPayment: Long) {
        // The sentence is assembled from two string resources around the remaining amount,
        // separated by single spaces.
        text = String.format(
            "%s %s %s", resources.getString(R.string.ms_warning_payment_title_first_pattern),
            timestampToHourRemaining(timeExpiredPayment, this),
            resources.getString(R.string.ms_warning_payment_title_second_pattern)
        )
    }


    /**
     * Converts an absolute expiry time in epoch milliseconds into whole hours, or whole minutes
     * when less than an hour is left; integer division truncates. For example, 90 minutes left
     * gives 1 hour, and 45 minutes left gives 45 minutes.
     */
    private fun timestampToHourRemaining(time: Long, view: TextView): String {

        val timeRemaining = time - System.currentTimeMillis()
        val hours = timeRemaining / 1000 / 60 / 60
        // A time already past makes hours zero or negative and lands here. maxOf clamps the minute
        // count at 0, so an expired payment shows 0 minutes instead of a negative number.
        if (hours < 1) {
            return String.format(
                "%s %s",
                maxOf(timeRemaining / 1000 / 60, 0L),
                view.resources.getString(R.string.ticket_minute)
            )
        }
        // Reaching here means hours is at least 1, so the clamp never changes the value.
        return String.format(
            "%s %s",
            maxOf(timeRemaining / 1000 / 60 / 60, 0L),
            view.resources.getString(R.string.ticket_hour)
        )
    }

}
