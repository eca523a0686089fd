/*
 * Routes PreBookingActivity's location permission request. requestLocationPermissionIfNeeded
 * either calls requestLocationPermission at once or asks the system for both location permissions
 * with request code 5. handlePermissionResult then turns the answer for that code into a call to
 * requestLocationPermission or OnPermissionDenied.
 */
package client.facecar.com.ui.booking;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class PreBookingActivityPermissionsDispatcher {

  private static final int REQUEST_REQUESTLOCATIONPERMISSION = 5;
  private static final String[] PERMISSION_REQUESTLOCATIONPERMISSION = new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private PreBookingActivityPermissionsDispatcher() {
  }

  static void handlePermissionResult(@NonNull PreBookingActivity activity, int requestCode, int[] grantResults) {
    // Any other request code is ignored, so results meant for other requests never reach these
    // callbacks.
    switch (requestCode) {
      case REQUEST_REQUESTLOCATIONPERMISSION:
        // Counts as granted only when every result is granted; refusing either permission leads to
        // OnPermissionDenied.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          activity.requestLocationPermission();
        } else {
          activity.OnPermissionDenied();
        }
        break;
      default:
        break;
    }
  }

  static void requestLocationPermissionIfNeeded(@NonNull PreBookingActivity activity) {
    if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_REQUESTLOCATIONPERMISSION)) {
      activity.requestLocationPermission();
    } else {
      ActivityCompat.requestPermissions(activity, PERMISSION_REQUESTLOCATIONPERMISSION, REQUEST_REQUESTLOCATIONPERMISSION);
    }
  }


}
