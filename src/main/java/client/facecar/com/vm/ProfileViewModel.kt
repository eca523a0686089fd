package client.facecar.com.vm

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import client.facecar.com.R

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

import vn.solbetor.androidx.data.args.HomeSettingType
import vn.solbetor.androidx.data.models.SettingItem
import vn.solbetor.androidx.shared.args.UserType
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.extensions.addTo
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.vm.CoreViewModel
import vn.solbetor.androidx.support.data.SupportGoogleService
import vn.solbetor.androidx.support.data.model.SupportMessage

class ProfileViewModel @Inject constructor(private val context: Context) : CoreViewModel() {

    private val _settings = MutableLiveData<List<SettingItem>>()
    var settings: LiveData<List<SettingItem>> = _settings

    private val _user = MutableLiveData<Client>()
    var user: LiveData<Client> = _user

    private fun getCountOfUnReadComment(userId: Long): Single<List<SupportMessage>> {
        return SupportGoogleService.getCountOfUnReadComment(userId, UserType.CLIENT.keyCode)
    }

    private fun getSettings(unreadCount: Int): Single<List<SettingItem>> {
        return Single.create {
            it.onSuccess(
                listOf(
                    SettingItem(HomeSettingType.PROMOTION, R.drawable.ic_vector_home_coupon, context.getString(R.string.home_setting_promotion)),
                    SettingItem(HomeSettingType.SAVED_PLACE, R.drawable.ic_vector_home_place, context.getString(R.string.booking_place_saved)),
                    SettingItem(HomeSettingType.BLOCKED, R.drawable.ic_vector_home_block, context.getString(R.string.home_setting_block)),
                    SettingItem(HomeSettingType.REFERRAL, R.drawable.ic_vector_home_referral, context.getString(R.string.home_setting_invite)),
                    SettingItem(HomeSettingType.SCORE, R.drawable.ic_trust_point, context.getString(R.string.home_setting_trust_point)),
                    SettingItem(HomeSettingType.INSTANT_SUPPORT, R.drawable.ic_vector_fandq, context.getString(R.string.home_setting_fandq), countNumber = unreadCount),
                    SettingItem(HomeSettingType.SUPPORT, R.drawable.ic_vector_home_support, context.getString(R.string.home_setting_support))
                )
            )
        }
    }

    fun getUserInfo() {
        val user = PrefsUtils.self().getClientUserInfo()
        user?.let { u ->
            _user.postValue(u)
            val disposable = getCountOfUnReadComment(u.userId)
                .flatMap {
                    var total: Int = 0
                    it.forEach {
                        total += it.numberOfUnReadComment
                    }
                    getSettings(total)
                }
                .onErrorResumeNext {
                    getSettings(0)
                }
                .subscribe({ items ->
                    _settings.postValue(items)
                }, { t: Throwable? -> Timber.e(t) })
            disposable.addTo(compositeDisposable)
        }
    }
}
