/*
 * Serves RechargeRepository by forwarding each call to a RechargeService taken from
 * NapasNetworkModule.getInstance() and composing the returned Single with
 * applySingleIoScheduler(). No method keeps any state beyond that service reference, so callers
 * may invoke them in any order. topup adds one choice on top: it picks the ATM-card or the
 * credit-card request from the payload's card scheme.
 */
package vn.solbetor.androidx.data.repository

import io.reactivex.Single
import javax.inject.Inject
import vn.solbetor.androidx.data.api.module.NapasNetworkModule
import vn.solbetor.androidx.data.api.services.RechargeService
import vn.solbetor.androidx.data.models.topup.MomoTopup
import vn.solbetor.androidx.data.models.topup.TopupNapas
import vn.solbetor.androidx.data.models.topup.TopupResult
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.topup.ZaloTopup
import vn.solbetor.androidx.data.models.topup.ZaloTopupRes
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.shared.data.CoreRepository
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler

class RechargeRepositoryImpl @Inject constructor() : CoreRepository(), RechargeRepository {
    /**
     * Read once when the repository is constructed, and every method below goes through this same
     * service instance.
     */
    val service: RechargeService = NapasNetworkModule.getInstance().rechargeService

    override fun getCards(): Single<BaseResponse<Cards>> = service.getCards().compose(applySingleIoScheduler())
    override fun getTopups(): Single<BaseResponse<Topups>> = service.getTopups().compose(applySingleIoScheduler())
    override fun requestMomoTopup(momoTopup: MomoTopup): Single<BaseResponse<Any>> =
        service.requestMomoTopup(momoTopup).compose(applySingleIoScheduler())

    override fun requestTopupViaAtmCard(topupNapas: TopupNapas): Single<BaseResponse<TopupResult>> =
        service.requestTopupViaAtmCard(topupNapas).compose(applySingleIoScheduler())

    override fun requestTopupViaCreditCard(topupNapas: TopupNapas): Single<BaseResponse<TopupResult>> =
        service.requestTopupViaCreditCard(topupNapas).compose(applySingleIoScheduler())

    override fun requestZaloTopup(zaloTopup: ZaloTopup): Single<BaseResponse<ZaloTopupRes>> =
        service.requestZaloTopup(zaloTopup).compose(applySingleIoScheduler())

    /**
     * Matches cardScheme against the exact string "AtmCard". "AtmCard" goes to the ATM-card
     * request, while any other value, such as "atmcard", takes the credit-card path. Either branch
     * yields the same Single as the matching override above.
     */
    fun topup(topup: TopupNapas): Single<BaseResponse<TopupResult>> {
        return if (topup.cardScheme == "AtmCard") {
            service.requestTopupViaAtmCard(topup).compose(applySingleIoScheduler())
        } else {
            service.requestTopupViaCreditCard(topup).compose(applySingleIoScheduler())
        }
    }
}
