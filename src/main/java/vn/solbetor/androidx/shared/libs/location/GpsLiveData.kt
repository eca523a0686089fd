/*
 * Publishes whether GPS is on to LiveData observers as Enabled or Disable, and never as Faked.
 * While at least one observer is active, a receiver for provider-change broadcasts checks GPS
 * again through LocationUtils and posts the result. onActive registers the receiver and onInactive
 * unregisters it, so the two calls must stay paired.
 */
package vn.solbetor.androidx.shared.libs.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

class GpsLiveData(private val context: Context, private val fireEventWhenActive: Boolean = false) : LiveData<GpsStatus>() {

    private val gpsStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            validate()
        }
    }

    private fun registerReceiver(): Intent? {
        return context.registerReceiver(gpsStateReceiver,
                IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    }

    private fun unregisterReceiver() {
        context.unregisterReceiver(gpsStateReceiver)
    }

    private fun validate() {
        val isGpsEnabled = LocationUtils.self().isGpsEnabled()
        val gpsStatus = if (isGpsEnabled) GpsStatus.Enabled() else GpsStatus.Disable()
        postValue(gpsStatus)
    }

    override fun onActive() {
        super.onActive()
        // Without this flag, observers get no value until the first provider-change broadcast
        // arrives.
        if (fireEventWhenActive) {
            validate()
        }
        registerReceiver()
    }

    override fun onInactive() {
        super.onInactive()
        unregisterReceiver()
    }
}
