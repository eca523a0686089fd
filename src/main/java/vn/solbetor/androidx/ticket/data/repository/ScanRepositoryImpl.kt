/*
 * Sends a scanned barcode to the scan service of the shared ticket network module. It returns the
 * unsubscribed Single, which does its network work on the io scheduler and emits on the main
 * thread once the caller subscribes.
 */
package vn.solbetor.androidx.ticket.data.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.ticket.data.api.TicketNetworkModule
import vn.solbetor.androidx.ticket.data.models.QRCode
import vn.solbetor.androidx.ticket.domain.repository.ScanRepository

class ScanRepositoryImpl @Inject constructor() : CoreRepository(), ScanRepository {

    private val service = TicketNetworkModule.getInstance().scanService

    override fun scanBarcode(barCode: String): Single<BaseResponse<QRCode>> {
        return service.scanBarcode(barCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
