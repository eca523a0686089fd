/*
 * A closed set of GPS states; each one carries a string resource id for the message shown to the
 * user.
 */
package vn.solbetor.androidx.shared.libs.location

import androidx.annotation.StringRes
import vn.solbetor.androidx.shared.R

sealed class GpsStatus {

    data class Enabled(@StringRes val message: Int = R.string.common_gps_status_enabled) : GpsStatus()

    data class Disable(@StringRes val message: Int = R.string.common_gps_status_disabled) : GpsStatus()

    data class Faked(@StringRes val message: Int = R.string.common_gps_status_faked) : GpsStatus()
}
