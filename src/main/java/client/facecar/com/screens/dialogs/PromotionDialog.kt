/*
 * Displays a promotion built from a Manifest: banner image, title, headline and description, with
 * confirm, cancel and close controls. show stores the manifest, type and confirm callback before
 * calling super.show(), because onCreate reads those fields to fill the views and choose what is
 * visible. Confirm dismisses and then runs the callback, while cancel and close only dismiss.
 */
package client.facecar.com.screens.dialogs

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import client.facecar.com.R
import vn.solbetor.androidx.data.models.common.Manifest
import vn.solbetor.androidx.shared.args.NotificationArgs
import vn.solbetor.androidx.shared.extensions.rxOnClick
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader
import vn.solbetor.androidx.shared.screens.dialogs.AbstractCoreDialog
import vn.solbetor.androidx.shared.utils.ThemeUtils

class PromotionDialog(context: Context) : AbstractCoreDialog(context) {
    override val layoutResId: Int = R.layout.dialog_promotion
    private var mOkCallBack: (() -> Unit)? = null
    /**
     * Compared with NotificationArgs.MANIFEST.keyCode in onCreate, and only that type shows the
     * center section and the cancel button.
     */
    private var mType: Int = -1
    private var mManifest: Manifest? = null

    override val dialogWidth: Int
        get() = ThemeUtils.getScreenWidth(context) * 10 / 11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val lnCenter: LinearLayout = findViewById(R.id.ln_view_center)
        lnCenter.visibility = if (mType == NotificationArgs.MANIFEST.keyCode) View.VISIBLE else View.GONE

        val btnCancel: Button = findViewById(R.id.btn_cancel)
        btnCancel.visibility=if (mType == NotificationArgs.MANIFEST.keyCode) View.VISIBLE else View.GONE
        val btnConfirm: Button = findViewById(R.id.btn_confirm)
        btnConfirm.setText(R.string.s_detail)
        mManifest?.let {
            ImageLoader.plug().load(findViewById<AppCompatImageView>(R.id.ima_banner), it.banner)
            findViewById<TextView>(R.id.tv_title_home).text = it.title
            findViewById<TextView>(R.id.tv_headline).text = it.headline
            findViewById<TextView>(R.id.tv_description).text = it.description

            // A headline or description that is null or empty hides its whole section instead of
            // leaving a blank row.
            if (it.headline.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ln_headline).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ln_headline).visibility = View.VISIBLE
            }

            if (it.description.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ln_description).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.ln_description).visibility = View.VISIBLE
            }
        }
        // Dismisses before invoking the callback, so the callback runs with the dialog already
        // closed.
        btnConfirm.rxOnClick {
            dismiss()
            mOkCallBack?.invoke()
        }
        btnCancel.rxOnClick {
            dismiss()
        }

        findViewById<AppCompatImageView>(R.id.btn_close).rxOnClick {
            dismiss()
        }
    }

    fun show(manifest: Manifest, mType: Int, okCallBack: () -> Unit) {
        mOkCallBack = okCallBack
        mManifest = manifest
        this.mType=mType
        super.show()


    }

}
