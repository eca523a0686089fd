/*
 * Provides a shared instance of the network module, created through the Singleton companion and
 * pointed at the support API, and builds SupportService from it.
 */
package vn.solbetor.androidx.support.data

import vn.solbetor.androidx.shared.data.api.NetworkModule
import vn.solbetor.androidx.shared.utils.Singleton

open class SupportNetworkModule : NetworkModule() {

    companion object : Singleton<SupportNetworkModule>(::SupportNetworkModule)

    override fun getBaseUrl(): String = "https://api.rideapp.example/api/"

    fun getSupportService() = getService(SupportService::class.java)
}
