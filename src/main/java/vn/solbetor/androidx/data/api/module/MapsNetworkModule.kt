/*
 * Exposes MapsService against its own maps host, keeping every other NetworkModule default,
 * through a single instance held by the companion Singleton.
 */
package vn.solbetor.androidx.data.api.module

import vn.solbetor.androidx.data.api.services.MapsService
import vn.solbetor.androidx.shared.data.api.NetworkModule
import vn.solbetor.androidx.shared.utils.Singleton

class MapsNetworkModule : NetworkModule() {

    companion object : Singleton<MapsNetworkModule>({ MapsNetworkModule() })

    override fun getBaseUrl(): String = "https://map.rideapp.example/api/"

    val mapsService: MapsService get() = getService(MapsService::class.java)
}
