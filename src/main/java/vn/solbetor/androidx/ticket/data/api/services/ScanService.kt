/*
 * Declares one form-encoded POST that sends a scanned barcode and emits the wrapped QRCode
 * response once.
 */
package vn.solbetor.androidx.ticket.data.api.services

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.ticket.data.models.QRCode

interface ScanService {

    /**
     * Retrofit requires FormUrlEncoded for any Field parameter.
     */
    @FormUrlEncoded
    @POST("express/futa/tickets/promotion")
    fun scanBarcode(@Field("barcode") barcode: String): Single<BaseResponse<QRCode>>
}
