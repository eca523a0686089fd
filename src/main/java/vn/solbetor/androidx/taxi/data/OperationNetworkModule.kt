/*
 * Supplies one shared network module with a fixed base URL, and builds OperationService clients
 * for an orgId through the inherited getService.
 */
package vn.solbetor.androidx.taxi.data

import vn.solbetor.androidx.shared.data.api.NetworkModule
import vn.solbetor.androidx.shared.utils.Singleton
import vn.solbetor.androidx.taxi.data.services.OperationService

@Suppress("unused")
class OperationNetworkModule : NetworkModule() {
    /**
     * The companion gives a single shared instance, built through the constructor reference.
     */
    companion object : Singleton<OperationNetworkModule>(::OperationNetworkModule)

    override fun getBaseUrl(): String {
        return "https://api.ridehail.example/"
    }

    fun getOperationService(orgId: Int): OperationService {
        return getService(OperationService::class.java, orgId)
    }
}
