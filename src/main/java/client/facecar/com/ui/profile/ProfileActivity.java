/*
 * Shows and edits the signed-in client's profile, which covers the avatar, nickname, email, phone,
 * taxi organisation and pickup station. It also handles Facebook and Google linking, PIN creation,
 * change and reset, and logout. onCreate binds the views, paints the provider buttons from the
 * Firebase user and asks the server whether a PIN exists, which decides what the change_pin label
 * opens. onResume reloads the cached Client and repaints the fields. Nickname and email edits go
 * through the bottom input sheet and are written to the Client, Firebase and the account endpoint.
 * The PIN flows are step machines driven by PinCodeFragment callbacks and the shared fields isNew,
 * isConfirm, oldPIN, newPIN and resetToken.
 */
package client.facecar.com.ui.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.VATOApp;
import client.facecar.com.models.Response;
import client.facecar.com.screens.activities.CheckInActivity;
import client.facecar.com.screens.activities.SplashActivity;
import client.facecar.com.services.BusProvider;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.API;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.apis.OKHttpService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.ui.leftmenu.BottomViewInput;
import client.facecar.com.ui.login.GoogleLoginActivity;
import client.facecar.com.ui.login.LoginViewModel;
import client.facecar.com.ui.wallet.transfer.PinCodeFragment;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.UserInfo;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.google.ClientGoogleService;
import vn.solbetor.androidx.data.models.booking.TaxiPermission;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerBundle;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.shared.utils.PrefsUtils;
import vn.solbetor.androidx.taxi.data.model.OperatorInfo;
import vn.solbetor.androidx.taxi.utils.OperatorUtil;

public class ProfileActivity extends SupperActivity {
    @Bind(R.id.view_alpha)
    RelativeLayout mViewAlpha;
    @Bind(R.id.avatar)
    AppCompatImageView mAvatarView;
    @Bind(R.id.name)
    TextView mFullNameView;
    @Bind(R.id.phone)
    TextView mPhoneView;
    @Bind(R.id.email)
    TextView mEmailView;
    @Bind(R.id.name_show)
    TextView mTextNameShow;
    @Bind(R.id.driver_name)
    TextView mDriverName;
    @Bind(R.id.taxi_branch)
    TextView mTaxiBranch;
    @Bind(R.id.pickup_station)
    TextView mPickupStation;
    @Bind(R.id.btn_email_connect)
    Button mBtnGoogleConnect;
    @Bind(R.id.btn_facebook_connect)
    Button mBtnFacebookConnect;
    @Bind(R.id.fb_avatar_connect)
    AppCompatImageView mFbAvatarConnect;
    @Bind(R.id.gg_avatar_connect)
    AppCompatImageView mGGAvatarConnect;
    @Bind(R.id.btn_save)
    Button mBtnSave;
    @Bind(R.id.pin_code)
    PinCodeFragment mPinCode;
    @Bind(R.id.m_change_pin)
    LinearLayout mViewChangePin;
    @Bind(R.id.change_pin)
    TextView mChangePin;
    @Bind(R.id.view_update)
    BottomViewInput mViewUpdate;
    /**
     * Loaded once by initAnimation and reused by showUpdateView and hideUpdateView; the PIN panel
     * loads fresh animations on each show and hide instead.
     */
    private Animation showAlpha;
    private Animation showSearch;
    private Animation hideSearch;
    private Animation hideAlpha;
    /**
     * Set from checkUserChangePin's reply. It stays null until the server answers, and while it is
     * null a tap on change_pin does nothing.
     */
    private TypeCreatePin type;
    /**
     * Chooses the success message in postDataPin: showChangePin sets CHANGE and showForgetPin sets
     * RESET.
     */
    private TypeDataPin typeDataPin;
    @Bind(R.id.toolbar)
    CoreToolBar toolBar;
    /**
     * Replaced from UserDataService on each onResume. Several handlers return early while it is
     * null, and others end in their catch blocks.
     */
    private Client mCurrentUser;
    /**
     * Progress of the current PIN flow. resetToken holds the staff code from the reset flow, and
     * resetPinChange drops it.
     */
    private String oldPIN, newPIN, resetToken;
    /**
     * isNew means the first entry (current PIN or reset code) has been taken. isConfirm means the
     * new PIN has been entered, so the next entry must repeat it.
     */
    private boolean isNew = false, isConfirm = false;
    /**
     * Delay in milliseconds before showUpdateView and hideUpdateView set the sheet's final
     * visibility and clear its animations.
     */
    private long duration = 150;
    /**
     * Created in registerFacebookCallback; until then onActivityResult has nothing to forward
     * Facebook results to.
     */
    private CallbackManager mCallbackManager;
    /**
     * Operator data: loadProfileInfo reads it from the preferences cache, and onLogout replaces it
     * with OperatorUtil.fetchOperatorInfo().
     */
    private OperatorInfo opsInfo;
    /**
     * Created in onCreate so that listenerCallBackId can register a payment-id callback on it.
     */
    private UpdateZaloPayFragment update;

    /**
     * CHANGE when the server reports an existing PIN (change_pin opens showChangePin), CREATE
     * otherwise (it opens createPin).
     */
    private enum TypeCreatePin {
        CREATE, CHANGE
    }

    /**
     * Records which PIN flow sent the pending request, so postDataPin can show the matching
     * success text.
     */
    private enum TypeDataPin {
        CHANGE, RESET
    }


    /**
     * Sends the phone number held by the shared LoginViewModel once its SMS code is verified.
     * Loading is dismissed on both outcomes, and an empty server error falls back to the generic
     * message.
     */
    private void apiChangePhone() {
        LoginViewModel loginViewModel = LoginViewModel.instance(this);
        APICall.shareInstance(this).apiChangeUser(loginViewModel.phoneNumber, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String err) {
                dismissLoading();
                if (Utils.stringIsNullOrEmpty(err)) {
                    showToastMessage(getString(R.string.m_some_error));
                    return;
                }
                showToastMessage(err);
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                dismissLoading();
                Utils.runOnUiThread(() -> showToastMessage(getString(R.string.s_chane_phone_success)));
                return null;
            }
        });
    }


    /**
     * Only non-empty fields are sent, so a null argument leaves that field untouched on the
     * server. A failed reply shows an error toast, and any exception is logged rather than thrown.
     */
    private void apiUpdateAccount(String email, String name, String avatarUrl) {
        try {
            OKHttpService okHttpService = new OKHttpService();
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            // Tracing the swap: +84901234567 becomes 0901234567, the local form that is sent as
            // phoneNumber.
            String phoneNumber = currentUser.getPhoneNumber();
            if (phoneNumber.contains("+84"))
                phoneNumber = phoneNumber.replace("+84", "0");
            if (Utils.stringIsNullOrEmpty(phoneNumber)) return;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("phoneNumber", phoneNumber);
            jsonObject.put("firebaseId", currentUser.getUid());
            if (!Utils.stringIsNullOrEmpty(email))
                jsonObject.put("email", email);
            if (!Utils.stringIsNullOrEmpty(name))
                jsonObject.put("nickname", name);
            if (!Utils.stringIsNullOrEmpty(avatarUrl))
                jsonObject.put("avatarUrl", avatarUrl);
            String url = API.apis.updateAccount;
            okHttpService.post(url, jsonObject.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFailure(String error) {
                    // showToastMessage posts to the UI thread itself, so this works whichever
                    // thread OKHttpService calls back on.
                    showToastMessage(Utils.stringIsNullOrEmpty(error) ? getString(R.string.m_some_error) : error);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Opens the image picker with upload to Firebase enabled. The uploaded URL comes back in
     * onActivityResult under REQUEST_IMAGE_FOR_AVATAR.
     */
    private void changeAvatarClicked() {
        if (mCurrentUser == null) return;
        ImagePickerActivity.start(this, Constants.Requests.REQUEST_IMAGE_FOR_AVATAR,
                new ImagePickerBundle.Builder()
                        .isNeedUploadToFireBase(true)
                        .optimize(100, 1024)
                        .build());
    }


    /**
     * First resets both connect buttons to their enabled connect text. It then disables each
     * button whose provider is among the user's linked providers, so rerunning it after a link
     * attempt repaints both buttons correctly. A linked Facebook account also puts its photo on
     * the main avatar. A linked Google account fills its own small avatar and pushes its email to
     * ClientGoogleService.
     */
    private void checkingFacebookGoogleConnection() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) return;

        mBtnFacebookConnect.setText(getString(R.string.s_connect_with_facebook));
        mBtnFacebookConnect.setEnabled(true);
        mBtnGoogleConnect.setText(getString(R.string.s_connect_with_google));
        mBtnGoogleConnect.setEnabled(true);

        for (UserInfo info : user.getProviderData()) {
            if (info.getProviderId().equals("facebook.com")) {
                mBtnFacebookConnect.setText(getString(R.string.profile_con_fb));
                mBtnFacebookConnect.setEnabled(false);
                ImageLoader.plug().loadAvatar(mAvatarView, info.getPhotoUrl());
            }

            if (info.getProviderId().equals("google.com")) {
                mBtnGoogleConnect.setText(getString(R.string.profile_con_gg));
                mBtnGoogleConnect.setEnabled(false);
                ImageLoader.plug().loadAvatar(mGGAvatarConnect, info.getPhotoUrl());
                ClientGoogleService.updateEmailOnUser(info.getEmail());
            }
        }
    }

    /**
     * Signs out of Facebook, the app, Google and Firebase, clears the remembered payment, then
     * opens the splash screen and finishes. Posting to the main looper keeps these steps on the UI
     * thread even when called from a network callback such as logoutSession's.
     */
    private void clearDataUser() {
        if (SupperActivity.isActive()) {
            dismissLoading();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            LoginManager.getInstance().logOut();
            VATOApp.logout();
            signOutGoogle();
            FirebaseAuth.getInstance().signOut();
            UserDataService.shareInstance().clearLastPayment(ProfileActivity.this);
            SplashActivity.Companion.start(ProfileActivity.this);
            finish();
        });
    }


    /**
     * Shows CreatePinFragment in view_change_pin with fades both ways. Adding it to the back stack
     * makes Back return to the profile.
     */
    private void createPin() {
        CreatePinFragment createPinFragment = new CreatePinFragment();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
                R.anim.anim_fade_out);
        transaction.replace(R.id.view_change_pin, createPinFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    /**
     * Returns the cached permission whose organization id equals the pickup station's org id. It
     * returns null when nothing is cached, there is no station or no permission matches.
     */
    private TaxiPermission findOrganization() {
        OperatorInfo opsInfo = PrefsUtils.self().getFromCache("TAXI_OPS_INFO", OperatorInfo.class);

        if (opsInfo != null) {
            for (TaxiPermission permission : opsInfo.permissions) {
                if (permission != null && opsInfo.pickup_station != null && permission.getOrganizationId() == opsInfo.pickup_station.getOrg_id()) {
                    return permission;
                }
            }
        }

        return null;
    }

    /**
     * Dials the given number, then asks the server to start a PIN reset. On success the panel is
     * shown again and switched to the staff-code step of showForgetPin. On failure a fixed error
     * dialog is shown.
     */
    private void forgotPassword(String phone) {
        Dialog.dial(phone, this);
        showLoading();
        APICall.shareInstance(this).apiResetPin(new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String err) {
                ProfileActivity.this.dismissLoading();
                runOnUiThread(() ->
                        Dialog.showDialogFailed("Đã xảy ra lỗi, Hãy kiểm tra thông tin và thử lại", ProfileActivity.this, () -> {
                        }));
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                dismissLoading();
                ProfileActivity.this.runOnUiThread(() -> {
                    if (response.isSuccess()) {
                        // Order matters: resetPinChange sets the current-PIN prompt and clears the
                        // step flags, then showForgetPin overwrites the prompt with the staff-code
                        // text and sets the input length to 8.
                        showViewPin();
                        resetPinChange();
                        showForgetPin();
                    } else {
                        Dialog.showDialogFailed(Utils.getMessageError(ProfileActivity.this, response.message), ProfileActivity.this, () -> {
                        });
                    }
                });
                return null;
            }
        });
    }

    /**
     * Starts the fade-out and slide-down at once. After duration (150 ms) it sets the overlay and
     * sheet INVISIBLE and clears their animations, and it also hides the keyboard.
     */
    private void hideUpdateView() {
        runOnUiThread(() -> {
            mViewAlpha.startAnimation(hideAlpha);
            mViewUpdate.startAnimation(hideSearch);
        });
        new Handler().postDelayed(() -> {
            mViewAlpha.setVisibility(View.INVISIBLE);
            mViewAlpha.clearAnimation();
            mViewUpdate.setVisibility(View.INVISIBLE);
            mViewUpdate.clearAnimation();
        }, duration);
        KeyboardUtils.hideKeyboardIfNeed(this);
    }


    /**
     * The reverse of showViewPin, ending in GONE, and hiding at once if the animations fail to
     * load. resetPinChange runs immediately rather than after the delay, so a later opening starts
     * from cleared step flags.
     */
    private void hideViewPin() {
        try {
            Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
            Animation hide_alpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
            mPinCode.startAnimation(slide_down);
            mViewAlpha.startAnimation(hide_alpha);
            new Handler().postDelayed(() -> {
                mPinCode.setVisibility(View.GONE);
                mViewAlpha.setVisibility(View.GONE);
                removeAnimation();
            }, 150);
        } catch (Exception e) {
            Timber.e(e);
            mPinCode.setVisibility(View.GONE);
            mViewAlpha.setVisibility(View.GONE);
            removeAnimation();
        }
        resetPinChange();

    }


    /**
     * Each animation is loaded only if it is still null, so calling this again reuses the existing
     * objects.
     */
    private void initAnimation() {
        if (showAlpha == null)
            showAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
        if (showSearch == null)
            showSearch = AnimationUtils.loadAnimation(this, R.anim.anim_slide_up);
        if (hideAlpha == null)
            hideAlpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);
        if (hideSearch == null)
            hideSearch = AnimationUtils.loadAnimation(this, R.anim.anim_slide_down);
    }


    /**
     * An empty submission is ignored and the sheet stays open. Otherwise updateData applies the
     * value, the field is cleared and the sheet is hidden.
     */
    private void initBottomView() {
        mViewUpdate.setOnSearchViewListner((content, type) -> {
            if (Utils.stringIsNullOrEmpty(content)) return;

            updateData(type, content);
            mViewUpdate.clearContent();
            hideUpdateView();
        });
    }


    @SuppressLint("SetTextI18n")
    private void initViewChangepin(boolean isSuccess) {
        try {
            if (isSuccess) {
                mChangePin.setText(getString(R.string.s_change_pin));
                type = TypeCreatePin.CHANGE;
            } else {
                mChangePin.setText(getString(R.string.s_create_pin));
                type = TypeCreatePin.CREATE;
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Must run after update is created in onCreate, because the callback is registered on that
     * instance.
     */
    private void listenerCallBackId() {
        update.onPaymentIdCallback(new UpdateZaloPayFragment.onGotPaymentId() {
            @Override
            public void onGotSuccess(String paymentId) {
                Utils.stringIsNullOrEmpty(paymentId);
            }

            @Override
            public void onGotFailed(String paymentId) {

            }
        });

    }


    /**
     * A change request sends oldPin with a null resetToken, and a reset request sends a null
     * oldPin with the token; newPin goes in both. The digits are cleared in every outcome. A
     * failed call leaves isNew and isConfirm set, so the next entry is again checked as the
     * repeat. A rejected reply restarts the flow through resetPinChange, and a success closes the
     * panel.
     */
    private void postDataPin(String oldPin, String resetToken, String newPin) {
        showLoading();
        try {
            APICall.shareInstance(this).apiChangePin(oldPin, resetToken, newPin, new APICall.APIListener() {
                @Override
                public void onAPICallFailed(String message) {
                    dismissLoading();
                    runOnUiThread(() -> {
                        Dialog.showMessage(ProfileActivity.this, message);
                        mPinCode.resetPin();

                    });

                }

                @Override
                public Response onAPICallSuccess(Response response) {
                    dismissLoading();
                    ProfileActivity.this.runOnUiThread(() -> {
                        mPinCode.resetPin();
                        if (!response.isSuccess()) {
                            Dialog.showMessage(ProfileActivity.this, Utils.getMessageError(ProfileActivity.this, response.message));
                            resetPinChange();
                        } else {
                            if (typeDataPin == TypeDataPin.CHANGE) {
                                Dialog.showMessage(ProfileActivity.this, getString(R.string.pin_change_success));
                            } else if (typeDataPin == TypeDataPin.RESET) {
                                Dialog.showMessage(ProfileActivity.this, getString(R.string.pin_reset_success));
                            }
                            hideViewPin();
                        }
                    });
                    return response;
                }
            });
        } catch (Exception e) {
            dismissLoading();
            mPinCode.resetPin();
            Timber.e(e);
        }
    }

    /**
     * Creates a new CallbackManager and registers it on the shared LoginManager; onActivityResult
     * feeds Facebook's reply into it. After a successful login the Facebook credential from
     * FirebaseService is linked to the Firebase user, and the callback unregisters itself. Cancel
     * and error leave it registered.
     */
    private void registerFacebookCallback() {
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                FirebaseService firebaseService = FirebaseService.shareInstance();
                AuthCredential credential = firebaseService.getFacebookCredential();
                startLinkWithSocialProvider(credential);

                LoginManager.getInstance().unregisterCallback(mCallbackManager);
            }

            @Override
            public void onCancel() {

            }


            @Override
            public void onError(FacebookException error) {

            }
        });
    }


    private void removeAnimation() {
        try {
            mPinCode.clearAnimation();
            mViewAlpha.clearAnimation();
        } catch (Exception e) {
            Timber.e(e);
        }

    }


    /**
     * Puts the change flow back at its first step: digits cleared, both step flags off, token
     * dropped and the prompt asking for the current PIN. oldPIN and newPIN keep their values until
     * the next flow overwrites them.
     */
    private void resetPinChange() {
        mPinCode.resetPin();
        isNew = false;
        isConfirm = false;
        resetToken = null;

        mPinCode.setText(getString(R.string.pin_enter_current_pass), getString(R.string.pin_forgotpass), getString(R.string.s_action_call_center));
    }


    /**
     * The hint passed in is the current value when one exists, so the sheet shows what will be
     * replaced.
     */
    private void setDataBottomView(String title, String hint, BottomViewInput.TypeInput type) {
        mViewUpdate.setTitle(title);
        mViewUpdate.setInputHint(hint);
        mViewUpdate.setTypeInput(type);
    }


    /**
     * false gives the prompt for entering a new PIN and true the prompt to repeat it; the
     * forgot-PIN and call-center labels stay the same.
     */
    private void setTitle(boolean isConfirmCode) {
        mPinCode.setText(isConfirmCode ? getString(R.string.pin_confirm_new_pin) : getString(R.string.pin_enter_new_pin), getString(R.string.pin_forgotpass), getString(R.string.s_action_call_center));
    }

    /**
     * Takes three entries in turn: the current PIN, a new PIN that must differ from it, and the
     * new PIN again. postDataPin is called only when the repeat matches. For example, 111111,
     * 222222, 222222 posts (111111, null, 222222). 111111 then 111111 shows the same-as-old toast
     * and waits for another new PIN. The current PIN itself is checked only by the server.
     */
    private void showChangePin() {
        typeDataPin = TypeDataPin.CHANGE;
        mPinCode.setText(getString(R.string.pin_enter_current_pass), getString(R.string.pin_forgotpass), getString(R.string.s_action_call_center));
        showViewPin();
        mPinCode.setPinCallback(new PinCodeFragment.OnPinCodeChangeListener() {
            @Override
            public void onCloseClick() {
                hideViewPin();
                mPinCode.resetPin();
            }

            @Override
            public void onCallDialog(String phone) {
                forgotPassword(phone);
            }

            @Override
            public void onOnGotCodePin(String text) {

                if (!isNew) {
                    oldPIN = text;
                    isNew = true;
                    mPinCode.resetPin();
                    setTitle(false);
                } else {
                    if (!isConfirm) {


                        if (text.equals(oldPIN)) {
                            Toast.makeText(ProfileActivity.this, getString(R.string.pin_match_oldpin), Toast.LENGTH_SHORT).show();
                            mPinCode.resetPin();
                            return;
                        } else {
                            setTitle(true);
                            isConfirm = true;
                            newPIN = text;
                        }


                    } else {
                        // A mismatched repeat keeps isConfirm set and newPIN unchanged, so the
                        // next entry is compared with the same newPIN. Only closing the panel
                        // restarts the flow.
                        if (text.equals(newPIN)) {
                            postDataPin(oldPIN, null, newPIN);
                            return;
                        } else {
                            Toast.makeText(ProfileActivity.this, getString(R.string.pin_not_match), Toast.LENGTH_SHORT).show();
                        }
                    }
                    mPinCode.resetPin();
                }
            }

        });
    }

    /**
     * The reset flow starts with an 8-digit staff code stored as resetToken. The length then drops
     * back to 6 for the new PIN and its repeat, with no comparison against an old PIN. Closing the
     * panel also restores 6 digits, so a later change flow starts with the normal length.
     */
    private void showForgetPin() {
        typeDataPin = TypeDataPin.RESET;
        mPinCode.setText(getString(R.string.pin_code_by_staff), null, null);
        mPinCode.setNumInput(8);
        mPinCode.setPinCallback(new PinCodeFragment.OnPinCodeChangeListener() {
            @Override
            public void onCloseClick() {
                hideViewPin();
                mPinCode.resetPin();
                mPinCode.setNumInput(6);
            }

            @Override
            public void onCallDialog(String phone) {
                forgotPassword(phone);
            }

            @Override
            public void onOnGotCodePin(String text) {
                if (!isNew) {
                    resetToken = text;
                    setTitle(false);
                    mPinCode.resetPin();
                    isNew = true;
                    mPinCode.setNumInput(6);
                } else {
                    if (!isConfirm) {
                        setTitle(true);
                        isConfirm = true;
                        newPIN = text;

                    } else {
                        if (text.equals(newPIN)) {
                            postDataPin(null, resetToken, newPIN);
                            return;
                        } else {
                            Toast.makeText(ProfileActivity.this, R.string.pin_not_match, Toast.LENGTH_SHORT).show();
                        }
                    }
                    mPinCode.resetPin();
                }
            }

        });
    }

    /**
     * Posts to the UI thread, so network callbacks can call it directly.
     */
    private void showToastMessage(String message) {
        runOnUiThread(() -> Toast.makeText(ProfileActivity.this, message, Toast.LENGTH_LONG).show());
    }

    /**
     * Email, name and overlay clicks are off while the sheet animates in and come back on after
     * the delay, so a second tap cannot restart the sheet halfway. The keyboard opens only once
     * the sheet is visible.
     */
    private void showUpdateView() {
        runOnUiThread(() -> {
            mViewAlpha.startAnimation(showAlpha);
            mViewUpdate.startAnimation(showSearch);
            mEmailView.setClickable(false);
            mTextNameShow.setClickable(false);
            mViewAlpha.setClickable(false);
        });
        new Handler().postDelayed(() -> {
            mViewAlpha.setVisibility(View.VISIBLE);
            mViewAlpha.clearAnimation();
            mViewUpdate.setVisibility(View.VISIBLE);
            mViewUpdate.clearAnimation();
            mEmailView.setClickable(true);
            mTextNameShow.setClickable(true);
            mViewAlpha.setClickable(true);
            mViewUpdate.showKeyboard();
        }, duration);
    }

    /**
     * Starts the slide-up and fade-in, then after 150 ms sets both views VISIBLE and clears their
     * animations. If the animations cannot be loaded, the views are shown at once.
     */
    private void showViewPin() {
        try {
            Animation slide_up = AnimationUtils.loadAnimation(this, R.anim.anim_slide_up);
            Animation show_alpha = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);
            mPinCode.startAnimation(slide_up);
            mViewAlpha.startAnimation(show_alpha);
            new Handler().postDelayed(() -> {
                mPinCode.setVisibility(View.VISIBLE);
                mViewAlpha.setVisibility(View.VISIBLE);
                removeAnimation();
            }, 150);
        } catch (Exception e) {
            Timber.e(e);
            mPinCode.setVisibility(View.VISIBLE);
            mViewAlpha.setVisibility(View.VISIBLE);
            removeAnimation();
        }
    }

    /**
     * Links a Facebook or Google credential to the signed-in Firebase user. On success the buttons
     * are repainted from the new provider list. On failure a toast is shown and both the Facebook
     * and Google sessions are signed out.
     */
    private void startLinkWithSocialProvider(AuthCredential credential) {
        showLoading();
        FirebaseUser currentFbaseUser = FirebaseAuth.getInstance().getCurrentUser();
        FirebaseService firebaseService = FirebaseService.shareInstance();
        firebaseService.linkWithCredential(currentFbaseUser, credential, success -> {
            ProfileActivity.this.dismissLoading();
            if (success)
                ProfileActivity.this.checkingFacebookGoogleConnection();
            else {
                ProfileActivity.this.showToastMessage(getString(R.string.profile_err_fb));
                LoginManager.getInstance().logOut();
                ProfileActivity.this.signOutGoogle();
            }
        });
    }

    /**
     * Writes the value into mCurrentUser, then to ClientGoogleService for email or FirebaseService
     * for nickname, and to the account endpoint with only that field set. onBackPressed then hides
     * the still-visible sheet, and loadProfileInfo repaints from the edited Client. A null
     * mCurrentUser ends in the catch before anything is sent.
     */
    private void updateData(BottomViewInput.TypeInput type, String content) {
        try {
            if (type == BottomViewInput.TypeInput.EMAIL) {
                mCurrentUser.user.setEmail(content);
                ClientGoogleService.updateEmailOnUser(mCurrentUser.user.getEmail());
                apiUpdateAccount(mCurrentUser.user.getEmail(), null, null);
            } else if (type == BottomViewInput.TypeInput.NICKNAME) {
                mCurrentUser.user.setNickname(content);
                FirebaseService.shareInstance().updateNickname(mCurrentUser.user.getNickname());
                apiUpdateAccount(null, mCurrentUser.user.getNickname(), null);

            }
            onBackPressed();
            loadProfileInfo(mCurrentUser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Acts only while the input sheet is visible, and closes it through onBackPressed.
     */
    @OnClick(R.id.view_alpha)
    void alphaClicked() {
        if (mViewUpdate.getVisibility() == View.VISIBLE) onBackPressed();
    }

    /**
     * Runs right after alphaClicked on the same tap. It hides the PIN panel and resets its flow,
     * whichever overlay was open.
     */
    @OnClick(R.id.view_alpha)
    void alphaOnClick() {
        hideViewPin();
    }

    /**
     * Requests one missing permission per tap, camera before storage. The picker opens directly
     * only when both are already granted; otherwise onRequestPermissionsResult opens it.
     */
    @OnClick(R.id.avatar)
    void avatarOnClick() {
        try {
            if ((ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Constants.Requests.REQUEST_PERMISSION_CAMERA);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.Requests.REQUEST_PERMISSION_WRITE);
            } else {
                changeAvatarClicked();
            }
        } catch (Exception e) {
            Timber.e(e);
        }

    }


    @OnClick(R.id.change_pin)
    void changePinOnClick() {
        // type is null until checkUserChangePin gets a reply, so neither branch runs before then
        // or after a failed check.
        if (type == TypeCreatePin.CHANGE)
            showChangePin();
        else if (type == TypeCreatePin.CREATE)
            createPin();
    }

    /**
     * The reply is turned back into JSON with Gson so its boolean data field can be read; that
     * field says whether a PIN exists. A missing or non-boolean field throws JSONException, which
     * is logged and leaves the label as it was.
     */
    public void checkUserChangePin() {
        try {
            showLoading();
            APICall.shareInstance(this).apiCheckTransferCash(new APICall.APIListener() {
                @Override
                public void onAPICallFailed(String err) {
                    dismissLoading();
                }

                @Override
                public Response onAPICallSuccess(Response response) {
                    dismissLoading();
                    runOnUiThread(() -> {
                        try {
                            String js = new Gson().toJson(response);
                            JSONObject jsonObject = new JSONObject(js);
                            boolean success = jsonObject.getBoolean("data");
                            initViewChangepin(success);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                    });
                    return response;
                }
            });

        } catch (Exception e) {
            Timber.e(e);
            dismissLoading();
        }
    }


    /**
     * Finishing and returning null makes the toolbar's up action simply close this screen instead
     * of opening a parent activity.
     */
    @Override
    public Intent getSupportParentActivityIntent() {
        finish();
        return null;
    }

    /**
     * client.photo takes priority over the user's avatarUrl. When only avatarUrl exists it is
     * shown and also copied to Firebase as the client photo. The name shown is the nickname, else
     * the full name. Phone and email fall back to an update prompt, but the driver name keeps its
     * previous text when empty.
     */
    public void loadProfileInfo(Client client) {
        //return if condition unsatisfied
        if (client == null) {
            return;
        }

        //portrait
        if (!Utils.stringIsNullOrEmpty(client.photo)) {
            ImageLoader.plug().loadDefault(mAvatarView, client.photo, R.drawable.ic_avatar_holder, 1);
        } else {
            if (!Utils.stringIsNullOrEmpty(client.user.getAvatarUrl())) {
                ImageLoader.plug().loadDefault(mAvatarView, client.user.getAvatarUrl(), R.drawable.ic_avatar_holder, 1);
                FirebaseService.shareInstance().updatePhotoOnClient(client.user.getAvatarUrl());
            }
        }

        try {
            String name = !Utils.stringIsNullOrEmpty(client.user.getNickname()) ? client.user.getNickname() : client.user.getFullName();
            mTextNameShow.setText(name);
        } catch (Exception e) {
            Timber.e(e);
            mTextNameShow.setText(getString(R.string.update_profile));
        }

        //full name, phone, email
        if (!Utils.stringIsNullOrEmpty(client.user.getFullName())) {
            mDriverName.setText(client.user.getFullName());
        }
        if (!Utils.stringIsNullOrEmpty(client.user.getPhone())) {
            mPhoneView.setText(client.user.getPhone());
        } else {
            mPhoneView.setText(getString(R.string.update_profile));
        }
        if (!Utils.stringIsNullOrEmpty(client.user.getEmail())) {
            mEmailView.setText(client.user.getEmail());
        } else {
            mEmailView.setText(getString(R.string.update_profile));
        }

        //taxi branch, pickup station
        opsInfo = PrefsUtils.self().getFromCache("TAXI_OPS_INFO", OperatorInfo.class);
        // Without cached operator info the branch and station views keep their previous text. With
        // it, each shows --- when its value is missing.
        if (opsInfo != null) {
            TaxiPermission permission = OperatorUtil.getTaxiPermission();
            mTaxiBranch.setText(permission != null ? permission.getOrganizationName() : "---");
            mPickupStation.setText(opsInfo.pickup_station != null ? opsInfo.pickup_station.name : "---");
        }
    }

    /**
     * Facebook results are forwarded first for any request code; after that only RESULT_OK results
     * are handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (mCallbackManager != null) mCallbackManager.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.Requests.REQUEST_GOOGLE_LOGIN:
                    // GoogleLoginActivity returns the account as a parcelable extra, which
                    // FirebaseService turns into a credential for linking.
                    GoogleSignInAccount googleSignInAccount = data.getParcelableExtra(Constants.Keys.kGoogleAccount);
                    FirebaseService firebaseService = FirebaseService.shareInstance();
                    AuthCredential credential = firebaseService.getGoogleCredential(googleSignInAccount);
                    startLinkWithSocialProvider(credential);
                    break;
                case Constants.Requests.REQUEST_EDIT_EMAIL:
                    if (data != null) {
                        String mail = data.getExtras().getString(Constants.Keys.kDriverEdit);
                        if (!Utils.stringIsNullOrEmpty(mail)) {
                            if (mCurrentUser != null) {
                                mCurrentUser.user.setEmail(mail);
                            }
                            mEmailView.setText(mail);
                        }
                    }
                    break;

                case Constants.Requests.REQUEST_IMAGE_FOR_AVATAR:
                    if (data != null) {
                        String avatarUrl = ImagePickerActivity.parseResultUrl(data);
                        if (!Utils.stringIsNullOrEmpty(avatarUrl) && mCurrentUser != null
                                && mCurrentUser.user != null) {
                            // The new URL goes to the Client, Firebase and the account endpoint,
                            // is shown at once, and the Client is saved to preferences so later
                            // reads see it.
                            mCurrentUser.photo = avatarUrl;
                            FirebaseService.shareInstance().updateAvatar(avatarUrl, null);
                            apiUpdateAccount(null, null, mCurrentUser.photo);
                            Utils.runOnUiThread(() ->
                                    ImageLoader.plug().loadDefault(mAvatarView, avatarUrl, R.drawable.ic_avatar_holder, 1)
                            );
                            PrefsUtils.self().putClientUserInfo(mCurrentUser);
                        }
                    }
                    break;
            }

        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes the input sheet when it is visible; only otherwise does it leave the
        // screen and hide the keyboard.
        if (mViewUpdate.getVisibility() == View.VISIBLE) {
            hideUpdateView();
        } else {
            super.onBackPressed();
            KeyboardUtils.hideKeyboardIfNeed(this);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profie);
        // Binding must come before the calls below, which read mBtnFacebookConnect, mPinCode and
        // mViewUpdate. update must also exist before listenerCallBackId registers on it.
        ButterKnife.bind(this);
        update = new UpdateZaloPayFragment();
        listenerCallBackId();
        checkingFacebookGoogleConnection();
        mPinCode.setVisibility(View.GONE);
        checkUserChangePin();
        initBottomView();
        initAnimation();

        toolBar.onLeftClickListener(() -> {
            onBackPressed();
            return null;
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Result code 444 is set for the calling screen. Errors in the cleanup below are printed
        // and not thrown.
        setResult(444);
        try {
            BusProvider.getInstance().unregister(this);
            LoginViewModel.removeInstance();
            KeyboardUtils.hideKeyboardIfNeed(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.email)
    void onEmailClicked() {
        try {
            // The hint shows the current email if there is one. A null mCurrentUser ends in the
            // catch, and the sheet stays closed.
            setDataBottomView(getString(R.string.s_update_email), !Utils.stringIsNullOrEmpty(mCurrentUser.user.getEmail()) ? mCurrentUser.user.getEmail() : getString(R.string.s_enter_email), BottomViewInput.TypeInput.EMAIL);
            showUpdateView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_facebook_connect)
    void onFacebookConnectionClicked() {
        // The Facebook login screen replies through onActivityResult, so registering the callback
        // right after starting the login is still in time.
        LoginManager.getInstance().logInWithReadPermissions(ProfileActivity.this, Arrays.asList("email"));
        registerFacebookCallback();
    }

    @OnClick(R.id.btn_email_connect)
    void onGoogleConnectClicked() {
        Intent intent = new Intent(this, GoogleLoginActivity.class);
        // The chosen account comes back under REQUEST_GOOGLE_LOGIN and is linked in
        // onActivityResult.
        startActivityForResult(intent, Constants.Requests.REQUEST_GOOGLE_LOGIN);
    }

    @OnClick(R.id.btn_logout)
    void onLogout() {
        // After confirmation there are three paths. With no operator info, the server session is
        // ended and local data is cleared once logoutSession answers. With an agent permission,
        // signOut is used. Any other operator role must check out first, and the second dialog
        // only offers to open CheckInActivity.
        Dialog.showNewConfirmDialog(this, getString(R.string.profile_title_logout), getString(R.string.profile_logout_content), getString(R.string.s_dialog_confirm_button_1), new Dialog.OnNewDialogConfirm() {
            @Override
            public void onLeftClicked() {

            }

            @Override
            public void onRightClicked() {
                if (SupperActivity.isActive()) {
                    showLoading();
                }
                opsInfo = OperatorUtil.fetchOperatorInfo();
                //Nếu đang trong ca của khách hàng điểm tiếp thị thì phải checkout trước khi đăng xuất
                if (opsInfo == null) {
                    APICall.shareInstance(ProfileActivity.this).logoutSession(new VivuDataCallback<Boolean>() {
                        @Override
                        public void onGotData(Boolean data) {
                            super.onGotData(data);
                            clearDataUser();
                        }
                    });
                } else {
                    vn.solbetor.androidx.data.models.booking.TaxiRole permission = opsInfo.bestPermission();
                    boolean isAgent = OperatorUtil.isAgent(permission);
                    if (isAgent) {
                        signOut();
                    } else {
                        Dialog.showNewConfirmDialog(ProfileActivity.this, getString(R.string.common_notification), "Bạn đang điều hành trong điểm tiếp thị. Vui lòng check-out trước khi đăng xuất khỏi thiết bị", getString(R.string.s_dialog_confirm_button), new Dialog.OnNewDialogConfirm() {
                            @Override
                            public void onLeftClicked() {

                            }

                            @Override
                            public void onRightClicked() {
                                CheckInActivity.start(ProfileActivity.this, true);
                            }
                        });
                    }

                }


            }

        });
    }

    @OnClick(R.id.name_show)
    void onNameClicked() {
        if (mCurrentUser == null) return;
        // The hint shows the current nickname if there is one, otherwise a prompt to enter it.
        setDataBottomView(getString(R.string.s_update_nickname), !Utils.stringIsNullOrEmpty(mCurrentUser.user.getNickname()) ? mCurrentUser.user.getNickname() : getString(R.string.s_enter_nickname), BottomViewInput.TypeInput.NICKNAME);
        showUpdateView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission answer opens the picker when a user is loaded.
        if (mCurrentUser != null) changeAvatarClicked();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reloads on every return to the screen; a null user leaves the previous values shown.
            mCurrentUser = UserDataService.shareInstance().getUser();
            if (mCurrentUser != null) {
                loadProfileInfo(mCurrentUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void registerChangePhoneResultListener(LoginViewModel loginViewModel) {
        try {
            // Only a verified SMS code triggers the phone change; any other result code in the
            // posted LoginViewModel is ignored.
            if (loginViewModel.resultCode == LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess) {
                apiChangePhone();
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void showMessageCreatePin(String message) {
        Dialog.showMessage(this, message);
    }

}
