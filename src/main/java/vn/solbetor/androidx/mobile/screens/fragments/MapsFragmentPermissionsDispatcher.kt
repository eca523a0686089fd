/*
 * Permission gate for MapsFragment's map setup. It runs requestPermissionToSetupMaps at once if
 * fine and coarse location are both held, and otherwise requests them. The result handler repeats
 * the setup only when verifyPermissions accepts the grants; after a denial nothing runs.
 */
@file:JvmName("MapsFragmentPermissionsDispatcher")

package vn.solbetor.androidx.mobile.screens.fragments

import android.Manifest
import permissions.dispatcher.PermissionUtils

internal fun MapsFragment.requestPermissionToSetupMapsWithPermissionCheck() {
    if (PermissionUtils.hasSelfPermissions(requireActivity(), *PERMISSION_REQUESTPERMISSIONTOSETUPMAPS)) {
        requestPermissionToSetupMaps()
    } else {
        requestPermissions(PERMISSION_REQUESTPERMISSIONTOSETUPMAPS, REQUEST_REQUESTPERMISSIONTOSETUPMAPS)
    }
}

internal fun MapsFragment.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    when (requestCode) {
        // Any other request code falls through and is ignored.
        REQUEST_REQUESTPERMISSIONTOSETUPMAPS -> {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                requestPermissionToSetupMaps()
            }
        }
    }
}

/**
 * Must match the code passed to requestPermissions above, or the result is never recognised.
 */
private const val REQUEST_REQUESTPERMISSIONTOSETUPMAPS = 0

private val PERMISSION_REQUESTPERMISSIONTOSETUPMAPS =
    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
