/*
 * Posts and cancels system notifications through NotificationManager. notify builds a
 * NotificationCompat notification and, on Android O and later, makes sure the named channel exists
 * before posting, since the channel then governs sound, lights and vibration. The vibrate pattern
 * is shared by the builder and the channel, so both paths vibrate alike. The requestId passed to
 * notify is the id that clear cancels, and posting again with the same id replaces the earlier
 * notification.
 */
package vn.solbetor.androidx.shared.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import vn.solbetor.androidx.shared.R

object NotificationUtils {
    /**
     * Android vibration pattern in milliseconds: the first value is the wait before starting, then
     * values alternate between vibrating and pausing, so 100 ms wait, 200 ms on, 300 ms off, and
     * so on.
     */
    @JvmField
    val vibrate: LongArray = longArrayOf(100, 200, 300, 400, 500, 400, 300,
            200, 400, 500, 1000, 1000, 1000)

    @JvmStatic
    fun clear(context: Context, id: Int) {
        // The safe cast makes clear and clearAll do nothing when the service is unavailable,
        // unlike getNotificationService, whose hard cast throws.
        val manager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        manager?.cancel(id)
    }

    @JvmStatic
    fun clearAll(context: Context) {
        val manager = (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
        manager?.cancelAll()
    }

    @JvmStatic
    private fun createSound(): Uri {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    @JvmStatic
    fun getNotificationService(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @JvmStatic
    fun notify(context: Context, requestId: Int, title: String, message: String,
               channelId: String, @DrawableRes smallIcon: Int, largeIcon: Bitmap? = null,
               pendingIntent: PendingIntent? = null) {
        val notificationService = getNotificationService(context)
        val notificationBuilder = NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)
                .setContentText(message)
                .setContentTitle(title)
                .setSmallIcon(smallIcon)
                .setLargeIcon(largeIcon)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setDefaults(Notification.DEFAULT_SOUND)
                .setSound(createSound())
                .setLights(Color.RED, 1000, 300)
                .setTicker(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setVibrate(vibrate)

        pendingIntent?.let {
            notificationBuilder.setContentIntent(it)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel is reused; the system keeps its importance and most settings
            // once it has been created, so the lines below mainly shape newly made channels.
            val channel = notificationService.getNotificationChannel(channelId)
                    ?: NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            channel.setShowBadge(true)
            channel.lightColor = Color.RED
            channel.description = channelId
            channel.enableLights(true)
            channel.vibrationPattern = vibrate
            channel.enableVibration(true)
            notificationService.createNotificationChannel(channel)
        }
        notificationService.notify(requestId, notificationBuilder.build())
    }
}
