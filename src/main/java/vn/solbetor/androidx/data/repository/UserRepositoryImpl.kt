/*
 * Serves UserRepository, plus extra card, debit, rating and top-up calls, by forwarding each one
 * to a single UserService taken from CommonNetworkModule.getInstance() at construction. Some
 * methods compose the result with applySingleIoScheduler() or applyCompletableIoScheduler(). The
 * favorite-place calls, getDebitInfo and payDebit return the service's Single or Completable as
 * is. Most methods pass their arguments straight through, while a few first build a request body,
 * such as DropCard or PayDebit, or a fixed query map.
 */
package vn.solbetor.androidx.data.repository

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.api.module.CommonNetworkModule
import vn.solbetor.androidx.data.api.services.UserService
import vn.solbetor.androidx.data.domain.repository.UserRepository
import vn.solbetor.androidx.data.models.booking.DebitInfo
import vn.solbetor.androidx.data.models.location.FavoritePlace
import vn.solbetor.androidx.data.models.location.FavoritePlaces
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
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.extensions.applyCompletableIoScheduler
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler

class UserRepositoryImpl @Inject constructor() : CoreRepository(), UserRepository {
    private val service: UserService = CommonNetworkModule.getInstance().userService

    override fun createFavoritePlace(favoritePlace: FavoritePlace): Completable = service.createFavoritePlace(favoritePlace)

    override fun deleteFavoritePlace(id: Long): Completable = service.deleteFavoritePlace(id)

    /**
     * userId is sent as its decimal string inside the DropCard body, so 42 becomes "42".
     */
    fun dropCard(cardId: String, userId: Long): Single<BaseResponse<Any>> =
        service.dropCard(DropCard(cardId, userId.toString())).compose(applySingleIoScheduler())

    override fun getBalance(): Single<BaseResponse<Balance>> = service.getBalance().compose(applySingleIoScheduler())
    fun getCards(): Single<BaseResponse<Cards>> = service.getCards().compose(applySingleIoScheduler())
    override fun getDebitInfo(): Single<BaseResponse<DebitInfo>> = service.getDebitInfo()

    /**
     * The query map always carries isDriver = false, and callers cannot change it.
     */
    override fun getFavoritePlaces(): Single<BaseResponse<FavoritePlaces>> = service.getFavoritePlaces(hashMapOf("isDriver" to false))
    fun getTopups(): Single<BaseResponse<Topups>> = service.getTopups().compose(applySingleIoScheduler())
    override fun logout(): Completable = service.logout().compose(applyCompletableIoScheduler())

    /**
     * The three arguments go into one PayDebit body in the order cardId, tripIds, payment.
     */
    fun payDebit(cardId: String, tripIds: ArrayList<String>, payment: Int): Single<BaseResponse<Boolean>> =
        service.payDebit(PayDebit(cardId, tripIds, payment))

    fun ratingDriver(rating: Rating): Single<BaseResponse<Boolean>> =
        service.ratingDriver(rating).compose(applySingleIoScheduler())

    /**
     * Uses the same branching as RechargeRepositoryImpl.topup, but sends the request through this
     * UserService. Only the exact cardScheme "AtmCard" selects the ATM-card request, and every
     * other value goes to the credit-card request.
     */
    fun topup(topup: TopupNapas): Single<BaseResponse<TopupResult>> {
        return if (topup.cardScheme == "AtmCard") {
            service.requestTopupViaAtmCard(topup).compose(applySingleIoScheduler())
        } else {
            service.requestTopupViaCreditCard(topup).compose(applySingleIoScheduler())
        }
    }

    fun topupZalo(zaloTopup: ZaloTopup): Single<BaseResponse<ZaloTopupRes>> =
        service.requestZaloTopup(zaloTopup).compose(applySingleIoScheduler())

    /**
     * Each map entry is forwarded as given, and the result is a Completable that carries no body.
     */
    override fun updateAccount(maps: Map<String, String>): Completable = service.updateAccount(maps).compose(applyCompletableIoScheduler())

    override fun updateFavoritePlace(id: Long, favoritePlace: FavoritePlace): Completable = service.updateFavoritePlace(id, favoritePlace)
}
