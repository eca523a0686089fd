/*
 * Models the outcome of a permission check as Granted or Denied, each carrying a string resource
 * message.
 */
package vn.solbetor.androidx.shared.utils

import androidx.annotation.StringRes
import vn.solbetor.androidx.shared.R

sealed class PermissionStatus {
    data class Granted(@StringRes val message: Int = R.string.common_permission_status_granted) : PermissionStatus()

    data class Denied(@StringRes val message: Int = R.string.common_permission_status_denied) : PermissionStatus()
}
