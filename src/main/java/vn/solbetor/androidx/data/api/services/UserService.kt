/*
 * Declares the account, rating, notification, favourite place, balance, card, debt and top-up
 * calls on the main API host. Calls typed Completable only report success or failure and parse no
 * body. Favourite places are handled as one resource: they are listed and created on
 * favorite_place, then updated and deleted by numeric id under it. The card and top-up calls share
 * paths and bodies with RechargeService, but they are built from CommonNetworkModule, so they use
 * the base header interceptor instead of NapasNetworkModule's.
 */
package vn.solbetor.androidx.data.api.services

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
import vn.solbetor.androidx.data.models.notification.NotificationWrapper
import vn.solbetor.androidx.data.models.topup.TopupNapas
import vn.solbetor.androidx.data.models.topup.TopupResult
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.topup.ZaloTopup
import vn.solbetor.androidx.data.models.topup.ZaloTopupRes
import vn.solbetor.androidx.data.models.user.Balance
import vn.solbetor.androidx.data.models.user.Rating
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.data.models.wallet.DropCard
import vn.solbetor.androidx.data.models.wallet.PayDebit
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.data.model.user.Client

interface UserService {

    @POST("authenticate/logout")
    fun logout(): Completable

    /**
     * The map is sent as a JSON object that Gson builds from its keys and values.
     */
    @POST("user/check_account")
    fun checkAccount(@Body maps: HashMap<String, Any>): Single<BaseResponse<Client>>

    @POST("user/update_account")
    fun updateAccount(@Body maps: Map<String, String>): Completable

    @POST("user/add_rating")
    fun ratingDriver(@Body rating: Rating): Single<BaseResponse<Boolean>>

    /**
     * Paging has the same shape as trip history: filters go in the map, and page and size are sent
     * as separate parameters.
     */
    @GET("notification/list_for_user")
    fun getNotifications(
            @QueryMap query: Map<String, String>,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): Single<BaseResponse<NotificationWrapper>>

    /**
     * Each map entry becomes one query parameter; non-string values are sent as their toString
     * text.
     */
    @GET("favorite_place")
    fun getFavoritePlaces(@QueryMap maps: HashMap<String, Any>): Single<BaseResponse<FavoritePlaces>>

    @POST("favorite_place")
    fun createFavoritePlace(@Body favoritePlace: FavoritePlace): Completable

    @PUT("favorite_place/{id}")
    fun updateFavoritePlace(@Path("id") id: Long, @Body favoritePlace: FavoritePlace): Completable

    @DELETE("favorite_place/{id}")
    fun deleteFavoritePlace(@Path("id") id: Long): Completable

    @GET("balance/get")
    fun getBalance(): Single<BaseResponse<Balance>>

    @GET("user/get_user_topup_info")
    fun getTopups(): Single<BaseResponse<Topups>>

    // payment card
    @GET("balance/napas/list_token")
    fun getCards(): Single<BaseResponse<Cards>>

    /**
     * Removes a saved card; the response data is typed Any, so it is not mapped to a model class.
     */
    @POST("balance/napas/drop_token")
    fun dropCard(@Body dropCard: DropCard): Single<BaseResponse<Any>>

    @GET("user/debt_info")
    fun getDebitInfo(): Single<BaseResponse<DebitInfo>>

    @POST("user/pay_debt")
    fun payDebit(@Body payDebit: PayDebit): Single<BaseResponse<Boolean>>

    /**
     * This is the same international versus domestic split as in RechargeService, with the same
     * TopupNapas body.
     */
    @POST("balance/napas/purchase_international_token")
    fun requestTopupViaCreditCard(@Body topupNapas: TopupNapas):
            Single<BaseResponse<TopupResult>>

    @POST("balance/napas/purchase_domestic_token")
    fun requestTopupViaAtmCard(@Body topupNapas: TopupNapas):
            Single<BaseResponse<TopupResult>>

    @POST("balance/zalopay/create_topup_order")
    fun requestZaloTopup(@Body zaloTopup: ZaloTopup): Single<BaseResponse<ZaloTopupRes>>
}
