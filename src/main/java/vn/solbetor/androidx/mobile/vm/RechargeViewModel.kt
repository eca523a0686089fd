/*
 * Drives the wallet recharge screen: it loads top-up methods and saved cards, builds the
 * confirmation data, and runs top-ups through Napas, MoMo or ZaloPay, reporting results only
 * through LiveData. Each network call goes through the injected repository as an Rx stream,
 * toggles loading on subscribe and finally, and is collected in compositeDisposable. The usual
 * order is loadTopups or loadCards, then goConfirm, then one of the request methods. A Napas
 * response may instead route to goVerify, and outcomes land in topupSuccess or in error as a
 * string code.
 */
package vn.solbetor.androidx.mobile.vm

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

import vn.momo.momo_partner.AppMoMoLib
import vn.solbetor.androidx.data.models.topup.MomoTopup
import vn.solbetor.androidx.data.models.topup.Topup
import vn.solbetor.androidx.data.models.topup.TopupInfo
import vn.solbetor.androidx.data.models.topup.TopupNapas
import vn.solbetor.androidx.data.models.topup.Topups
import vn.solbetor.androidx.data.models.topup.ZaloTopup
import vn.solbetor.androidx.data.models.topup.ZaloTopupRes
import vn.solbetor.androidx.data.models.wallet.Card
import vn.solbetor.androidx.data.models.wallet.Cards
import vn.solbetor.androidx.data.models.wallet.ZaloMerchantListener
import vn.solbetor.androidx.data.repository.RechargeRepositoryImpl
import vn.solbetor.androidx.mobile.BuildConfig
import vn.solbetor.androidx.mobile.args.RechargeUiState
import vn.solbetor.androidx.mobile.utils.DateTimeUtils
import vn.solbetor.androidx.mobile.utils.WebUtils
import vn.solbetor.androidx.shared.data.api.BaseResponse
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.utils.NetworkUtils
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.weldalia.sdk.ZaloPaySDK

class RechargeViewModel @Inject constructor(private val rechargeRepositoryImpl: RechargeRepositoryImpl) : CoreViewModel() {
  private val _topups = MutableLiveData<Topups>()
  val topups: LiveData<Topups> get() = _topups
  private val _cards = MutableLiveData<Cards>()
  val cards: LiveData<Cards> get() = _cards
  /**
   * Navigation events (confirm or verify) go through SingleLiveEvent, while the other streams here
   * are plain MutableLiveData.
   */
  private val _uiState = SingleLiveEvent<RechargeUiState>()
  val uiState: LiveData<RechargeUiState> get() = _uiState
  private val _error = MutableLiveData<String>()
  val error: LiveData<String> get() = _error
  /**
   * The first value is the success flag. The second is true when the result comes from a payment
   * request and false only from notifyTopupSuccess.
   */
  private val _topupSuccess = MutableLiveData<Pair<Boolean, Boolean>>()
  val topupSuccess: LiveData<Pair<Boolean, Boolean>> get() = _topupSuccess
  private val _toolbarTitle = MutableLiveData<String>()
  val toolbarTitle: LiveData<String> get() = _toolbarTitle
  val _currentAmountStr = MutableLiveData<String>()
  val currentAmountStr: LiveData<String> get() = _currentAmountStr

  val MOMO_TOP_UP_DESCRIPTION = "Nạp tiền vào ví VATO"

  /**
   * A successful response hands its zptranstoken to the ZaloPay SDK, and the listener reports
   * later. A permission-denied code is matched case-insensitively by upper-casing both sides with
   * Locale.US and re-posted in its canonical spelling; any other failure becomes PAYMENT_FAILED.
   */
  private fun handleZaloTopupRequest(baseResponse: BaseResponse<ZaloTopupRes>, activity: Activity) {
    if (baseResponse.isSuccess()) {
      ZaloPaySDK.getInstance().payOrder(activity, baseResponse.data.zptranstoken, ZaloMerchantListener(activity,
        object : ZaloMerchantListener.PaymentListener {
          override fun onAPICallSuccess(isSuccess: Boolean) {
            _topupSuccess.postValue(isSuccess to true)
          }

          override fun onAPICallFailed(errStr: String) {
            _error.postValue("PAYMENT_FAILED")
          }
        }))
    } else if (baseResponse.errorCode?.uppercase(Locale.US)
        == "io.vato.apiv3.service.exception.TopupPermissionDeniedException".uppercase(Locale.US)) {
      _error.postValue("io.vato.apiv3.service.exception.TopupPermissionDeniedException")
    } else {
      _error.postValue("PAYMENT_FAILED")
    }
  }

  /**
   * Only a successful response updates cards; an unsuccessful response or a stream error leaves
   * the last value in place, and errors are just logged.
   */
  fun loadCards() {
    rechargeRepositoryImpl.getCards()
      .subscribe({
        if (it?.isSuccess() == true) {
          _cards.postValue(it.data)
        }
      }, Timber::e)
      .addTo(compositeDisposable)
  }

  fun loadTopups() {
    rechargeRepositoryImpl.getTopups()
      .doOnSubscribe { showLoading(true) }
      .doFinally { showLoading(false) }
      .subscribe({
        if (it?.isSuccess() == true) {
          _topups.postValue(it.data)
        }
      }, {
        // Unlike loadCards, a failure posts an empty Topups so observers still get a value.
        _topups.postValue(Topups())
        Timber.e(it)
      })
      .addTo(compositeDisposable)
  }

  fun goConfirm(amount: Double, currentTopup: Topup?, currentCard: Card?) {
    if (!NetworkUtils.isNetworkAvailable()) {
      _error.postValue("NETWORK_INVALID")
    } else {
      // Card id and label depend on the method type. For example, type 1 with card id "abc" and
      // scheme "VISA" gives cardId "abc" and label "VISA". Type 2 named "Bank" gives cardId "" and
      // label "Bank". A null topup gives type -1 and both strings empty. Fee is always 0.0 here.
      val info = TopupInfo(amount,
        currentTopup?.type ?: -1,
        0.0,
        if (currentTopup?.type == 1 && currentCard != null) currentCard.id ?: "" else "",
        when {
          currentTopup?.type == 1 -> currentCard?.scheme ?: ""
          currentTopup == null -> ""
          else -> currentTopup.name ?: ""
        }
      )
      _uiState.postValue(RechargeUiState.GoConfirm(info))
    }
  }

  fun goVerify(formVerifyStr: String) {
    _uiState.postValue(RechargeUiState.GoVerify(formVerifyStr))
  }

  fun notifyTopupSuccess() {
    _topupSuccess.postValue(true to false)
  }

  fun requestTopupMOMO(
    amount: Double,
    token: String,
    phoneNumber: String
  ) {
    // amount.toLong() truncates, so 50000.9 is sent as 50000.
    val topup = MomoTopup(BuildConfig.ZLP_APP_ID, amount.toLong(), token, phoneNumber,
        MOMO_TOP_UP_DESCRIPTION, DateTimeUtils.getCurrentDateFormat())
    rechargeRepositoryImpl.requestMomoTopup(topup)
      .doOnSubscribe { showLoading(true) }
      .doFinally { showLoading(false) }
      .subscribe({
        // An unsuccessful response posts nothing and only stream errors are logged, so callers see
        // no error for it.
        if (it?.isSuccess() == true) {
          _topupSuccess.postValue(true to true)
        }
      }, Timber::e)
      .addTo(compositeDisposable)
  }

  fun requestTopupMOMO(
    activity: Activity,
    topupInfo: TopupInfo?,
    description: String,
    merchantCode: String
  ) {
    if (!NetworkUtils.isNetworkAvailable()) {
      _error.postValue("NETWORK_INVALID")
      return
    }

    val momoIntent = Intent(Intent.ACTION_MAIN, null)
    momoIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    // The shared AppMoMoLib instance is given its action and action type before
    // requestMoMoCallBack sends the event map.
    AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT)
    AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN)

    val eventValue = HashMap<String, Any>()
    eventValue["merchantname"] = "VATO"
    eventValue["merchantcode"] = merchantCode
    // With a null topupInfo the amount and fee fall back to Int 0, and orderId falls back to 0L
    // when no user id is stored.
    eventValue["amount"] = topupInfo?.amount ?: 0
    eventValue["description"] = description

    eventValue["fee"] = topupInfo?.fee ?: 0
    eventValue["merchantnamelabel"] = "Nạp tiền"

    eventValue["orderId"] = PrefsUtils.self()
      .getClientUserInfo()?.user?.id ?: 0L

    AppMoMoLib.getInstance().requestMoMoCallBack(activity, eventValue)
  }

  fun requestTopupNapas(topupInfo: TopupInfo?) {
    if (!NetworkUtils.isNetworkAvailable()) {
      _error.postValue("NETWORK_INVALID")
      return
    }

    val cardScheme = topupInfo?.cardScheme
    // Scheme "ATM" or "SML" maps to "AtmCard"; anything else, including null, maps to
    // "CreditCard". A card id of "12" becomes 12, while a non-numeric or missing id becomes -1.
    val topup = TopupNapas(
        cardScheme = if (cardScheme == "ATM" || cardScheme == "SML") "AtmCard" else "CreditCard",
        orderAmount = topupInfo?.amount ?: 0.0,
        tokenId = topupInfo?.cardId?.toIntOrNull() ?: -1
    )
    rechargeRepositoryImpl.topup(topup)
      .doOnSubscribe { showLoading(true) }
      .doFinally { showLoading(false) }
      .subscribe({
        if (it?.isSuccess() == true) {
          // A non-empty redirectUrl means the payment still needs verification, so a form is
          // rendered and sent to goVerify. An empty one counts as finished success.
          it.data.takeIf { it.redirectUrl.isNotEmpty() }?.let { topup ->
            val formVerifyStr = WebUtils.renderFormVerifyNapas(topup.redirectUrl, topup.clientIp, topup.orderId, topup.dataKey, topup.napasKey)
            goVerify(formVerifyStr)
          } ?: run {
            _topupSuccess.postValue(true to true)
          }
        } else {
          // The repository's errorCode is posted as is and may be null.
          _error.postValue(it?.errorCode)
        }
      }, Timber::e)
      .addTo(compositeDisposable)
  }

  fun requestTopupZaloPay(amount: Double, activity: Activity) {
    if (!NetworkUtils.isNetworkAvailable()) {
      _error.postValue("NETWORK_INVALID")
      return
    }

    val topup = ZaloTopup(BuildConfig.ZLP_APP_ID, amount)
    rechargeRepositoryImpl.requestZaloTopup(topup)
      .doOnSubscribe { showLoading(true) }
      .doFinally { showLoading(false) }
      .subscribe({
        // A null response is ignored; the outcome otherwise arrives asynchronously through the
        // ZaloPay listener.
        it?.let { handleZaloTopupRequest(it, activity) }
      }, Timber::e)
      .addTo(compositeDisposable)
  }

  fun setCurrentAmount(currentAmountStr: String) {
    // postValue lets these setters be called from any thread; observers receive the value on the
    // main thread.
    _currentAmountStr.postValue(currentAmountStr)
  }

  fun toolbarTitle(titleStr: String) {
    _toolbarTitle.postValue(titleStr)
  }
}
