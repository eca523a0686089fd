/*
 * Drives a card screen. loadListCard and dropCard run repository calls, toggle loading around each
 * subscription and post their outcomes into one-shot events. The navigate methods post
 * NapasUIState values for the screen to act on. Each subscription is stored in the ViewModel's
 * disposables so it can be cleared along with the ViewModel.
 */
package client.facecar.com.vm

import androidx.lifecycle.LiveData
import client.facecar.com.args.NapasUIState
import javax.inject.Inject
import timber.log.Timber
import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.data.repository.UserRepositoryImpl
import vn.solbetor.androidx.shared.domain.State
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel

class NapasViewModel @Inject constructor(private val userRepositoryImpl: UserRepositoryImpl) : CoreViewModel() {
    private val _listCard = SingleLiveEvent<Cards>()
    val listCard: LiveData<Cards> = _listCard

    private val _napasUIState = SingleLiveEvent<State>()
    var napasUIState: LiveData<State> = _napasUIState

    private val _napasDropCardSuccess = SingleLiveEvent<Boolean>()
    val napasDropCardSuccess: LiveData<Boolean> = _napasDropCardSuccess

    fun dropCard(cardId: String) {
        // Without a stored client user the call is skipped, and no event is posted.
        val user = PrefsUtils.self().getClientUserInfo()?.user ?: return
        val disposable = userRepositoryImpl.dropCard(cardId, user.id)
            .doOnSubscribe {
                setLoading(true)
            }
            .doFinally {
                setLoading(false)
            }
            .subscribe({ response ->
                response?.let {
                    // Posts the response's isSuccess result, so false reports a failed drop. A
                    // null response posts nothing, and neither does an error, which is only
                    // logged.
                    _napasDropCardSuccess.postValue(it.isSuccess())
                }
            }, { e ->
                Timber.e(e)
            })
        addToDisposable(disposable)

    }

    fun loadListCard() {
        val disposable = userRepositoryImpl.getCards()
            .doOnSubscribe {
                setLoading(true)
            }
            .doFinally {
                setLoading(false)
            }
            .subscribe({ response ->
                if (response != null) {
                    // Only a non-null, successful response updates listCard. Other responses are
                    // ignored, and errors are only logged.
                    if (response.isSuccess()) {
                        _listCard.postValue(response.data)
                    }
                }
            }, { e ->
                Timber.e(e)
            })
        disposable.addTo(this.compositeDisposable)
    }

    fun navigateToAddCard() {
        _napasUIState.postValue(NapasUIState.GoAddCard)
    }

    fun navigateToDetailCard(card: Card) {
        _napasUIState.postValue(NapasUIState.GoDetailCard(card))
    }
}
