/*
 * Serves as an abstract base for a job-intent service that controls location updates through the
 * shared LocationUtils instance and builds its own ongoing notification. onCreate configures
 * LocationUtils with the subclass's seeLog flag, starts a background HandlerThread, looks up the
 * NotificationManager and then registers the notification channel on Android O and later.
 * Subclasses supply the channel id and name, the notification text and icon, the binder, the
 * pending intent and the log flag. Starting, stopping and querying location updates are forwarded
 * to LocationUtils, and onDestroy stops the handler thread.
 */
package vn.solbetor.androidx.shared.libs.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder

import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat

import timber.log.Timber

import vn.solbetor.androidx.shared.libs.CoreService

abstract class SharedLocationService : JobIntentService(), CoreService, LocationBehaviour {

    private var mNotificationManager: NotificationManager? = null
    private var mServiceHandler: Handler? = null

    override fun onCreate() {
        super.onCreate()
        setUpLocationListener()
        val handlerThread = HandlerThread(SharedLocationService::class.java.name)
        handlerThread.start()
        mServiceHandler = Handler(handlerThread.looper)

        // A safe cast leaves the manager null on a mismatch, and channel creation then quietly
        // does nothing because it uses a safe call.
        mNotificationManager = this.getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        // This must run after the manager lookup above, or the channel is never registered.
        this.createNotificationChannelForAndroidO()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("[ onStartCommand ]")
        // START_STICKY asks the system to recreate the service after it is killed, and super is
        // not called here.
        return START_STICKY
    }

    override fun onHandleWork(intent: Intent) {
        log( "[ OnHandleWork ] ")
    }

    override fun onBind(intent: Intent): IBinder? {
        log("[ In onBind() ]")
        return getBinder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message before the looper quits.
        mServiceHandler?.removeCallbacksAndMessages(null)
        mServiceHandler?.looper?.quit()
    }

    fun setUpLocationListener() {
        LocationUtils.self().seeLog(seeLog()).withConfig()
    }

    fun getNotification(): Notification {
        // The channel id is passed to the builder constructor, so the notification is posted on
        // the channel that was registered in onCreate.
        val notificationBuilder = NotificationCompat.Builder(this, getNotificationChannelId())
            .setContentIntent(getPendingIntentActivity())
            .setContentText(getNotificationMessage())
            .setContentTitle(getNotificationTitle())
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSmallIcon(getNotificationIcon())
            .setTicker(getNotificationMessage())
            .setWhen(System.currentTimeMillis())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(getNotificationChannelId())
        }

        return notificationBuilder.build()
    }

    fun createNotificationChannelForAndroidO() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_HIGH lets the notification interrupt the user, and the lines below turn
            // lights on in red and turn vibration and badges off.
            val channel = NotificationChannel(
                getNotificationChannelId(),
                getNotificationChannelName(),
                NotificationManager.IMPORTANCE_HIGH
            )

            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(false)
            channel.setShowBadge(false)

            mNotificationManager?.createNotificationChannel(channel)
        }
    }

    override fun stopLocationUpdates() {
        LocationUtils.self().stopLocationUpdates()
    }

    override fun startOrContinueLocationUpdates() {
        LocationUtils.self().startOrContinueLocationUpdates()
    }

    override fun isRequestLocationUpdates(): Boolean {
        return LocationUtils.self().isRequestLocationUpdates()
    }

    override fun log(message: String?) {
        // Logs are written only when the subclass enables seeLog, and they always carry the base
        // class name as their tag.
        if (seeLog()) {
            Timber.tag(SharedLocationService::class.java.name).d(message)
        }
    }

    abstract fun getNotificationId(): Int
    abstract fun getNotificationChannelId(): String
    abstract fun getNotificationTitle(): String
    abstract fun getNotificationMessage(): String
    abstract fun getNotificationChannelName(): String
    abstract fun getNotificationIcon(): Int
    abstract fun getBinder(): IBinder
    abstract fun seeLog(): Boolean
    abstract fun getPendingIntentActivity(): PendingIntent

}
