/*
 * Shows one Notification passed in as a parcelable extra: the title, description and time are
 * bound into the layout, and the toolbar's left button closes the screen. The companion start
 * method is the way in, since it puts the notification under the key that onSyncData reads back.
 */
package client.facecar.com.screens.activities

import android.view.View

import androidx.fragment.app.Fragment

import client.facecar.com.R
import client.facecar.com.databinding.ActivityNotificationBinding

import org.jetbrains.anko.internals.AnkoInternals

import vn.solbetor.androidx.data.models.notification.Notification
import vn.solbetor.androidx.shared.extensions.activityBinding
import vn.solbetor.androidx.shared.screens.activities.CoreActivity

class NotificationActivity : CoreActivity() {

    companion object {
        private const val TAG_NOTIFICATION = "TAG_NOTIFICATION"
        /**
         * Builds the intent from key–value pairs, so the notification is stored as a parcelable
         * extra under TAG_NOTIFICATION.
         */
        fun start(fragment: Fragment, notification: Notification) {
            fragment.startActivity(
                AnkoInternals.createIntent(
                    fragment.requireActivity(),
                    NotificationActivity::class.java,
                    arrayOf(TAG_NOTIFICATION to notification)
                )
            )
        }
    }

    private val binding by activityBinding<ActivityNotificationBinding>(R.layout.activity_notification)
    override fun onSyncData() {
        super.onSyncData()
        // getParcelableExtra returns null when the extra is missing, and in that case none of the
        // views are filled.
        val notification = intent!!.getParcelableExtra<Notification>(TAG_NOTIFICATION)
        binding.apply {
            if (notification != null) {
                // A null title falls back to the app name, both in the text view and in the
                // toolbar.
                textTitle.text = notification.title ?: getString(R.string.app_name)
                toolbar.setTitle(notification.title ?: getString(R.string.app_name), true)
                textDescription.text = notification.description
                textTime.text = notification.time
            }
        }
    }

    override fun onSyncEvents() {
        super.onSyncEvents()
        binding.toolbar.setOnLeftClickListener(View.OnClickListener { onBackPressed() })
    }

    override fun onSyncViews() {
        super.onSyncViews()
        binding.setLifecycleOwner(this)
    }
}
