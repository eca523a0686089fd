/*
 * Gates the contact picker behind READ_CONTACTS for ExpressSenderInfoFragment. If the permission
 * is already held, the picker opens at once; otherwise the system is asked, and the fragment
 * forwards the grant results back here to either open the picker or show the denial toast.
 */
@file:JvmName("ExpressSenderInfoFragmentPermissionsDispatcher")

package client.facecar.com.screens.fragments

import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTCONTACTPERMISSION = 4

private val PERMISSION_REQUESTCONTACTPERMISSION = arrayOf(android.Manifest.permission.READ_CONTACTS)

fun ExpressSenderInfoFragment.requestContactPermissionWithPermissionCheck() {
  if (PermissionUtils.hasSelfPermissions(this.requireActivity(), *PERMISSION_REQUESTCONTACTPERMISSION)) {
    requestContactPermission()
  } else {
    requestPermissions(PERMISSION_REQUESTCONTACTPERMISSION, REQUEST_REQUESTCONTACTPERMISSION)
  }
}

fun ExpressSenderInfoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
  // Request codes other than 4 are ignored.
  when (requestCode) {
    REQUEST_REQUESTCONTACTPERMISSION -> {
      if (PermissionUtils.verifyPermissions(*grantResults)) {
        requestContactPermission()
      } else {
        onPermissionDenied()
      }
    }
  }
}
