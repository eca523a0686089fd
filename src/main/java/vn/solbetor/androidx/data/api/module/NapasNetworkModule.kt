/*
 * Serves RechargeService from the same host as CommonNetworkModule, but with a different header
 * interceptor on its requests.
 */
package vn.solbetor.androidx.data.api.module

import okhttp3.Interceptor
import vn.solbetor.androidx.data.api.services.RechargeService
import vn.solbetor.androidx.shared.data.api.NetworkModule
import vn.solbetor.androidx.shared.data.api.interceptor.HeaderAlwaysRefreshTokenInterceptor
import vn.solbetor.androidx.shared.utils.Singleton

class NapasNetworkModule: NetworkModule() {

    companion object : Singleton<NapasNetworkModule>({ NapasNetworkModule() })

    override fun getBaseUrl(): String = "https://api.rideapp.example/api/"

    /**
     * orgId is ignored here: every request built by this module gets
     * HeaderAlwaysRefreshTokenInterceptor in place of the base interceptor.
     */
    override fun headerInterceptor(orgId: Int): Interceptor {
        return HeaderAlwaysRefreshTokenInterceptor()
    }

    val rechargeService: RechargeService get() = getService(RechargeService::class.java)
}
