/*
 * Screen that hosts the pre-booking flow in the realtabcontent container. start stores a default
 * service in HomeVM and then launches the screen with the home arguments. onCreate adds a
 * PreBookingFragment for a user who is logged in or SMS-verified, then asks for location
 * permission through PreBookingActivityPermissionsDispatcher. Permission results and GPS changes
 * all end in revoke, which passes a flag to the current fragment when that fragment is a
 * PreBookingFragment. pushFragments and popFragments swap fragments with a history one level deep,
 * and initHomePageTransfer can open the destination picker once for a promotion.
 */
package client.facecar.com.ui.booking;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.screens.dialogs.GPSRequireDialog;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.login.LoginViewModel;
import client.facecar.com.utils.Utils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.home.HomeEcoArgs;
import vn.solbetor.androidx.mobile.args.PickAddressState;
import vn.solbetor.androidx.mobile.args.ReceivePlaceArgs;
import vn.solbetor.androidx.mobile.args.ServiceTypeArgs;
import vn.solbetor.androidx.mobile.screens.activities.AddressActivity;
import vn.solbetor.androidx.shared.args.VatoService;
import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.utils.PermissionUtils;
import vn.solbetor.androidx.shared.utils.ThemeUtils;

@RuntimePermissions
public class PreBookingActivity extends SupperActivity {

  /**
   * Extra key under which start stores the HomeEcoArgs; initHomeTransferRunnable reads it back.
   */
  private static final String HOME_PAGE_TRANSFER_OBJECT_TYPE = "HOME_PAGE_TRANSFER_OBJECT_TYPE";
  /**
   * Extra key for the service type number. It reaches PreBookingFragment because onCreate passes
   * the whole extras bundle as the fragment's arguments.
   */
  private static final String HOME_PAGE_TRANSFER_SERVICE_TYPE =
    "HOME_PAGE_TRANSFER_SERVICE_TYPE";
  /**
   * Created on the first onGpsDisabled and reused after that; onPause and onGpsEnabled dismiss it.
   */
  private GPSRequireDialog gpsRequireDialog = null;
  /**
   * The fragment that the last pushFragments replaced, which popFragments shows again.
   */
  private Fragment previousFragment = null;

  /**
   * Opens the destination picker with the promotion request code when the HomeEcoArgs extra
   * reports a promotion. Any exception while reading the extras is logged instead of thrown.
   * initHomePageTransfer sets this field to null after queuing it, so it runs at most once per
   * activity instance.
   */
  private Runnable initHomeTransferRunnable = () -> {
    try {
      if (getIntent() != null && getIntent().getExtras() != null) {
        boolean hasTransferObject = getIntent().hasExtra(HOME_PAGE_TRANSFER_OBJECT_TYPE);
        boolean hasTransferService = false;
        if (hasTransferObject) {
          HomeEcoArgs args = getIntent().getExtras().getParcelable(HOME_PAGE_TRANSFER_OBJECT_TYPE);
          // A missing or null HomeEcoArgs counts as no promotion, so nothing opens.
          hasTransferService = args != null && args.getHasPromotion();
        }
        if (hasTransferService) {
          AddressActivity.startForResult(this, ReceivePlaceArgs.GET_PLACE_PROMOTION_REQUEST_CODE, PickAddressState.TRIP_DESTINATION, false, null, -1);
        }
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  };

  @Bind(R.id.realtabcontent)
  FrameLayout contentView;

  private void dismissGPSRequireDialog() {
    if (gpsRequireDialog != null) gpsRequireDialog.dismiss();
  }

  private Fragment getCurrentFragment() {
    // Null when nothing has been added to the container, for example when onCreate skipped the
    // fragment because the user was not logged in.
    return getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
  }

  /**
   * Passes the flag only to a PreBookingFragment; any other fragment, or no fragment, is ignored.
   * Permission callbacks pass false and onGpsEnabled passes true.
   */
  private void revoke(boolean flag) {
    Fragment fragment = getCurrentFragment();
    if (fragment instanceof PreBookingFragment) ((PreBookingFragment)fragment).revoke(flag);
  }

  /**
   * Maps number to a default service in HomeVM before launching: VATO_BIKE to moto, VATO_CAR to
   * car, VATO_TAXI to taxi. Any other number leaves the stored default unchanged. Both args and
   * number travel as extras.
   */
  public static void start(Context context, int number, HomeEcoArgs args) {
    switch (number) {
      case ServiceTypeArgs.VATO_BIKE:
        HomeVM.getInstance(context).setDefaultService(VatoService.VatoServiceMoto);
        break;

      case ServiceTypeArgs.VATO_CAR:
        HomeVM.getInstance(context).setDefaultService(VatoService.VatoServiceCar);
        break;

      case ServiceTypeArgs.VATO_TAXI:
        HomeVM.getInstance(context).setDefaultService(VatoService.VatoServiceTaxi);
        break;

      default:
        break;
    }
    Intent intent = new Intent(context, PreBookingActivity.class);
    intent.putExtra(HOME_PAGE_TRANSFER_OBJECT_TYPE, args);
    intent.putExtra(HOME_PAGE_TRANSFER_SERVICE_TYPE, number);
    context.startActivity(intent);
  }

  /**
   * Runs when the user refuses location. It sends the same false flag as a granted request, so
   * revoke is called identically in both outcomes.
   */
  @OnPermissionDenied({ "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" })
  public void OnPermissionDenied() {
    revoke(false);
  }

  @Override
  protected void onGpsDisabled() {
    super.onGpsDisabled();
    // One dialog is reused across repeated GPS-off events.
    if (gpsRequireDialog == null) gpsRequireDialog = new GPSRequireDialog(this, true);
    // First callback: without location permission it opens this app's system details page so the
    // permission can be granted there; with permission it opens the location settings so GPS can
    // be turned on.
    gpsRequireDialog.show(() -> {
      if (!PermissionUtils.hasFineAndCoarseLocationPermission(PreBookingActivity.this)) {
        Intent s = new Intent();
        s.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        s.setData(Uri.fromParts("package", PreBookingActivity.this.getPackageName(), null));
        startActivity(s);
      } else {
        startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
      }

      return null;
    }, () -> {
      // Second callback: the user picks a pick-up address by hand instead of turning GPS on.
      AddressActivity.startForResult(PreBookingActivity.this, ReceivePlaceArgs.kPlacePickUp, PickAddressState.TRIP_PICK_UP, false, null, -1);
      return null;
    });
  }

  @Override
  protected void onGpsEnabled() {
    super.onGpsEnabled();
    dismissGPSRequireDialog();
    // Runs after the GPS prompt is closed and tells the fragment, with true, that location is now
    // available.
    revoke(true);
  }

  public void initHomePageTransfer() {
    // The guard together with the null assignment below makes the transfer happen once; later
    // calls do nothing.
    if (initHomeTransferRunnable != null) {
      Utils.runOnUiThread(initHomeTransferRunnable);
      initHomeTransferRunnable = null;
    }
  }

  public void loadViewSearchAddress() {
    AddressActivity.startForResult(this, ReceivePlaceArgs.kPlaceDestination, PickAddressState.TRIP_DESTINATION, false, null, -1);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    Fragment fragment = getCurrentFragment();
    // Results, including addresses picked in the AddressActivity screens started here, go to
    // whatever fragment is in the container so it can handle them.
    if (fragment != null) fragment.onActivityResult(requestCode, resultCode, intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      this.setContentView(R.layout.activitiy_pre_booking);
      ButterKnife.bind(this);
      LoginViewModel loginViewModel = LoginViewModel.instance(this);
      // Without a Google login or a successful SMS verification, no fragment is added and the
      // container stays empty; the permission request below still runs.
      if (GoogleService.isLoggedIn() || loginViewModel.resultCode == LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess) {
        PreBookingFragment fragment = new PreBookingFragment();
        Bundle args = this.getIntent().getExtras();
        // The intent extras, including the HomeEcoArgs and the service number from start, become
        // the fragment's arguments.
        if (args != null) fragment.setArguments(args);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(findViewById(R.id.realtabcontent).getId(), fragment);
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // but that transaction may then be lost when the state is restored.
        fragmentTransaction.commitAllowingStateLoss();
      }
      // Calls requestLocationPermission at once when both permissions are already held; otherwise
      // starts the system request, whose answer comes back through onRequestPermissionsResult.
      PreBookingActivityPermissionsDispatcher.requestLocationPermissionIfNeeded(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The GPS prompt is closed when the screen leaves the foreground; a later onGpsDisabled shows
    // it again.
    dismissGPSRequireDialog();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The dispatcher routes the answer to requestLocationPermission or to OnPermissionDenied.
    PreBookingActivityPermissionsDispatcher.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  public void onResume() {
    super.onResume();
    ThemeUtils.setLightStatusBar(this, ContextCompat.getColor(this, R.color.colorPrimaryLight));
  }

  /**
   * Shows previousFragment again, sliding it in from the left; failures are printed and otherwise
   * ignored. Only one replaced fragment is remembered, so after two pushes a pop returns to the
   * second fragment rather than the first, and a second pop shows that same fragment again.
   */
  public void popFragments() {
    try {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
      fragmentTransaction.replace(this.contentView.getId(), this.previousFragment);
      fragmentTransaction.commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Puts the given fragment in the container, sliding it in from the right, and remembers the
   * fragment it replaces so popFragments can bring it back.
   */
  public void pushFragments(Fragment fragment) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
    // Nothing is added to the back stack, so the previous fragment is removed rather than kept for
    // Back; popFragments shows it again.
    previousFragment = getCurrentFragment();
    fragmentTransaction.replace(contentView.getId(), fragment);
    fragmentTransaction.commitAllowingStateLoss();
  }

  /**
   * The dispatcher calls this when both location permissions are granted, either already or after
   * the system prompt. It only sends false to the fragment, as OnPermissionDenied does.
   */
  @NeedsPermission({ "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION" })
  public void requestLocationPermission() {
    revoke(false);
  }

}
