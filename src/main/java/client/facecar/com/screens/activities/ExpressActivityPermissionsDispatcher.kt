/*
 * Runtime location-permission plumbing for ExpressActivity: one extension checks or requests fine
 * and coarse location, and another turns the permission result into a call to
 * requestLocationPermissions or onPermissionDenied.
 */
@file:JvmName("ExpressActivityPermissionsDispatcher")

package client.facecar.com.screens.activities

import android.Manifest

import androidx.core.app.ActivityCompat

import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTLOCATIONPERMISSIONS = 2

private val PERMISSION_REQUESTLOCATIONPERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * When both permissions are held, the location request runs at once; otherwise the system prompt
 * is shown and the outcome comes back through onRequestPermissionsResult.
 */
fun ExpressActivity.requestLocationPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(
            this,
            *PERMISSION_REQUESTLOCATIONPERMISSIONS
        )
    ) {
        requestLocationPermissions()
    } else {
        ActivityCompat.requestPermissions(
            this,
            PERMISSION_REQUESTLOCATIONPERMISSIONS,
            REQUEST_REQUESTLOCATIONPERMISSIONS
        )
    }
}

fun ExpressActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATIONPERMISSIONS -> {
            // Every grant result must be granted; if any is denied, onPermissionDenied runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocationPermissions()
            } else {
                onPermissionDenied()
            }
        }
    }
}
