/*
 * Builds and shows two full-width, non-cancelable custom dialogs: one with a station's details and
 * one warning that the user is outside a station. The info dialog is created fresh on each call
 * and only closes through its close icon. The out-of-station dialog lives in one shared field.
 * Opening a new one dismisses any that is showing, and cancel, checkout or dismissOutOfStation
 * dismiss it and clear the field. Checkout calls the caller's OnDialogOutOfStation before
 * dismissing.
 */
package vn.solbetor.androidx.taxi.screens.dialogs

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import vn.solbetor.androidx.shared.extensions.formatHtml
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.taxi.R
import vn.solbetor.androidx.taxi.data.extentions.formatDistanceStation
import vn.solbetor.androidx.taxi.data.model.Station

object Dialog {
    // Only one out-of-station dialog is kept at a time
    private var currentDialogOutOfStation: android.app.Dialog? = null

    @JvmStatic
    fun showDialogInfoStation(station: Station, totalReady: Int?, totalWaiting: Int?, context: Context) {
        val dialog = android.app.Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_info_station)
        dialog.setCancelable(false)

        // The transparent window background lets the layout draw its own shape. The current window
        // attributes are then copied so that only width and height are overridden.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialog.window!!.attributes = lp

        val tvNameStation = dialog.findViewById<TextView>(R.id.tvNameStation)
        val tvAddress = dialog.findViewById<TextView>(R.id.tvAddress)
        val tvTotalReady = dialog.findViewById<TextView>(R.id.tvTotalReady)
        val tvTotalWaiting = dialog.findViewById<TextView>(R.id.tvTotalWaiting)
        val imgClose = dialog.findViewById<AppCompatImageView>(R.id.imgClose)

        tvNameStation.text = station.name
        tvAddress.text = station.address?.address ?: ""
        // Both rows use the same format string, filled first with the live count and then with the
        // station's maximum.
        tvTotalReady.text = context.getString(R.string.s_operation_format_total_driver_info).format(totalReady, station.max_ready)
        tvTotalWaiting.text = context.getString(R.string.s_operation_format_total_driver_info).format(totalWaiting, station.max_queue)

        imgClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    @JvmStatic
    fun showDialogOutOfStation(distance: Int, stationName: String, context: Context,callback: OnDialogOutOfStation) {
        // The previous dialog is dismissed only while it is showing. A leftover dialog that is not
        // showing is simply overwritten in the field.
        if (currentDialogOutOfStation?.isShowing == true) {
            currentDialogOutOfStation?.dismiss()
            currentDialogOutOfStation = null
        }
        currentDialogOutOfStation = android.app.Dialog(context)
        currentDialogOutOfStation?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        currentDialogOutOfStation?.setContentView(R.layout.dialog_out_of_station)
        currentDialogOutOfStation?.setCancelable(false)
        currentDialogOutOfStation?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(currentDialogOutOfStation?.window!!.attributes)
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

        currentDialogOutOfStation?.window!!.attributes = lp


        val tvContent = currentDialogOutOfStation?.findViewById<TextView>(R.id.tv_content)
        val tvCancel = currentDialogOutOfStation?.findViewById<TextView>(R.id.tv_cancel)
        var tvCheckOut: TextView? = null
        if (currentDialogOutOfStation != null)
            tvCheckOut = currentDialogOutOfStation?.findViewById<TextView>(R.id.tv_check_out)

        // The formatted message holds the station name and the distance formatted by
        // formatDistanceStation, and formatHtml renders it as HTML.
        if (tvContent != null) {
            tvContent.formatHtml(
               context.getString(R.string.s_operation_format_out_of_station).format(
                   stationName , distance.formatDistanceStation(context))

            )
        }
        tvCancel?.rxOnClick {
            currentDialogOutOfStation?.dismiss()
            currentDialogOutOfStation = null
        }
        // The callback runs before the dismiss, so code inside onCheckout still sees
        // currentDialogOutOfStation set.
        tvCheckOut?.rxOnClick {
            callback.onCheckout()
            currentDialogOutOfStation?.dismiss()
            currentDialogOutOfStation = null
        }
        currentDialogOutOfStation?.show()
    }

    /**
     * The field is cleared only if the dialog is showing. Calling this when nothing is shown does
     * nothing.
     */
    fun dismissOutOfStation() {
        if (currentDialogOutOfStation?.isShowing == true) {
            currentDialogOutOfStation?.dismiss()
            currentDialogOutOfStation = null
        }
    }

    /**
     * Implemented by callers to react when the user taps check-out in the out-of-station dialog.
     */
    interface OnDialogOutOfStation {
        fun onCheckout()
    }
}
