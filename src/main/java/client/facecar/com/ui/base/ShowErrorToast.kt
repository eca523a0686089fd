/*
 * A Runnable that, when run, shows the message as a long toast with the activity as context.
 */
package client.facecar.com.ui.base

import android.widget.Toast

class ShowErrorToast(private val activity: BaseActivity, private val message: String) : Runnable {
    override fun run() {
        val toast = Toast.makeText(activity, message, Toast.LENGTH_LONG)
        toast.show()
    }
}
