/*
 * Exposes the scan and ticket API interfaces, built by the inherited getService against a fixed
 * base URL; the companion Singleton receives the constructor reference.
 */
package vn.solbetor.androidx.ticket.data.api

import vn.solbetor.androidx.shared.data.api.NetworkModule
import vn.solbetor.androidx.shared.utils.Singleton
import vn.solbetor.androidx.ticket.data.api.services.ScanService
import vn.solbetor.androidx.ticket.data.api.services.TicketService

class TicketNetworkModule : NetworkModule(){
    override fun getBaseUrl(): String =
        "https://api-busline.example/api/"

    companion object: Singleton<TicketNetworkModule>(::TicketNetworkModule)

    /**
     * These getters call getService again on each access.
     */
    val scanService get() = getService(ScanService::class.java)
    val ticketService get() = getService(TicketService::class.java)
}
