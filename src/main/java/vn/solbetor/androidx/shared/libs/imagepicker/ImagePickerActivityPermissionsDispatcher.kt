/*
 * Runs the picker's camera and gallery actions behind a runtime-permission check. Each
 * WithPermissionCheck function runs its action at once when all of its permissions are already
 * held. Otherwise it requests them under its own request code. The activity forwards the system's
 * answer to onRequestPermissionsResult, which matches the code and calls either the action or its
 * denial handler.
 */
package vn.solbetor.androidx.shared.libs.imagepicker

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTOPENCAMERA = 0

/**
 * The camera opens only when both of these are held, and the same pair decides the result in the
 * callback.
 */
private val PERMISSION_REQUESTOPENCAMERA =
    arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Request codes other than the two defined here fall through without effect.
 */
fun ImagePickerActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTOPENCAMERA -> {
            // Opens the camera only if every requested permission was granted; any refusal goes to
            // doNotCare, which closes the picker.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestOpenCamera()
            } else {
                doNotCare()
            }
        }
        REQUEST_REQUESTOPENGALLERY -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestOpenGallery()
            } else {
                onRequestOpenGallery()
            }
        }
    }
}

fun ImagePickerActivity.requestOpenCameraWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTOPENCAMERA)) {
        requestOpenCamera()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTOPENCAMERA, REQUEST_REQUESTOPENCAMERA)
    }
}

private const val REQUEST_REQUESTOPENGALLERY = 1

private val PERMISSION_REQUESTOPENGALLERY = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

fun ImagePickerActivity.requestOpenGalleryWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(this, *PERMISSION_REQUESTOPENGALLERY)) {
        requestOpenGallery()
    } else {
        ActivityCompat.requestPermissions(this, PERMISSION_REQUESTOPENGALLERY, REQUEST_REQUESTOPENGALLERY)
    }
}
