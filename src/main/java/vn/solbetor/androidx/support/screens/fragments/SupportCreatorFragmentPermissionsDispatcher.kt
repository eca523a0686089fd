/*
 * Runs requestUploadedPermission only once camera access is held: the check function calls it at
 * once if already granted, otherwise asks the system, and onRequestPermissionsResult finishes the
 * flow.
 */
package vn.solbetor.androidx.support.screens.fragments

import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTUPLOADEDPERMISSION = 0

private val PERMISSION_REQUESTUPLOADEDPERMISSION = arrayOf("android.permission.CAMERA")

fun SupportCreatorFragment.requestUploadedPermissionWithPermissionCheck() {
      if (PermissionUtils.hasSelfPermissions(requireActivity(),
          *PERMISSION_REQUESTUPLOADEDPERMISSION)) {
    requestUploadedPermission()
  } else {
    requestPermissions(PERMISSION_REQUESTUPLOADEDPERMISSION, REQUEST_REQUESTUPLOADEDPERMISSION)

  }
}        

fun SupportCreatorFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  when (requestCode) {
    // Only request code 0 is handled here; a denial runs doNotCare instead, and any other code is
    // ignored.
    REQUEST_REQUESTUPLOADEDPERMISSION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        requestUploadedPermission()
      } else {
        doNotCare()
      }
    }
  }
}
