// Generated code. Do not modify!
@file:JvmName("SplashActivityPermissionsDispatcher")

package client.facecar.com.screens.activities

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

/**
 * Request code that ties a system permission result back to this request; results with other codes
 * are ignored.
 */
private const val REQUEST_REQUESTPERMISSIONS = 6
private val PERMISSION_REQUESTPERMISSIONS = arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

/**
 * Skips the system dialog when both location permissions are already held and goes straight to
 * requestPermissions.
 */
fun SplashActivity.requestPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTPERMISSIONS)) {
        requestPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS)
    }
}

fun SplashActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTPERMISSIONS -> {
            // Every returned grant must be granted; any refusal goes to the denied path.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestPermissions()
            } else {
                onPermissionDenied()
            }
        }
    }
}
