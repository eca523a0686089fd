/*
 * Base activity that reacts to connectivity, GPS state and a logout signal, and applies slide
 * transitions to starts and finishes. onCreate subscribes to network and GPS live data and calls
 * the empty hooks that subclasses override. Losing the network shows one confirm dialog, tracked
 * in currentDialog. The logout signal is observed only between onResume and onPause. A client
 * logged in on another device leads to signOut, whose confirmation calls the logout API and then
 * clears local session state whatever the response.
 */
package client.facecar.com.ui.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import client.facecar.com.R;
import client.facecar.com.VATOApp;
import client.facecar.com.services.NavigationService;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.API;
import client.facecar.com.services.apis.OKHttpService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.utils.LogoutSignal;
import client.facecar.com.utils.Utils;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;

import timber.log.Timber;

import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.libs.location.GpsLiveData;
import vn.solbetor.androidx.shared.libs.location.GpsStatus;
import vn.solbetor.androidx.shared.libs.location.LocationUtils;
import vn.solbetor.androidx.shared.utils.NetworkUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

public class SupperActivity extends BaseActivity {
    private GpsLiveData gpsLiveData = null;

    protected Dialog currentDialog;
    /**
     * Static, so it is shared by every instance. Whichever instance last ran onCreate/onResume or
     * onPause decides the value.
     */
    private static boolean isActive = false;

    public static boolean isActive() {
        return isActive;
    }

    /**
     * Runs on both logout API outcomes, so local session data is cleared even when the server call
     * fails. The login screen is opened before the last payment is cleared.
     */
    private void clearDataUser() {
        dismissLoading();
        LoginManager.getInstance().logOut();
        VATOApp.logout();
        signOutGoogle();
        FirebaseAuth.getInstance().signOut();
        NavigationService.shareInstance().loadLoginView(SupperActivity.this);
        UserDataService.shareInstance().clearLastPayment(SupperActivity.this);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransitionExit();
    }

    private void overridePendingTransitionEnter() {
        overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
    }

    private void overridePendingTransitionExit() {
        overridePendingTransition(R.anim.anim_slide_from_left, R.anim.anim_slide_to_right);
    }

    protected void onNetworkAvailable() {

    }

    protected void onGpsDisabled() {

    }

    protected void onGpsEnabled() {

    }

    private void registerClientLoggedChange(LogoutSignal.Data value) {
        if (value.isResolved()) {
            return;
        }
        Client user = value.getClient();
        if (user != null) {
            // Device ids are compared case-insensitively, so "AB12" and "ab12" match. A client
            // with no device info or an empty id skips the comparison and goes straight to adding
            // device info.
            if (user.deviceInfo != null && !Utils.stringIsNullOrEmpty(user.deviceInfo.getId())) {
                if (!user.deviceInfo.getId().toLowerCase().equals(PrefsUtils.Companion.self().getDeviceId().toLowerCase())) {
                    //has login to the other device, sign out
                    signOut();
                    return;
                }
            }

            FirebaseService.shareInstance().addDeviceInfo();
        }
    }

    /**
     * currentDialog is cleared only when it was showing, so a dialog that is not showing stays
     * referenced.
     */
    protected void dismissDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            currentDialog.dismiss();
            currentDialog = null;
        }
    }

    protected void signOutGoogle() {
        GoogleService.signOut(this, getString(R.string.server_client_id), null);
    }

    /**
     * Only the button text comes from task. The title and body always carry the offline strings,
     * and the cancel button and the ln_view_center view are hidden. While a tracked dialog is
     * showing, a new request is dropped, so the first caller's callback wins.
     */
    protected void showConfirmDialog(String task, vn.solbetor.androidx.mobile.screens.dialogs.Dialog.OnDialogOKCallback onDialogCallback) {
        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                return;
            }

            dismissDialog();

            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so it closes only through dismissDialog: from a
            // callback, from onStop, or from a regained connection.
            dialog.setCancelable(false);

            if (dialog.getWindow() != null) {
                // A zero color gives a fully transparent window background, so only the layout's
                // own drawing shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
            dialog.setContentView(R.layout.content_dialog_confirm_yes_no);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setAttributes(layoutParams);
            currentDialog = dialog;

            TextView tvTitle = dialog.findViewById(vn.futa.taxioperation.R.id.tv_title_home);
            TextView tvContent = dialog.findViewById(R.id.tv_detail);
            TextView btnCancel = dialog.findViewById(vn.futa.taxioperation.R.id.btn_cancel);
            btnCancel.setVisibility(View.GONE);

            View view = dialog.findViewById(vn.futa.taxioperation.R.id.ln_view_center);
            view.setVisibility(View.GONE);
            TextView btnContinue = dialog.findViewById(vn.futa.taxioperation.R.id.btn_confirm);

            tvTitle.setText(getString(R.string.s_title_user_offline));

            tvContent.setText(getString(R.string.common_error_connect));

            btnContinue.setText(task);
            btnContinue.setOnClickListener(v -> onDialogCallback.onOkOnClick());

            dialog.show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive = true;

        // Regaining the network dismisses whatever dialog currentDialog tracks, not only the
        // offline one.
        NetworkUtils.INSTANCE.observe(this, isConnected -> {
            if (isConnected) {
                onNetworkAvailable();
                dismissDialog();
            } else {
                showOffline();
            }
        });

        // This check reports a disabled GPS at once; the live data below also reports changes.
        if (!LocationUtils.self().isGpsEnabled()) {
            onGpsDisabled();
        }

        if (null == gpsLiveData) {
            gpsLiveData = new GpsLiveData(this, false);
            gpsLiveData.observe(this, gpsStatus -> {
                if (gpsStatus instanceof GpsStatus.Enabled) {
                    onGpsEnabled();
                } else {
                    onGpsDisabled();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // The runtime treats this collection request only as a hint.
        System.gc();
    }

    @Override
    protected void onPause() {
        // Observers are removed here and re-added in onResume, so a logout signal is handled only
        // while this activity is resumed.
        LogoutSignal.getInstance().removeObservers(this);
        isActive = false;
        KeyboardUtils.hideKeyboardIfNeed(this);
        showLoading(false);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
        LogoutSignal.getInstance().observe(this, value -> {
            if (value != null) {
                registerClientLoggedChange(value);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissDialog();
    }

    public void showOffline() {
        // Passing dismissDialog as the callback makes the OK button just close the dialog.
        showConfirmDialog(getString(android.R.string.ok), this::dismissDialog);
    }

    public void signOut() {
        vn.solbetor.androidx.mobile.screens.dialogs.Dialog.showDialogWarning(getString(R.string.common_notification),
                getString(R.string.s_operation_confirm_logout),
                this, () -> {
                    // The observer added in onResume ignores null values, so clearing the signal
                    // does not rerun the device check.
                    LogoutSignal.getInstance().setValue(null);
                    showLoading();

                    OKHttpService okHttp = new OKHttpService();
                    okHttp.post(API.apis.logout, "", new OKHttpService.HttpCallback() {
                        @Override
                        public void onFailure(String error) {
                            clearDataUser();
                        }

                        @Override
                        public void onSuccess(String response) {
                            clearDataUser();
                        }
                    });
                }
        );
    }

    @Override
    public void startActivity(Intent intent) {
        try {
            super.startActivity(intent);
            // The enter animation is applied only when the launch did not throw; a failed launch
            // is logged and swallowed.
            overridePendingTransitionEnter();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            // Same pattern as startActivity, but a failure is printed to the stack trace instead
            // of logged.
            super.startActivityForResult(intent, requestCode);
            overridePendingTransitionEnter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
