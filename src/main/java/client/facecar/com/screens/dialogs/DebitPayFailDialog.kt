/*
 * Shows that paying a trip debt with a given card failed: the title states the amount, and the
 * content names the card. The Back button runs the callback first and then dismisses the dialog.
 * The callback is lateinit and must be supplied through show(callback) before Back is pressed.
 */
package client.facecar.com.screens.dialogs

import android.content.Context
import android.os.Bundle
import client.facecar.com.R
import client.facecar.com.utils.Utils
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.data.models.booking.Payment
import vn.solbetor.androidx.shared.screens.dialogs.AbstractCoreDialog

class DebitPayFailDialog(context: Context, private val debitInfo: DebitInfo?, val payment : Payment?) :
    AbstractCoreDialog(context) {
    private val layout = R.layout.dialog_pay_debit_error
    private lateinit var debitPayFailCallback: DebitPayFailCallback

    override val layoutResId: Int = layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MaterialButton>(R.id.tvBack).setOnClickListener {
            // Unlike DebitPayDialog, the callback runs before dismiss.
            debitPayFailCallback.onBack()
            dismiss()
        }
        setData()
    }

    private fun setData() {
        findViewById<MaterialTextView>(R.id.dialog_title_error).text =
            String.format(
                "%s %s %s",
                context.getString(R.string.napas_payment),
                Utils.formatPrice(debitInfo!!.amount),
                context.getString(R.string.napas_previous_trip)
            )

        findViewById<MaterialTextView>(R.id.dialog_content_error).text =
            String.format(
                "%s %s %s",
                context.getString(R.string.napas_payment_via_card),
                payment?.formatNameCard() ,
                context.getString(R.string.napas_fail_retry)
            )
    }

    fun show(debitPayFailCallback: DebitPayFailCallback) {
        super.show()
        // Set only after super.show(), so an earlier Back press would reach an uninitialized
        // callback.
        this.debitPayFailCallback = debitPayFailCallback
    }

    interface DebitPayFailCallback {
        fun onBack()
    }
}
