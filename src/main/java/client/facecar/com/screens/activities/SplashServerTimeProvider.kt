/*
 * Supplies TimeUtils with the current server time, read from the FirebaseService singleton on each
 * call.
 */
package client.facecar.com.screens.activities

import client.facecar.com.services.firebase.FirebaseService

import vn.solbetor.androidx.shared.utils.Provider

internal object SplashServerTimeProvider : Provider<Long> {

    override fun get(): Long {
        return FirebaseService.shareInstance().getTimeServerNow()
    }

}
