/*
 * Shows a dialog whose OK button, and a cancel button that is visible only when isPickAddress is
 * true, each dismiss the dialog and then run the callback given to show. Callbacks are stored
 * after super.show(), which still works because the click handlers read the fields only when
 * tapped.
 */
package client.facecar.com.screens.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import client.facecar.com.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import vn.solbetor.androidx.shared.screens.dialogs.AbstractCoreDialog

class GPSRequireDialog(context: Context,private val isPickAddress:Boolean=false): AbstractCoreDialog(context) {
    override val layoutResId: Int = R.layout.dialog_gps_require

    /**
     * Null unless show received a callback, in which case the matching button only dismisses.
     */
    private var okCallBack: (() -> Unit)? = null
    private var cancelCallBack: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<MaterialButton>(R.id.button_ok).setOnClickListener {
            dismiss()
            okCallBack?.invoke()
        }
        findViewById<MaterialTextView>(R.id.button_cancel).setOnClickListener {
            dismiss()
            cancelCallBack?.invoke()
        }
        findViewById<MaterialTextView>(R.id.button_cancel).visibility=if(isPickAddress) View.VISIBLE else View.GONE
    }

    fun show(okCallBack: (() -> Unit)?=null, cancelCallBack: (() -> Unit)?=null) {
        super.show()
        this.okCallBack = okCallBack
        this.cancelCallBack = cancelCallBack
    }

}
