/*
 * Adds permission-checked entry points to ScanFragment for the camera and gallery actions, each
 * tied to its own permission list and request code. A WithPermissionCheck call runs the guarded
 * ScanFragment method at once if the permission is already held; otherwise it asks the system, and
 * the answer comes back through onRequestPermissionsResult, which matches the request code to the
 * right flow.
 */
package vn.solbetor.androidx.ticket.screens.fragments

import java.util.Arrays

import permissions.dispatcher.PermissionUtils

/**
 * Request codes must differ so that onRequestPermissionsResult can tell the camera answer (0) from
 * the gallery answer (1).
 */
private const val REQUEST_REQUESTCAMERAPERMISSIONS: Int = 0

private val PERMISSION_REQUESTCAMERAPERMISSIONS: Array<String> = arrayOf("android.permission.CAMERA")

private const val REQUEST_REQUESTGALLERYPERMISSIONS: Int = 1

private val PERMISSION_REQUESTGALLERYPERMISSIONS: Array<String> = arrayOf("android.permission.READ_EXTERNAL_STORAGE")
//region ScanFragment

fun ScanFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray): Unit {
    // Request codes other than 0 and 1 match no branch and are ignored.
    when (requestCode) {
        REQUEST_REQUESTCAMERAPERMISSIONS -> {
            // On a granted result, this runs the same camera method a direct check would have run;
            // otherwise the denial handler runs.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestCameraPermissions()
            } else {
                onCameraPermissionDenied()
            }
        }
        REQUEST_REQUESTGALLERYPERMISSIONS -> {
                    if (PermissionUtils.verifyPermissions(*grantResults)) {
                        requestGalleryPermissions()
                    } else {
                        onRequestGalleryPermissionsFailed()
                    }
                }
            }
}

fun ScanFragment.requestCameraPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTCAMERAPERMISSIONS)) {
        requestCameraPermissions()
    } else {
        // The outcome arrives later with code 0 and is dispatched only once it reaches
        // onRequestPermissionsResult above.
        requestPermissions(PERMISSION_REQUESTCAMERAPERMISSIONS, REQUEST_REQUESTCAMERAPERMISSIONS)
    }
}

fun ScanFragment.requestGalleryPermissionsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTGALLERYPERMISSIONS)) {
        requestGalleryPermissions()
    } else {
        requestPermissions(PERMISSION_REQUESTGALLERYPERMISSIONS, REQUEST_REQUESTGALLERYPERMISSIONS)
    }
}
//endregion
