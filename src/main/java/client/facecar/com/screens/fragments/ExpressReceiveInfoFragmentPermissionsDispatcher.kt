/*
 * Handles the runtime permission for the contact picker. The check opens the picker at once when
 * READ_CONTACTS is already granted and otherwise requests it under code 3. The result callback
 * then sends that code to the picker or to the denial handler.
 */
package client.facecar.com.screens.fragments

import permissions.dispatcher.PermissionUtils

private const val REQUEST_REQUESTCONTACTPERMISSION = 3

private val PERMISSION_REQUESTCONTACTPERMISSION = arrayOf(android.Manifest.permission.READ_CONTACTS)

fun ExpressReceiveInfoFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        REQUEST_REQUESTCONTACTPERMISSION -> {
            // Results for any other request code are ignored.
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestContactPermission()
            } else {
                onPermissionDenied()
            }
        }
    }
}

fun ExpressReceiveInfoFragment.requestContactPermissionWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTCONTACTPERMISSION)) {
        requestContactPermission()
    } else {
        requestPermissions(PERMISSION_REQUESTCONTACTPERMISSION, REQUEST_REQUESTCONTACTPERMISSION)
    }
}
