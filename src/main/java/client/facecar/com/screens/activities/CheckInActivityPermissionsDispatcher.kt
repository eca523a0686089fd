/*
 * Wraps two CheckInActivity actions in runtime permission checks. Each WithPermissionCheck
 * function calls its action directly when every listed permission is already held, and otherwise
 * asks the system with its own request code. The activity must forward its permission result to
 * onRequestPermissionsResult, where that code picks the action to run or the denial callback.
 */
package client.facecar.com.screens.activities

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.CAMERA
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

/**
 * Request codes 0 and 1 must stay distinct, since onRequestPermissionsResult routes results by
 * them.
 */
private const val REQUEST_REQUESTLOCATIONPERMISSIONS = 0

private val PERMISSION_REQUESTLOCATIONPERMISSIONS =
        arrayOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)



private const val REQUEST_REQUESTUPLOADEDPERMISSION = 1

private val PERMISSION_REQUESTUPLOADEDPERMISSION =
    arrayOf(CAMERA)


fun CheckInActivity.requestLocationPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTLOCATIONPERMISSIONS)) {
        requestLocationPermissions()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTLOCATIONPERMISSIONS, REQUEST_REQUESTLOCATIONPERMISSIONS)
    }
}

fun CheckInActivity.requestUploadedPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTUPLOADEDPERMISSION)) {
        requestUploadedPermission()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTUPLOADEDPERMISSION, REQUEST_REQUESTUPLOADEDPERMISSION)
    }
}


/**
 * A request code other than the two above is ignored.
 */
fun CheckInActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTLOCATIONPERMISSIONS -> {
            // Both location permissions must be granted, so granting only coarse location still
            // leads to onPermissionDenied.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestLocationPermissions()
            } else {
                onPermissionDenied()
            }
        }
        REQUEST_REQUESTUPLOADEDPERMISSION -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestUploadedPermission()
            } else {
                onRequestUploadedPermissionDenied()
            }
        }
    }
}
