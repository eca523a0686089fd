package client.facecar.com.vm

import androidx.lifecycle.LiveData

import client.facecar.com.services.firebase.FirebaseService
import client.facecar.com.services.firebase.VivuDataCallback
import client.facecar.com.utils.Tracking

import javax.inject.Inject

import vn.solbetor.androidx.shared.data.GoogleService
import vn.solbetor.androidx.shared.data.model.user.Client
import vn.solbetor.androidx.shared.utils.PrefsUtils
import vn.solbetor.androidx.shared.utils.SingleLiveEvent
import vn.solbetor.androidx.shared.vm.CoreViewModel

class SplashViewModel @Inject constructor() : CoreViewModel() {

    private val _uISplashState = SingleLiveEvent<UISplashState>()
    val uISplashState: LiveData<UISplashState> = _uISplashState

    private fun dispatchAuthFailed() {
        _uISplashState.postValue(UISplashState(false))
    }

    private fun dispatchAuthSuccess() {
        _uISplashState.postValue(UISplashState(true))
    }

    fun doIfUserLoggedIn() {
        val loggedIn = GoogleService.isLoggedIn()
        if (loggedIn) {
            FirebaseService.shareInstance().getClient(object : VivuDataCallback<Client?>() {
                override fun onGotData(data: Client?) {
                    super.onGotData(data)
                    if (data != null) {
                        Tracking.setProfileUser(data)
                        PrefsUtils.self().putClientUserInfo(data)
                        dispatchAuthSuccess()
                    } else {
                        dispatchAuthFailed()
                    }
                }
            })

        } else {
            dispatchAuthFailed()
        }
    }
}
