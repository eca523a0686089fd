/*
 * Data-binding adapters for the support screens. One switches a send button between enabled and
 * disabled looks, one caps a TextView's line count, and one maps a numeric support status to a
 * label, text colour and background badge. They are top-level functions, so generated binding code
 * reaches them through the JVM class name set here.
 */
@file:JvmName("BindingsAdapterKt")

package vn.solbetor.androidx.support.args

import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import org.jetbrains.anko.backgroundResource
import vn.solbetor.androidx.support.R

@BindingAdapter(value = ["sendSupportMessageEnable"])
fun sendSupportMessageEnable(view: AppCompatImageView, isEnable: Boolean) {
    // Background, clickability and enabled state all follow the same flag, so a disabled send
    // button both looks inactive and ignores taps.
    view.backgroundResource = if (isEnable) R.drawable.bg_circle_orange else R.drawable.bg_cash_tag_30
    view.isClickable = isEnable
    view.isEnabled = isEnable
}

@BindingAdapter(value = ["maxLine"])
fun setMaxLine(view: TextView, maxLine: Int?) {
    // A null value means no limit: it becomes Int.MAX_VALUE lines.
    view.maxLines = maxLine ?: Int.MAX_VALUE
}

@BindingAdapter(value = ["statusOfSupport"])
fun statusOfSupport(view: TextView, status: Int) {
    // Each handled branch assigns this exactly once before the shared setBackgroundResource call.
    // An unknown status returns early and leaves the view unchanged.
    @DrawableRes val resBackground: Int
    when (status) {
        SupportStatusCode.PROCESSING -> {
            // đang xử lý
            view.setText(R.string.support_status_in_process)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_status_in_process))
            resBackground = R.drawable.support_background_status_inprocess
        }
        SupportStatusCode.COMPLETED -> {
            // Xử lý xong
            view.setText(R.string.support_status_completed)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_status_complete))
            resBackground = R.drawable.support_background_status_complete
        }
        SupportStatusCode.DENIED -> {
            // Từ chối
            view.setText(R.string.common_reject)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_status_created))
            resBackground = R.drawable.support_background_status_created
        }
        // PENDING is shown exactly like PROCESSING.
        SupportStatusCode.PENDING -> {
            view.setText(R.string.support_status_in_process)
            view.setTextColor(ContextCompat.getColor(view.context, R.color.color_status_in_process))
            resBackground = R.drawable.support_background_status_inprocess
        }
        else -> return
    }
    view.setBackgroundResource(resBackground)
}
