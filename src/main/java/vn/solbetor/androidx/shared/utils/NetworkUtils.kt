package vn.solbetor.androidx.shared.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import timber.log.Timber

/**
 * Connectivity of the device, both as a one-off check and as a LiveData that observers follow
 * (true while connected). initializeWithDefaults must run first, at application start.
 */
object NetworkUtils : LiveData<Boolean>() {

    private var connectivityManager: ConnectivityManager? = null

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            postValue(true)
        }

        override fun onLost(network: Network) {
            postValue(isNetworkAvailable())
        }
    }

    @JvmStatic
    fun initializeWithDefaults(context: Context) {
        connectivityManager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        postValue(isNetworkAvailable())
    }

    /**
     * True when a connected network is known; false before initializeWithDefaults ran.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val manager = connectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    /** Property form of [isNetworkAvailable], for Kotlin callers that read it as a value. */
    val isNetworkAvailable: Boolean
        @JvmName("getNetworkAvailable") get() = isNetworkAvailable()

    override fun onActive() {
        super.onActive()
        try {
            connectivityManager?.registerNetworkCallback(
                NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build(),
                networkCallback
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
        postValue(isNetworkAvailable())
    }

    override fun onInactive() {
        super.onInactive()
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
