/*
 * Contract for turning a scanned barcode string into a QRCode, delivered once as a Single of
 * BaseResponse or as an error.
 */
package vn.solbetor.androidx.ticket.domain.repository

import io.reactivex.Single
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.ticket.data.models.QRCode

interface ScanRepository {
    fun scanBarcode(barCode: String): Single<BaseResponse<QRCode>>
}
