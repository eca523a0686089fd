/*
 * Loads saved cards and payment methods into one-shot LiveData on an instance shared through the
 * Singleton companion. That instance has its own repository and disposable. Payment methods are
 * fetched only while none are held; otherwise the held list is posted again.
 */
package vn.solbetor.androidx.mobile.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import timber.log.Timber
import vn.solbetor.androidx.data.google.ClientGoogleService
import vn.solbetor.androidx.data.models.common.PaymentMethod
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.data.repository.UserRepositoryImpl
import vn.solbetor.androidx.shared.extensions.applySingleIoScheduler
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.utils.Singleton

open class PaymentViewModel {

    companion object : Singleton<PaymentViewModel>(::PaymentViewModel)

    val userRepository = UserRepositoryImpl()

    private val compositeDisposable = CompositeDisposable()

    private val _payments = SingleLiveEvent<ArrayList<PaymentMethod>>()
    var payments: LiveData<ArrayList<PaymentMethod>> = _payments

    private val _cards = SingleLiveEvent<Cards>()
    var cards: LiveData<Cards> = _cards

    fun loadCards() {
        // Cards are posted only for a successful response with at least one card; errors are only
        // logged.
        compositeDisposable.add(userRepository.getCards()
            .subscribe({ cardResponse ->
                if (cardResponse != null && cardResponse.isSuccess() && cardResponse.data.size != 0) {
                    _cards.postValue(cardResponse.data)
                }
            }, Timber::e))
    }

    fun getPaymentMethods() {
        // A null or empty held list triggers a fetch. An earlier empty result therefore makes
        // every later call fetch again.
        if (payments.value == null || payments.value?.size == 0) {
            compositeDisposable.add(ClientGoogleService.getListOfPaymentMethods()
                .compose(applySingleIoScheduler())
                .subscribe({ paymentMethods ->
                    if (paymentMethods != null && paymentMethods.isNotEmpty()) {
                        // Non-empty results are cached under KEY_PAYMENTS and then posted as a new
                        // ArrayList.
                        PrefsUtils.self().putToCache("KEY_PAYMENTS", paymentMethods)
                        _payments.postValue(ArrayList(paymentMethods))
                    } else {
                        // A null or empty result posts an empty list, which keeps the next call
                        // fetching.
                        _payments.postValue(ArrayList())
                    }
                }, { Timber.e(it) }))
        } else {
            // Posting the held list again gives observers of the one-shot event a fresh delivery
            // without a network call.
            _payments.postValue(payments.value)
        }
    }

}
