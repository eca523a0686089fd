package vn.solbetor.androidx.data.repository

import io.reactivex.Single
import retrofit2.http.Body
import vn.solbetor.androidx.data.models.topup.MomoTopup
import vn.solbetor.androidx.data.models.topup.TopupNapas
import vn.solbetor.androidx.data.models.topup.TopupResult
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.topup.ZaloTopup
import vn.solbetor.androidx.data.models.topup.ZaloTopupRes
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.shared.data.api.BaseResponse

/**
 * Each call returns a Single that emits one BaseResponse. The Momo request has an untyped Any
 * payload, while the card and Zalo requests have typed results.
 */
interface RechargeRepository {
    /**
     * Get list supported payment cards
     */
    fun getCards(): Single<BaseResponse<Cards>>

    /**
     * Get List of supported topups
     */
    fun getTopups(): Single<BaseResponse<Topups>>

    /**
     * Request the Momo Transaction Information
     *
     * @param momoTopup The parameters
     * @return The response
     */
    fun requestMomoTopup(@Body momoTopup: MomoTopup): Single<BaseResponse<Any>>

    /**
     * Request for topup via ATM Card
     *
     */
    fun requestTopupViaAtmCard(@Body topupNapas: TopupNapas): Single<BaseResponse<TopupResult>>

    /**
     * Request for topup via Credit Card
     *
     */
    fun requestTopupViaCreditCard(@Body topupNapas: TopupNapas): Single<BaseResponse<TopupResult>>

    /**
     * Request the Zalo pay information
     *
     * @param zaloTopup the parameters
     * @return the zalo pay information
     */
    fun requestZaloTopup(@Body zaloTopup: ZaloTopup): Single<BaseResponse<ZaloTopupRes>>
}
