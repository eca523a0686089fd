/*
 * Declares the top-up and card calls used through NapasNetworkModule, so they carry its
 * always-refresh header interceptor. Several paths and bodies repeat ones in UserService; only the
 * module that builds them differs.
 */
package vn.solbetor.androidx.data.api.services

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import vn.solbetor.androidx.data.models.topup.MomoTopup
import vn.solbetor.androidx.data.models.topup.TopupNapas
import vn.solbetor.androidx.data.models.topup.TopupResult
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.topup.ZaloTopup
import vn.solbetor.androidx.data.models.topup.ZaloTopupRes
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.shared.data.api.BaseResponse

interface RechargeService {

    @GET("user/get_user_topup_info")
    fun getTopups(): Single<BaseResponse<Topups>>

    @GET("balance/napas/list_token")
    fun getCards(): Single<BaseResponse<Cards>>

    /**
     * The response data is typed Any, so it is not mapped to a model class.
     */
    @POST("balance/momopay/create_topup_order")
    fun requestMomoTopup(@Body momoTopup: MomoTopup): Single<BaseResponse<Any>>

    @POST("balance/zalopay/create_topup_order")
    fun requestZaloTopup(@Body zaloTopup: ZaloTopup): Single<BaseResponse<ZaloTopupRes>>

    /**
     * Credit-card and ATM top-ups send the same TopupNapas body and differ only in the
     * international versus domestic path.
     */
    @POST("balance/napas/purchase_international_token")
    fun requestTopupViaCreditCard(@Body topupNapas: TopupNapas):
            Single<BaseResponse<TopupResult>>

    @POST("balance/napas/purchase_domestic_token")
    fun requestTopupViaAtmCard(@Body topupNapas: TopupNapas):
            Single<BaseResponse<TopupResult>>
}
