/*
 * Checks runtime permissions with ContextCompat.checkSelfPermission and maps the result to
 * PermissionStatus. Each has-method calls permissionStatus and compares the result against a
 * freshly built Granted, and PermissionLiveData feeds the same check to observers. The constants
 * give shorter names for the permissions these helpers check.
 */
package vn.solbetor.androidx.shared.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData

object PermissionUtils {
    const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    const val ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION
    const val ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION
    const val ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION"

    @JvmStatic
    fun hasCoarseLocationPermission(context: Context): Boolean {
        // The comparison works because Granted is a data class: two instances with the default
        // message are equal, while a Granted with another message would not match.
        return permissionStatus(context, ACCESS_COARSE_LOCATION) == PermissionStatus.Granted()
    }

    @JvmStatic
    fun hasFineAndCoarseLocationPermission(context: Context): Boolean {
        return permissionStatus(context, ACCESS_FINE_LOCATION) == PermissionStatus.Granted()
                && permissionStatus(context, ACCESS_COARSE_LOCATION) == PermissionStatus.Granted()
    }

    @JvmStatic
    fun hasFineLocationPermission(context: Context): Boolean {
        return permissionStatus(context, ACCESS_FINE_LOCATION) == PermissionStatus.Granted()
    }

    @JvmStatic
    fun hasPermission(context: Context, permissionNeedListen: String): Boolean {
        return permissionStatus(context, permissionNeedListen) == PermissionStatus.Granted()
    }

    @JvmStatic
    fun hasReadAndWriteExternalPermissions(context: Context): Boolean {
        return permissionStatus(context, READ_EXTERNAL_STORAGE) == PermissionStatus.Granted()
                && permissionStatus(context, WRITE_EXTERNAL_STORAGE) == PermissionStatus.Granted()
    }

    @JvmStatic
    fun permissionStatus(context: Context, permissionNeedListen: String): PermissionStatus {
        val permission = ContextCompat.checkSelfPermission(context,
                permissionNeedListen)
        // Any result other than PERMISSION_GRANTED, not just PERMISSION_DENIED, maps to Denied.
        return if (permission == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted()
        } else {
            PermissionStatus.Denied()
        }
    }

    class PermissionLiveData(private val context: Context, private val permissionNeedListen: String) : LiveData<PermissionStatus>() {
        /**
         * The check runs each time the LiveData gains an active observer, such as when a screen
         * resumes after the user changed settings; changes while it stays active are not seen, and
         * postValue delivers the value later on the main thread.
         */
        override fun onActive() {
            super.onActive()
            postValue(permissionStatus(context, permissionNeedListen))
        }
    }
}
