/*
 * Handles Firebase Cloud Messaging events by passing each refreshed token to ClientGoogleService
 * and turning incoming messages into system notifications. For a message, the data entry under the
 * type key picks the activity to open, and the extra entry becomes that activity's argument. The
 * chosen intent is dropped while the app is in the foreground. A notification is posted only when
 * the message carries a notification payload, with a tap action only if an intent remains.
 */
package client.facecar.com.receiver

import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.webkit.URLUtil
import client.facecar.com.R
import client.facecar.com.VATOApp
import client.facecar.com.screens.activities.MainActivity
import client.facecar.com.ui.notification.ManifestActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import vn.solbetor.androidx.data.google.ClientGoogleService
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity
import vn.solbetor.androidx.shared.args.NotificationArgs
import vn.solbetor.androidx.shared.utils.NotificationUtils
import vn.solbetor.androidx.support.screens.activities.SupportActivity

class FCMService : FirebaseMessagingService() {
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        // Runs on every token refresh, so the stored token follows the current one.
        ClientGoogleService.updateFCMToken(newToken)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        var intent: Intent? = null

        var pendingIntent: PendingIntent? = null
        // A message without a type key falls back to the DEFAULT key name.
        val type: String = (remoteMessage.data[NotificationArgs.TYPE.keyName] as String?)
            ?: NotificationArgs.DEFAULT.keyName
        val extra: String? = remoteMessage.data[NotificationArgs.EXTRA.keyName] as String?

        when (type) {
            NotificationArgs.SCREEN.keyName -> {
                intent = Intent(this, MainActivity::class.java)
                // CLEAR_TASK only takes effect together with NEW_TASK, so the target activity
                // starts as the root of a fresh task.
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = flags
            }

            NotificationArgs.WEB.keyName -> {
                var pUrl = extra
                if (!URLUtil.isNetworkUrl(pUrl)) {
                    pUrl = "http://$pUrl"
                }
                intent = Intent(this, WebViewActivity::class.java)
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = flags
                intent.putExtra("TAG_URL", pUrl)
            }

            NotificationArgs.SUPPORT.keyName -> {
                intent = Intent(this, SupportActivity::class.java)
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = flags
                intent.putExtra("KEY_ID_SUPPORT", extra)
            }
            NotificationArgs.MANIFEST.keyName -> {
                intent = Intent(this, ManifestActivity::class.java)
                val flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                intent.flags = flags
                intent.putExtra("predicateId", extra)
            }
            else -> {

            }
        }
        // Only open a screen from the notification when the app is in the background
        if (!VATOApp.isInBackground) {
            intent = null
        }
        // Data-only messages post nothing, and the intent built above then goes unused.
        remoteMessage.notification?.let {
            val t: String = it.title ?: getString(R.string.app_name)
            val m: String = it.body ?: getString(R.string.app_name)

            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there.
            val flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            if (intent != null) {
                // Every request uses code 0, so intents for the same activity map to one
                // PendingIntent, and UPDATE_CURRENT gives it the latest extras.
                pendingIntent = PendingIntent.getActivity(this, 0, intent, flag)
            }

            // The Long sum is truncated to its low 32 bits. For example, 11 plus a timestamp of
            // 5000 gives id 5011, so messages in different milliseconds get separate
            // notifications.
            val lId: Int = (NOTIFICATION_ID + System.currentTimeMillis()).toInt()
            NotificationUtils.notify(
                this,
                lId,
                t,
                m,
                getString(R.string.notification_channel_id),
                R.drawable.logo_app,
                BitmapFactory.decodeResource(
                    this.resources, R.drawable.logo_app
                ),
                pendingIntent
            )
        }
    }

    companion object {
        /**
         * Offset added to the current time to form each notification id.
         */
        private const val NOTIFICATION_ID = 11
    }
}
