/*
 * Login screen offering phone, Google and Facebook sign-in. Each button passes a shared click
 * debounce, then either opens the phone input screen or obtains a social credential (Google
 * through a helper activity's result, Facebook through the SDK callback) and hands it to the
 * shared LoginViewModel. The view model reports outcomes back as bus events, and
 * registerLoginResultListener routes them to phone verification, a backend account check or
 * gotoHome. gotoHome leaves for the splash screen when user data exists and otherwise opens
 * account creation; the activity must be registered on the bus for these events to arrive.
 */
package client.facecar.com.ui.login;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.screens.activities.SplashActivity;
import client.facecar.com.services.BusProvider;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.squareup.otto.Subscribe;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.remoteconfig.LoginConfig;
import vn.solbetor.androidx.mobile.screens.activities.WebViewActivity;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.domain.internal.EmptySingleObserver;
import vn.solbetor.androidx.shared.libs.firebase.RxFireBaseRemoteConfig;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.utils.LocaleUtils;

public final class LoginActivity extends SupperActivity {

  // facebook support
  private CallbackManager mCallbackManager;
  /**
   * Holds the request code of the last social login started; it is the code used when starting the
   * Google sign-in activity.
   */
  private int mLoginRequestCode;
  private LoginViewModel mLoginViewModel;
  @Bind(R.id.tv_term_of_use) TextView termOfUse;
  @Bind(R.id.v_background) AppCompatImageView imageBackground;

  /**
   * Time of the last accepted click, shared by all four click handlers, so a click on one blocks
   * the others for the debounce window; zero means no click yet.
   */
  private long lastTimeClick;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mLoginViewModel = LoginViewModel.instance(this);

    // A view model already holding the SMS-success result makes the screen close instead of
    // showing again; when it is the single activity of the top running task, gotoHome runs first.
    if (mLoginViewModel.resultCode == LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess) {
      ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
      List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(10);
      if(taskInfo.get(0).numActivities == 1 && taskInfo.get(0).topActivity.getClassName().equals(LoginActivity.class.getName())){
        gotoHome();
      }
      // finish() only schedules the close; the rest of onCreate, including layout binding and bus
      // registration, still runs.
      finish();
    }

    setContentView(R.layout.activity_login);
    ButterKnife.bind(this);

    loadRemoteConfig();

    initTermOfUse();

    try {
      // Registration lets registerLoginResultListener receive LoginViewModel events; a failure is
      // logged rather than thrown.
      BusProvider.getInstance().register(this);
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    try {
      dismissLoading();
      BusProvider.getInstance().unregister(this);
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The Facebook callback manager exists only after a Facebook login has been requested, so
    // results arriving before that are not forwarded to it.
    if (mCallbackManager != null) {
      mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }
    // A Google result is used only when it succeeded; the account extra is turned into a Firebase
    // credential and passed to the view model.
    if (resultCode == Activity.RESULT_OK && requestCode == Constants.Requests.REQUEST_GOOGLE_LOGIN) {
      GoogleSignInAccount account = data.getParcelableExtra(Constants.Keys.kGoogleAccount);
      AuthCredential googleCredential = FirebaseService.shareInstance().getGoogleCredential(account);
      checkingSocialAuth(googleCredential);
    }

    // Request 333 is the phone input screen opened by gotoPhoneVerifyView; when it returns result
    // code 444 this screen closes too.
    if (requestCode == 333 && resultCode == 444) {
      finish();
    }
  }

  @OnClick(R.id.btn_phone_login) void onPhoneClicked() {
    // Debounce: a click is ignored while lastTimeClick + 1000 is still greater than now. With a
    // last click at 5000, a click at 5600 is dropped (6000 > 5600) and one at 6000 passes.
    if (lastTimeClick != 0 && (lastTimeClick + 1000) > Utils.getTimeStamp()) return;
    lastTimeClick = Utils.getTimeStamp();
    LoginViewModel.instance(this).clearTermData();
    gotoPhoneVerifyView();
  }

  @OnClick(R.id.img_google) void onGoogleClicked() {
    if (lastTimeClick != 0 && (lastTimeClick + 1000) > Utils.getTimeStamp()) return;
    lastTimeClick = Utils.getTimeStamp();
    requestGoogleLogin();
  }

  @OnClick(R.id.img_facebook) void onFacebookClicked() {
    if (lastTimeClick != 0 && (lastTimeClick + 1000) > Utils.getTimeStamp()) return;
    lastTimeClick = Utils.getTimeStamp();
    requestFacebookLogin();
  }

  @OnClick(R.id.tv_term_of_use) void onTermOfUseClicked() {
    if (lastTimeClick != 0 && (lastTimeClick + 1000) > Utils.getTimeStamp()) return;
    lastTimeClick = Utils.getTimeStamp();
    WebViewActivity.start(this, getString(R.string.app_name), "https://terms.example/dieu-khoan-su-dung-khach-hang/");
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    KeyboardUtils.hideKeyboardIfNeed(this);
  }

  /**
   * Called through the bus with the view model itself as the event; only its resultCode is read
   * and codes not listed are ignored. Exceptions, including the JSONException from the backend
   * check, are logged.
   */
  @Subscribe public void registerLoginResultListener(LoginViewModel event) {
    try {
      switch (event.resultCode) {
        case LoginViewModel.LoginResultCode.LoginResultCodeSocialNotLinkedToPhone:
          gotoPhoneVerifyView();
          break;

        case LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess:
          checkingAccountWithBackend();

          break;

        case LoginViewModel.LoginResultCode.LoginResultCodePrivacyAccepted:
        case LoginViewModel.LoginResultCode.LoginResultCodeSocialLinkedToPhone:
          gotoHome();
          break;
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  //<editor-fold desc="Facebook Login">
  private void registerFacebookCallback() {
    mCallbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance()
        .registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
          @Override public void onSuccess(LoginResult loginResult) {
            // The credential is built from the SDK's current access token rather than from
            // loginResult.
            AuthCredential facebookCredential = FacebookAuthProvider.getCredential(AccessToken.getCurrentAccessToken().getToken());
            checkingSocialAuth(facebookCredential);
          }

          @Override public void onCancel() {
            Timber.d("[Login] Facebook cancel");
          }

          @Override public void onError(FacebookException exception) {
            Timber.d("[Login] Facebook error: " + exception.toString());
          }
        });
  }
  //</editor-fold>

  //<editor-fold desc="Login function">
  public void requestFacebookLogin() {
    // The callback is registered after logInWithReadPermissions returns; the login result only
    // comes later through onActivityResult, which forwards it to this manager. Each request
    // replaces the previous callback manager.
    mLoginRequestCode = Constants.Requests.REQUEST_FACEBOOK_LOGIN;
    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email"));
    registerFacebookCallback();
  }

  private void requestGoogleLogin() {
    mLoginRequestCode = Constants.Requests.REQUEST_GOOGLE_LOGIN;
    Intent googleIntent = new Intent(this, GoogleLoginActivity.class);
    startActivityForResult(googleIntent, mLoginRequestCode);
  }

  private void gotoRegisterView() {
    Intent signupIntent = new Intent(LoginActivity.this, CreateAccountActivity.class);
    startActivity(signupIntent);
    overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
  }

  /**
   * Shows loading until the view model's account check answers. changed false shows a generic
   * error; a missing client, user or full name opens account creation; otherwise a new user's
   * account update is sent without waiting for its outcome and the screen goes home.
   */
  private void checkingAccountWithBackend() throws JSONException {
    showLoading();
    LoginViewModel.instance(this).apiCheckAccount(new LoginViewModel.OnCheckAccountListener() {
      @Override
      public void onHandlerData(boolean changed, boolean isNewUser, Client client) {
        dismissLoading();
        if (changed) {
          if (client == null || client.user == null || Utils.stringIsNullOrEmpty(client.user.getFullName())) {
            gotoRegisterView();
          } else {
            if (isNewUser) {
              // try to update the account info
              try {
                LoginViewModel.instance(LoginActivity.this).apiUpdateAccount(client, new VivuDataCallback<Exception>(){
                  @Override public void onGotData(Exception data) {
                    super.onGotData(data);
                  }
                });
              } catch (JSONException e) {
                Timber.e(e);
              }
            }

            gotoHome();
          }
        } else {
          showError(getString(R.string.common_error_unknown));
        }
      }
    });
  }

  private void checkingSocialAuth(AuthCredential credential) {
    mLoginViewModel.checkingSocialAuth(credential);
  }

  private void gotoHome() {
    // Non-null user data opens the splash screen, unregisters from the bus so no further login
    // events reach this closing activity, and finishes; null opens account creation instead.
    LoginViewModel.instance(this).checkingUserData(new VivuDataCallback<Client>() {
      @Override public void onGotData(Client data) {
        super.onGotData(data);
        if (data != null) {
          SplashActivity.start(LoginActivity.this);
          try {
            BusProvider.getInstance().unregister(LoginActivity.this);
          } catch (Exception e) {
            Timber.e(e);
          }
          finish();
        } else {
          gotoRegisterView();
        }
      }
    });
  }

  private void loadRemoteConfig() {
    // The "en" language selects the English config key; any other language, or no LocaleUtils
    // instance, selects the _vi key.
    final String remoteKey = LocaleUtils.self() != null && LocaleUtils.self().getLanguage().equals("en") ? "login_client_config_en" : "login_client_config_vi";

    // Fetched on the io scheduler and handled on the main thread, since success touches
    // imageBackground; errors are only logged.
    RxFireBaseRemoteConfig.get(remoteKey, LoginConfig.toType())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new EmptySingleObserver<Object>() {
          @Override public void onError(@Nullable Throwable e) {
            Timber.e(e);
          }

          @Override public void onSuccess(Object value) {
            try {
              LoginConfig loginConfig = (LoginConfig) value;

              // On success the fixed splash background drawable is loaded with disk and memory
              // caching turned off, so it is decoded afresh each time.
              Glide.with(LoginActivity.this).load(R.drawable.all_style_splash_background)
                  .diskCacheStrategy(DiskCacheStrategy.NONE)
                  .skipMemoryCache(true)
                  .into(imageBackground);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });
  }
  //</editor-fold>

  private void gotoPhoneVerifyView() {
    // Sets loginType to 0 on the shared view model before opening phone input with request 333,
    // the code onActivityResult checks.
    LoginViewModel.instance(this).loginType = 0;
    Intent intent = new Intent(this, PhoneInputActivity.class);
    startActivityForResult(intent, 333);
    overridePendingTransition(R.anim.anim_slide_from_right, R.anim.anim_slide_to_left);
  }

  /**
   * Builds the terms text from five string resources with alternating grey and orange colour
   * spans, starting with grey; a space is appended to each of the first four so the parts stay
   * separated.
   */
  private void initTermOfUse() {
    Resources resources = getResources();
    SpannableString s1 = new SpannableString(getString(R.string.s_tou_1) + " ");
    s1.setSpan(new ForegroundColorSpan(resources.getColor(R.color.battleship_grey)), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termOfUse.setText(s1);

    SpannableString s2 = new SpannableString(getString(R.string.s_tou_2) + " ");
    s2.setSpan(new ForegroundColorSpan(resources.getColor(R.color.brownish_orange)), 0, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termOfUse.append(s2);

    SpannableString s3 = new SpannableString(getString(R.string.s_tou_3) + " ");
    s3.setSpan(new ForegroundColorSpan(resources.getColor(R.color.battleship_grey)), 0, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termOfUse.append(s3);

    SpannableString s4 = new SpannableString(getString(R.string.s_tou_4) + " ");
    s4.setSpan(new ForegroundColorSpan(resources.getColor(R.color.brownish_orange)), 0, s4.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termOfUse.append(s4);

    SpannableString s5 = new SpannableString(getString(R.string.s_tou_5));
    s5.setSpan(new ForegroundColorSpan(resources.getColor(R.color.battleship_grey)), 0, s5.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    termOfUse.append(s5);

  }
}
