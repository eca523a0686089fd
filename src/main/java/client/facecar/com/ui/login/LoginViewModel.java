/*
 * Drives phone-number login for a client app, where the SMS code is sent and checked either by
 * Firebase phone auth or by a backend service chosen from server config. It also handles
 * Google/Facebook sign-in, linking accounts and creating or syncing the account through HTTP
 * endpoints and FirebaseService. One shared instance keeps the flow's state in fields between
 * calls: the formatted number, the SMS code, the Firebase verification id, the backend session id,
 * the chosen service and any social credential. The usual order is setPhoneNumber, then
 * requestSMSCode, which may fetch config and then routes through getSmsPasscode, then
 * verifySMSPassCode, which goes to whichever service sent the code. Most steps answer through
 * OnLoginResultListener with null for success or an Exception. The social path instead sets
 * resultCode and posts this object on BusProvider.
 */
package client.facecar.com.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.services.BusProvider;
import client.facecar.com.services.apis.API;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.apis.OKHttpService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.args.UserType;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.User;
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

/**
 * Several methods cast mContext to Activity (dynamic links, Firebase phone verification, posting
 * results on the UI thread), so the context last passed to instance() must be an Activity when
 * those run.
 */
public class LoginViewModel {
    /**
     * Created lazily by instance() and dropped by removeInstance(); every caller between those two
     * points shares the same login state.
     */
    private static LoginViewModel instance;
    /**
     * Replaced on every instance(context) call, so callbacks that are still pending resolve
     * strings, preferences and dialogs against the most recent caller's context.
     */
    private Context mContext;

    public class LoginType {
        public static final int LoginTypeSignIn = 0;
        public static final int LoginTypeChangePhoneNumer = 1;
    }

    /**
     * Service ids for SMS sending and checking. The backend's "defaultService" and "nextService"
     * integers are stored into these fields directly, so they must use the same numbering.
     */
    public class SMSAtuhService {
        public static final int SMSAtuhServiceFirebase = 0;
        public static final int SMSAtuhServiceVato = 1;
        public static final int SMSAtuhServiceUnknow = -1;
    }

    /**
     * Values stored in resultCode. The 6000-range codes are set on the social sign-in path before
     * this object is posted on the bus, and 60003 is set when the phone account already carries
     * the same social provider.
     */
    public class LoginResultCode {
        public static final int LoginResultCodeUnKnow = 0;
        public static final int LoginResultCodeCredentialAlreadyInUse = 1;
        public static final int LoginResultCodeVerifyPhoneSuccess = 1001;
        public static final int LoginResultCodeVerifyPhoneUnknowError = 1000;
        public static final int LoginResultCodeVerifyPhoneFailed = 1002;
        public static final int LoginResultCodeVerifySMSCodeSuccess = 2001;
        public static final int LoginResultCodeVerifySMSCodeUnknowError = 2000;
        public static final int LoginResultCodeVerifySMSCodeExpireSession = 2003;
        public static final int LoginResultCodeVerifySMSCodeInvalid = 2002;
        public static final int LoginResultCodePrivacyAccepted = 4001;
        public static final int LoginResultCodeCreateUserInfoFailed = 5001;
        public static final int LoginResultCodeRegisterAccountCompelted = 50002;
        public static final int LoginResultCodeBackendVerifyFailed = 70000;
        public static final int LoginResultCodeSocialCheckingFailure = 6000;
        public static final int LoginResultCodeSocialLinkedToPhone = 6001;
        public static final int LoginResultCodeSocialNotLinkedToPhone = 60002;
        public static final int LoginResultCodeSocialPhoneAreadyLinkToOther = 60003;
    }

    public static class KeyTracking {
        public static String AUTHEN_TYPE = "Login";
        public static String REQUEST_OTP = "RequestOTP";
        public static String VERIFY_OTP = "VerifyOTP";
        public static String BACK_OTP = "BackOTP";
        public static String RETRY_OTP = "RetryOTP";
    }

    /**
     * The service that actually sent the last code; verifySMSPassCode routes on it, so the code is
     * checked by the same service that sent it.
     */
    private int mAuthServiceUsing = SMSAtuhService.SMSAtuhServiceFirebase;
    /**
     * Starts as Firebase and is overwritten by getConfigLogin from the config's "defaultService".
     * It is used only when mAuthServiceTemp holds no override.
     */
    private int mAuthServiceDefault = SMSAtuhService.SMSAtuhServiceFirebase;
    /**
     * Per-number override for the next code request; Unknow (-1) means none. It is set from the
     * backend's "nextService", forced to Firebase after some backend errors, and reset when a
     * different number is entered.
     */
    private int mAuthServiceTemp = SMSAtuhService.SMSAtuhServiceUnknow;

    public int loginType;
    public int resultCode;
    /**
     * Holds the number in the INTERNATIONAL format produced by setPhoneNumber, which writes it
     * only when formatting gives a non-empty result.
     */
    public String phoneNumber;
    /**
     * Filled either by verifySMSPassCode or by Firebase auto-retrieval; getPhoneCredential pairs
     * it with the verification id.
     */
    public String smsCode;
    public String phonePrefix;
    /**
     * Sent in the create-account body only when non-empty, and checked by
     * callApiCheckReferralCode.
     */
    public String referralCode;
    /**
     * Firebase verification id. It is also persisted in SharedPreferences, so a freshly created
     * instance can still build the phone credential.
     */
    private String mVerificationId;
    /**
     * Session id returned by the backend's code request; verifySmsPasscodeWithVato sends it back
     * together with the typed code.
     */
    private String mCurrentSessionID;
    private PhoneAuthProvider.ForceResendingToken mToken;

    /**
     * Profile assembled during login and sent by createUserInfo to the create-account endpoint.
     */
    public Client client;
    /**
     * Set by checkingSocialAuth. While it is non-null, the phone steps unlink this provider before
     * the phone sign-in and afterwards link it to the phone account.
     */
    private AuthCredential mSocialCredential;

    public LoginViewModel() {
        // Sets Firebase Auth's language code to Vietnamese ("vi") for the messages it sends, such
        // as the verification SMS.
        FirebaseAuth.getInstance().setLanguageCode("vi");
        client = new Client();
    }

    /**
     * Returns the shared instance, creating it on first use, and always rebinds it to the given
     * context.
     */
    public static LoginViewModel instance(Context context) {
        if (instance == null) {
            instance = new LoginViewModel();
        }

        instance.mContext = context;
        return instance;
    }

    /**
     * The next instance() call builds a fresh model with the default service ids and an empty
     * Client. The verification id can still be read back from SharedPreferences.
     */
    public static void removeInstance() {
        instance = null;
    }

    /**
     * Because phoneNumber becomes null, the next setPhoneNumber call also clears the per-number
     * service override.
     */
    public void clearTermData() {
        resultCode = LoginResultCode.LoginResultCodeUnKnow;
        smsCode = null;
        phoneNumber = null;
    }

    public String getCurrentServiceName() {
        // Any value other than the Vato id, including Unknow, is reported as "Firebase".
        return mAuthServiceUsing == SMSAtuhService.SMSAtuhServiceVato ? "Vato" : "Firebase";
    }

    /**
     * Get Referral Code From Dynamic Link
     *
     * @param callback
     */
    public void getCurrentReferralCode(final VivuDataCallback<String> callback) {
        // Reads the dynamic link from the current Activity's intent, with listeners bound to that
        // Activity. A missing or empty link fails with "ReferralCodeInvalidException". A link from
        // which no code can be cut calls neither callback.
        FirebaseDynamicLinks.getInstance().getDynamicLink(((Activity) mContext).getIntent())
                .addOnSuccessListener((Activity) mContext, new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        Uri deepLink = null;
                        if (pendingDynamicLinkData != null) {
                            deepLink = pendingDynamicLinkData.getLink();
                        }

                        if (deepLink == null || Utils.stringIsNullOrEmpty(deepLink.toString())) {
                            callback.onGotDataFailed(new Exception("ReferralCodeInvalidException"));
                        } else {
                            String code = slipCodeFromUri(deepLink);
                            if (!Utils.stringIsNullOrEmpty(code)) {
                                callback.onGotData(code);
                            }
                        }
                    }
                }).addOnFailureListener((Activity) mContext, callback::onGotDataFailed);
    }

    private String slipCodeFromUri(Uri uri) {
        String url = uri.toString();
        // Only URLs containing "referral?code=" are parsed; any other link gives null.
        if (!Utils.stringIsNullOrEmpty(url) && url.contains("referral?code=")) {
            try {
                // The 5 skips the length of "code=". The code runs to the end of the URL, so
                // "…/referral?code=AB12&x=1" yields "AB12&x=1".
                int startCodeIndex = url.indexOf("code=") + 5;

                String code = uri.toString().substring(startCodeIndex, url.length());
                if (!Utils.stringIsNullOrEmpty(code)) {
                    return code;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }

        return null;
    }

    /**
     * Change Phone Process
     *
     * @param listener
     */
    public void changePhoneProcess(OnLoginResultListener listener) {
        try {
            PhoneAuthCredential phoneAuthCredential = getPhoneCredential();
            // Without a credential the listener gets an error.
            if (phoneAuthCredential == null) {
                listener.onCompleted(new Exception(getMessageError(null)));
                return;
            }
            // The catch below also receives the exception thrown when no user is signed in, so the
            // listener still hears about it.
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            firebaseUser.updatePhoneNumber(phoneAuthCredential)
                    .addOnCompleteListener(task -> {
                        Timber.d("[Login] changePhoneProcess: " + task.getException());
                        // The listener gets null when the number update succeeded, otherwise
                        // Firebase's exception.
                        listener.onCompleted(task.getException());
                    });
        } catch (Exception e) {
            listener.onCompleted(e);
        }
    }

    /**
     * Set Phone Number
     * @param phoneNumber
     * @param prefixNumber
     */
    public void setPhoneNumber(String phoneNumber, String prefixNumber) {
        // Normalised with region "VN". If formatting fails and gives an empty result, the stored
        // number, prefix and override all stay unchanged.
        final String formattedPhone = PhoneUtils.format(phoneNumber, "VN", PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
        if (Utils.stringIsNullOrEmpty(formattedPhone)) {
            return;
        }
        // A new or changed number drops the service override, so a backend hint given for the
        // previous number is not reused.
        if (Utils.stringIsNullOrEmpty(this.phoneNumber) || !formattedPhone.equals(this.phoneNumber)) {
            mAuthServiceTemp = SMSAtuhService.SMSAtuhServiceUnknow;
        }
        this.phoneNumber = formattedPhone;
        this.phonePrefix = prefixNumber;
    }

    /**
     * Request SMS Code
     *
     * @param listener
     */
    public void requestSMSCode(OnLoginResultListener listener) {
        // When the override already says Firebase, the config fetch is skipped. Otherwise
        // getConfigLogin reports every failure as "MasterConfigNotFoundException", so any config
        // failure stops the request here and only a successful fetch goes on to send a code.
        if (mAuthServiceTemp == SMSAtuhService.SMSAtuhServiceFirebase) {
            getSmsPasscode(listener);
        } else {
            getConfigLogin(e -> {
                // Config Login
                if (e != null && e.getMessage().contains("MasterConfigNotFoundException")) {
                    listener.onCompleted(e);
                } else {
                    getSmsPasscode(listener);
                }
            });
        }
    }

    /**
     * Get SMS Code
     *
     * @param listener
     */
    public void getSmsPasscode(OnLoginResultListener listener) {
        // The override wins over the default. For example, default Firebase (0) with override Vato
        // (1) gives 1, while an override of Unknow (-1) keeps 0.
        int serviceId = mAuthServiceDefault;
        if (mAuthServiceTemp != SMSAtuhService.SMSAtuhServiceUnknow) {
            serviceId = mAuthServiceTemp;
        }

        // Recorded before sending, so verifySMSPassCode later picks the same service.
        mAuthServiceUsing = serviceId;
        if (serviceId == SMSAtuhService.SMSAtuhServiceVato) {
            getSmsCodeFromServer(listener);
        } else {
            getSmsCodeFromFirebase(listener);
        }
    }

    /**
     * Verify SMS Passcode
     *
     * @param smsCode
     * @param listener
     */
    public void verifySMSPassCode(String smsCode, OnLoginResultListener listener) {
        // Stored before routing because the Firebase path does not take the code as an argument;
        // it reads the field through getPhoneCredential.
        this.smsCode = smsCode;
        if (mAuthServiceUsing == SMSAtuhService.SMSAtuhServiceVato) {
            verifySmsPasscodeWithVato(smsCode, listener);
        } else {
            verifySmsPasscodeWithFirebase(listener);
        }
    }

    /**
     * Social Auth
     *
     * @param credential
     */
    public void checkingSocialAuth(AuthCredential credential) {
        // The credential is kept for the later phone steps. On success the display name is taken
        // from the Google/Facebook profile, and checkingLinkWithPhoneProvider then posts the
        // outcome on the bus. On failure only resultCode is set here.
        this.mSocialCredential = credential;
        // Social Login
        FirebaseAuth.getInstance()
                .signInWithCredential(mSocialCredential)
                .addOnCompleteListener(task -> {
                    if (task.getException() == null) {
                        client.user.setFullName(getSocialProviderDisplayName());
                        // Checking Phone Provider
                        checkingLinkWithPhoneProvider();
                    } else {
                        Timber.d("[Login] social signin failure!");
                        resultCode = LoginResultCode.LoginResultCodeSocialCheckingFailure;
                    }
                });
    }

    /**
     * Step 1: Check
     */
    public void checkingUserData(VivuDataCallback<Client> callback) {
        // Check User Data
        FirebaseService.shareInstance().getClient(new VivuDataCallback<Client>() {
            @Override
            public void onGotData(Client client) {
                super.onGotData(client);

                if (callback != null) {
                    callback.onGotData(client);
                }
            }
        });
    }

    /**
     * Step 2: Creating User Info (API+Firebase)
     *
     * @param listener
     */
    public void createUserInfo(OnLoginResultListener listener) {
        // Fills the Firebase id, the active flag and the account creation time from the signed-in
        // user. If any of that throws, for example when no user is signed in, the creation time
        // falls back to the local timestamp.
        try {
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (client.user == null) {
                client.user = new User();
            }
            client.user.setFirebaseId(firebaseUser.getUid());
            client.active = true;
            client.created = firebaseUser.getMetadata().getCreationTimestamp();
        } catch (Exception e) {
            Timber.e(e);
            client.created = Utils.getTimeStamp();
        }

        // The social avatar is used only when neither the user's avatar URL nor the client's photo
        // is set, so a photo that was already chosen is not overwritten.
        if (Utils.stringIsNullOrEmpty(client.user.getAvatarUrl()) && Utils.stringIsNullOrEmpty(client.photo)) {
            client.photo = getSocialProviderAvatarUrl();
        }

        callApiCreateAccount(listener);
    }

    /**
     * [API] Create Account
     *
     * @param listener
     */
    private void callApiCreateAccount(OnLoginResultListener listener) {
        // An exception from building the body is logged and passed to the listener.
        try {
            // apiCreateAccount delivers null on full success and an Exception otherwise; that
            // value is handed to the listener unchanged.
            apiCreateAccount(client, new VivuDataCallback<Exception>() {
                @Override
                public void onGotData(Exception exception) {
                    super.onGotData(exception);

                    listener.onCompleted(exception);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            listener.onCompleted(e);
        }
    }

    /**
     * ======================================= API FUNCTIONS ========================================
     **/

    /**
     * Check Phone
     *
     * @param callback
     * @throws JSONException
     */

    public void apiCheckPhone(VivuDataCallback<Boolean> callback) throws JSONException {
        // Gives false without any request when no user is signed in or the user has no phone
        // number. Otherwise it gives true only when the backend Response reports success; network
        // and parse failures also give false.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null || Utils.stringIsNullOrEmpty(firebaseUser.getPhoneNumber())) {
            callback.onGotData(false);
            return;
        }
        String phone = firebaseUser.getPhoneNumber();
        if (phone.contains("+84")) {
            // Converts to the local form the backend expects; "+84901234567" becomes "0901234567".
            phone = phone.replace("+84", "0");
        }
        JSONObject body = new JSONObject();
        body.put("firebaseId", firebaseUser.getUid());
        body.put("phoneNumber", phone);

        new OKHttpService().post(API.apis.checkingPhone, body.toString(), new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String failureResponse) {
                callback.onGotData(false);
            }

            @Override
            public void onSuccess(String successResponse) {
                try {
                    Response response = new Gson().fromJson(successResponse, Response.class);
                    callback.onGotData(response.isSuccess());
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onGotData(false);
                }
            }
        });
    }

    /**
     * Check Account
     *
     * @param listener
     */
    public void apiCheckAccount(OnCheckAccountListener listener) throws JSONException {
        // Same body as apiCheckPhone plus "isDriver": false. A missing user or phone, a network
        // failure or a parse error all become (false, false, null).
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null || Utils.stringIsNullOrEmpty(firebaseUser.getPhoneNumber())) {
            listener.onHandlerData(false, false, null);
            return;
        }
        String phone = firebaseUser.getPhoneNumber();
        if (phone.contains("+84")) {
            phone = phone.replace("+84", "0");
        }
        JSONObject body = new JSONObject();
        body.put("firebaseId", firebaseUser.getUid());
        body.put("phoneNumber", phone);
        body.put("isDriver", false);

        new OKHttpService().post(API.apis.checkingAccount, body.toString(), new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String failureResponse) {
                listener.onHandlerData(false, false, null);
            }

            @Override
            public void onSuccess(String successResponse) {
                try {
                    fetchAccountData(successResponse, listener);
                } catch (Exception e) {
                    Timber.e(e);
                    listener.onHandlerData(false, false, null);
                }
            }
        });
    }

    /**
     * Create Account
     * @param exists
     * @param callback
     * @throws JSONException
     */
    public void apiCreateAccount(Client exists, VivuDataCallback<Exception> callback) throws JSONException {
        // On backend success the same "data" object is parsed twice, as User and as Client, and
        // joined into one active Client. That Client is written to Firebase, then device info is
        // added. A status-500 failure passes the backend errorCode as the message; every other
        // failure passes an empty Exception. The callback may be null.
        new OKHttpService().post(API.apis.createAccount, getBodyData(exists), new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String failureResponse) {
                if (callback != null) {
                    callback.onGotData(new Exception());
                }
            }

            @Override
            public void onSuccess(String successResponse) {
                try {
                    Response response = new Gson().fromJson(successResponse, Response.class);
                    if (response.isSuccess()) {
                        JSONObject data = new JSONObject(successResponse).getJSONObject("data");
                        User u = new Gson().fromJson(data.toString(), User.class);
                        Client c = new Gson().fromJson(data.toString(), Client.class);
                        c.active = true;
                        c.user = u;
                        FirebaseService.shareInstance().updateUserData(c, task -> {
                            FirebaseService.shareInstance().addDeviceInfo(new VivuDataCallback<Boolean>() {
                                @Override
                                public void onGotData(Boolean aBoolean) {
                                    super.onGotData(aBoolean);
                                    if (callback != null) {
                                        // Only the Firebase profile write decides the result; the
                                        // Boolean from addDeviceInfo is ignored.
                                        callback.onGotData(task.getException());
                                    }
                                }
                            });
                        });
                    } else {
                        if (callback != null && response.status == 500) {
                            callback.onGotData(new Exception(response.errorCode));
                        } else if (callback != null) {
                            callback.onGotData(new Exception());
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onGotData(new Exception());
                    }
                }
            }
        });
    }

    /**
     * Update Account
     *
     * @param exists
     * @param callback
     * @throws JSONException
     */
    public void apiUpdateAccount(Client exists, VivuDataCallback<Exception> callback) throws JSONException {
        // Like apiCreateAccount, but it writes the given client to Firebase as it is instead of
        // the server's copy, and every backend failure gives an empty Exception.
        new OKHttpService().post(API.apis.updateAccount, getBodyData(exists), new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String failureResponse) {
                if (callback != null) {
                    callback.onGotData(new Exception());
                }
            }

            @Override
            public void onSuccess(String successResponse) {
                try {
                    Response response = new Gson().fromJson(successResponse, Response.class);
                    if (response.isSuccess()) {
                        FirebaseService.shareInstance().updateUserData(exists, new OnCompleteListener() {
                            @Override
                            public void onComplete(@NonNull Task task) {
                                FirebaseService.shareInstance().addDeviceInfo(new VivuDataCallback<Boolean>() {
                                    @Override
                                    public void onGotData(Boolean aBoolean) {
                                        super.onGotData(aBoolean);
                                        if (callback != null) {
                                            callback.onGotData(task.getException());
                                        }
                                    }
                                });
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onGotData(new Exception());
                        }
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onGotData(new Exception());
                    }
                }
            }
        });
    }

    /**
     * Check Referral Code
     *
     * @param callback
     */
    public void callApiCheckReferralCode(VivuDataCallback<Boolean> callback) {
        // Checks the current referralCode field. Any failure is replaced by a fixed
        // "InvalidReferralCodeException" message, so callers can recognise it by that message.
        APICall.shareInstance(mContext).checkReferralCode(referralCode, new VivuDataCallback<Boolean>() {
            @Override
            public void onGotData(Boolean aBoolean) {
                super.onGotData(aBoolean);
                callback.onGotData(aBoolean);
            }

            @Override
            public void onGotDataFailed(Exception exception) {
                super.onGotDataFailed(exception);
                callback.onGotDataFailed(new Exception("InvalidReferralCodeException"));
            }
        });
    }


    /**
     * ====================== PRIVATE FUNCTIONS ==========================
     **/

    /**
     * Linking to Phone Provider
     *
     * @param firebaseUser
     * @param listener
     */
    public void linkToPhoneProvider(FirebaseUser firebaseUser, OnLoginResultListener listener) {
        // If the user already has a phone provider, signing in with the phone credential completes
        // the login, including any social linking. Otherwise the phone credential is linked to the
        // current user, and the listener gets null on success or Firebase's exception.
        if (havePhoneProvider(firebaseUser)) { // Login Success
            phoneAuthSignIn(listener);
        } else {
            PhoneAuthCredential phoneAuthCredential = getPhoneCredential();
            if (phoneAuthCredential == null) {
                listener.onCompleted(new Exception(getMessageError(null)));
                return;
            }
            // Link to Phone Provider
            firebaseUser.linkWithCredential(phoneAuthCredential)
                    .addOnCompleteListener(task -> {
                        Timber.d("[Login] linkWithCredential -> " + task.getException());
                        listener.onCompleted(task.getException());
                    });
        }
    }

    /**
     * Check Phone Provider
     * @param firebaseUser
     * @return
     */
    private boolean havePhoneProvider(FirebaseUser firebaseUser) {
        // True as soon as any provider entry has the phone provider id; a user with no provider
        // entries gives false.
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            if (userInfo.getProviderId().equals(PhoneAuthProvider.PROVIDER_ID)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get Phone Auth Credential
     *
     * @return
     */
    public PhoneAuthCredential getPhoneCredential() {
        // Returns null when getCredential throws. Callers then report an error to their
        // listener.
        try {
            // The id comes from memory or, failing that, from SharedPreferences, so a code sent
            // before the instance was recreated can still be checked.
            String verificationID = getPhoneVericationID();
            return PhoneAuthProvider.getCredential(verificationID, smsCode);
        } catch (Exception e) {
            Timber.e(e);
        }

        return null;
    }

    /**
     * Reads the id from memory first, then from the "Phone auth" preferences, defaulting to an
     * empty string. Even an empty result is cached, and it fails the emptiness test, so the next
     * call reads the preferences again.
     */
    private String getPhoneVericationID() {
        if (!Utils.stringIsNullOrEmpty(mVerificationId)) {
            return mVerificationId;
        }

        SharedPreferences sharedPreferences = mContext.getSharedPreferences("Phone auth", Context.MODE_PRIVATE);
        mVerificationId = sharedPreferences.getString("authPhoneVerificationID", "");
        return mVerificationId;
    }

    /**
     * The field is set at once while apply() writes to disk in the background, so reads in this
     * process do not depend on that write finishing.
     */
    private void savePhoneVerificationID(String verificationID) {
        mVerificationId = verificationID;
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("Phone auth", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("authPhoneVerificationID", mVerificationId);
        editor.apply();
    }

    /**
     * Checking Providers
     */
    private void checkingLinkWithPhoneProvider() {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        // With no signed-in user the code is set but no event is posted from this branch.
        if (firebaseUser == null) {
            resultCode = LoginResultCode.LoginResultCodeSocialNotLinkedToPhone;
            return;
        }

        // Set only when the user has a phone provider, and only then is the backend asked whether
        // the phone is registered.
        boolean mustToCallCheckPhone = false;
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            if (userInfo.getProviderId().equals(PhoneAuthProvider.PROVIDER_ID)) {
                mustToCallCheckPhone = true;
                break;
            }
        }

        if (!mustToCallCheckPhone) {
            resultCode = LoginResultCode.LoginResultCodeSocialNotLinkedToPhone;
            notifyResult();
            return ;
        }

        Timber.d("[Login] checkingLinkWithPhoneProvider: " + (firebaseUser != null ? firebaseUser.getPhoneNumber() : ""));

        try {
            apiCheckPhone(new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean aBoolean) {
                    super.onGotData(aBoolean);

                    // A backend true gives 6001 (linked to phone), and false or any failure gives
                    // 60002 (not linked). Either way the result is posted on the UI thread.
                    resultCode = aBoolean ? LoginResultCode.LoginResultCodeSocialLinkedToPhone : LoginResultCode.LoginResultCodeSocialNotLinkedToPhone;
                    notifyResult();
                }
            });
        } catch (JSONException e) {
            Timber.e(e);
            resultCode = LoginResultCode.LoginResultCodeSocialNotLinkedToPhone;
            notifyResult();
        }
    }

    /**
     * Returns the display name of the first Google or Facebook profile, or null when there is
     * none. It needs a signed-in user.
     */
    private String getSocialProviderDisplayName() {
        String displayName = null;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        for (UserInfo profile : user.getProviderData()) {
            if (profile.getProviderId().equals(GoogleAuthProvider.PROVIDER_ID) ||
                    profile.getProviderId().equals(FacebookAuthProvider.PROVIDER_ID)) {
                displayName = profile.getDisplayName();
                break;
            }
        }

        return displayName;
    }

    private String getSocialProviderAvatarUrl() {
        String photoUrl = null;
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        for (UserInfo profile : user.getProviderData()) {
            if (profile.getProviderId().equals(GoogleAuthProvider.PROVIDER_ID) ||
                    profile.getProviderId().equals(FacebookAuthProvider.PROVIDER_ID)) {
                // The photo Uri may be missing, in which case null is stored rather than a string.
                photoUrl = profile.getPhotoUrl() != null ? profile.getPhotoUrl().toString() : null;
                break;
            }
        }

        return photoUrl;
    }

    /** ======================================= FIREBASE  HANDLER ========================================**/

    /**
     * Get SMS Code From Firebase
     *
     * @param listener
     */
    private void getSmsCodeFromFirebase(OnLoginResultListener listener) {
        // The stored prefix is prepended to the formatted number. Firebase is given a 30-second
        // window to read the SMS automatically, and its callbacks are bound to the Activity.
        String phoneNumber = phonePrefix + this.phoneNumber;
        PhoneAuthProvider.getInstance().verifyPhoneNumber(
                phoneNumber,        // Phone number to verify
                30,                 // Timeout duration
                TimeUnit.SECONDS,   // Unit of timeout
                (Activity) mContext,               // Activity (for callback binding)
                new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
                    @Override
                    public void onVerificationCompleted(PhoneAuthCredential phoneAuthCredential) {
                        Timber.d("[Login] getSmsCodeFromFirebase -> onVerificationCompleted");
                        // Instant verification gives a credential with no SMS code, so it signs in
                        // directly. An auto-read code is stored and reported as null, and the
                        // caller then goes on through verifySMSPassCode as if the code had been
                        // typed.
                        smsCode = phoneAuthCredential.getSmsCode();
                        if (Utils.stringIsNullOrEmpty(smsCode)) {
                            phoneAuthSignIn(phoneAuthCredential, listener);
                        } else {
                            listener.onCompleted(null);
                        }
                    }

                    @Override
                    public void onVerificationFailed(FirebaseException e) {
                        Timber.d("[Login] getSmsCodeFromFirebase -> onVerificationFailed: " + e.getMessage());
                        listener.onCompleted(e);
                    }

                    @Override
                    public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                        Timber.d("[Login] getSmsCodeFromFirebase -> onCodeSent: " + s);
                        // Kept in memory and in preferences, because getPhoneCredential needs it
                        // when the user enters the code.
                        mVerificationId = s;
                        mToken = forceResendingToken;
                        savePhoneVerificationID(mVerificationId);
                        listener.onCompleted(null);
                    }

                    // Only logged; the listener was already notified in onCodeSent.
                    @Override
                    public void onCodeAutoRetrievalTimeOut(String s) {
                        super.onCodeAutoRetrievalTimeOut(s);
                        Timber.d("[Login] getSmsCodeFromFirebase -> onCodeAutoRetrievalTimeOut: " + s);
                    }
                });
    }

    /**
     * Verify SMS Passcode With Firebase
     *
     * @param listener
     */
    private void verifySmsPasscodeWithFirebase(OnLoginResultListener listener) {
        phoneAuthProcess(listener);
    }

    /** ========================== HANDLE FIREBASE LOGIN ========================= **/

    /**
     * Phone Auth Process
     * @param listener
     */
    private void phoneAuthProcess(OnLoginResultListener listener) {
        // Three paths. A signed-in user without a social credential has the password provider
        // removed and then the phone linked. A signed-in user with a social credential has that
        // provider unlinked and then signs in by phone, which links it again later. With no user,
        // an email/password sign-in built from the phone number is tried first, and it falls back
        // to a plain phone sign-in if that fails.
        FirebaseUser mUser = FirebaseAuth.getInstance().getCurrentUser();
        if (mUser != null) {
            Timber.d("[Login] phoneAuthProcess: " + mUser.getUid());

            if (mSocialCredential == null) {
                removeEmailPassProvider(listener);
            } else {
                mUser.unlink(mSocialCredential.getProvider()).addOnCompleteListener(task -> {
                    Timber.d("[Login] phoneAuthProcess: " + task.getException());
                    phoneAuthSignIn(listener);
                });
            }
        } else {
            if (Utils.stringIsNullOrEmpty(phoneNumber)) {
                // With no user and no phone number, it returns without calling the listener.
                return;
            }

            // Sign In with Email/Password
            String userName = phoneNumber.replace("+84", "");
            // Turns the formatted number into digits only; "+84 90 123 45 67" becomes "901234567",
            // which forms the local part of the email.
            userName = userName.replace(" ", "");
            Timber.d("[Login] phoneAuthProcess: " + userName);
            // Sign In
            AuthCredential emailPassCredential = FirebaseService.shareInstance().getEmailPassCredential(String.format("%s@%s", userName, Constants.EMAIL));
            FirebaseAuth.getInstance()
                    .signInWithCredential(emailPassCredential)
                    .addOnCompleteListener(task -> {
                        Timber.d("[Login] phoneAuthProcess -> signInWithCredential: " + task.getException());
                        if (task.getException() == null) {
                            // The email/password account exists, so its password provider is
                            // removed before the phone provider is linked.
                            removeEmailPassProvider(listener);
                        } else {
                            phoneAuthSignIn(listener);
                        }
                    });
        }
    }

    /**
     * Check Phone Provider and Linking with this
     */
    private void phoneAuthSignIn(OnLoginResultListener listener) {
        // The credential is built once to test it and again for the sign-in; both builds read the
        // same verification id and smsCode.
        if (getPhoneCredential() == null) {
            listener.onCompleted(new Exception(getMessageError(null)));
            return;
        }

        FirebaseAuth
                .getInstance()
                .signInWithCredential(getPhoneCredential())
                .addOnCompleteListener(task -> {
                    Timber.d("[Login] verifySMSPassCode: " + task.getException());
                    if (task.getException() != null) {
                        listener.onCompleted(task.getException());
                    } else {
                        // After a successful phone sign-in, any pending social credential is
                        // linked to the phone account.
                        phoneLinkToSocialProvider(listener);
                    }
                });
    }

    /**
     * Sign In With an Auto-Retrieved Phone Credential
     *
     * @param credential
     * @param listener
     */
    private void phoneAuthSignIn(PhoneAuthCredential credential, OnLoginResultListener listener) {
        FirebaseAuth
                .getInstance()
                .signInWithCredential(credential)
                .addOnCompleteListener(task -> {
                    Timber.d("[Login] verifySMSPassCode: " + task.getException());
                    // Success is reported as a non-null Exception with the message "completed
                    // auth", so listeners must check that message to tell success from failure on
                    // this path.
                    listener.onCompleted(task.getException() != null ? task.getException() : new Exception("completed auth"));
                });
    }

    /**
     * Phone Provider Already Link Social Provider ?
     *
     * @param listener
     */
    private void phoneLinkToSocialProvider(OnLoginResultListener listener) {
        // Without a social credential the phone login is already complete.
        if (mSocialCredential == null) {
            listener.onCompleted(null);
            return;
        }

        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        boolean findedProvider = false;
        String providerName = null;

        // Step2
        for (UserInfo userInfo : firebaseUser.getProviderData()) {
            // Looks for a provider on the phone account of the same type as the social credential.
            // The label prefers "email <address>" over the display name, for use in the dialog
            // text.
            if (userInfo.getProviderId().equals(mSocialCredential.getProvider())) {
                findedProvider = true;
                providerName = userInfo.getDisplayName();

                String email = userInfo.getEmail();
                if (!Utils.stringIsNullOrEmpty(email)) {
                    providerName = "email " + email;
                }

                break;
            }
        }

        // Step3
        if (findedProvider) {
            // The phone account already has this provider type. The result code is posted at once,
            // and the user then decides in a dialog: OK reports success, No reports a
            // FirebaseException "Exist Account".
            resultCode = LoginResultCode.LoginResultCodeSocialPhoneAreadyLinkToOther;
            BusProvider.getInstance().post(this);


            String message = String.format(instance.mContext.getString(R.string.m_phone_number_connect_with_account_try_number),
                    this.phoneNumber, providerName);

            Dialog.showDialogConfirm(mContext.getString(R.string.common_notification),
                    message,
                    mContext,
                    new Dialog.OnDialogConfirm() {
                        @Override
                        public void onOkCallback() {
                            listener.onCompleted(null);
                        }

                        @Override
                        public void onNoCallback() {
                            listener.onCompleted(new FirebaseException("Exist Account"));
                        }
                    });
        } else {
            // Step 4
            firebaseUser.linkWithCredential(mSocialCredential)
                    .addOnCompleteListener(task -> {
                        Timber.d("[Login] phoneLinkToSocialProvider: " + task.getException());
                        listener.onCompleted(task.getException());
                    });
        }
    }

    /**
     * Verify SMS Passcode With Vato
     *
     * @param listener
     */
    private void verifySmsPasscodeWithVato(String passcode, OnLoginResultListener listener) {
        // Sends the backend session id from getSmsCodeFromServer together with the code. On
        // success, "customToken" is read from the response data and used for a Firebase sign-in; a
        // missing key throws JSONException, which is passed to the listener.
        APICall.shareInstance(mContext).verifySmsCode(mCurrentSessionID, passcode, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                if (error != null) {
                    listener.onCompleted(new Exception(getMessageError(error)));
                } else {
                    // A null error is mapped like an empty one, to the generic unknown-error text.
                    listener.onCompleted(new Exception(getMessageError("")));
                }
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null && response.isSuccess()) {
                    try {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                        String customToken = jsonObject.getString("customToken");
                        if (!Utils.stringIsNullOrEmpty(customToken)) {
                            signInWithCustomToken(customToken, listener);
                        } else {
                            listener.onCompleted(new Exception(mContext.getString(R.string.error_message_unknown)));
                        }
                    } catch (JSONException e) {
                        Timber.e(e);
                        listener.onCompleted(e);
                    }
                } else {
                    listener.onCompleted(new Exception(getMessageError(response != null ? response.errorCode : null)));
                }
                // Hands the response back to APICall unchanged.
                return response;
            }
        });
    }

    /**
     * Sign In With Custom Token (Firebase)
     *
     * @param token
     * @param listener
     */
    private void signInWithCustomToken(String token, OnLoginResultListener listener) {
        FirebaseAuth.getInstance().signInWithCustomToken(token).addOnCompleteListener(task -> {
            Exception resultException;
            // On success the coordinator permission key is stored before the listener hears about
            // it. On failure Firebase's exception is replaced by the generic unknown-error
            // message.
            if (task.isSuccessful()) {
                PrefsUtils.self().putUserPermission(UserType.COORDINATOR.getKeyCode());
                resultException = null;
            } else {
                resultException = new Exception(mContext.getString(R.string.error_message_unknown));
            }
            listener.onCompleted(resultException);
        });
    }

    /** ============================ HANDLE BACKEND LOGIN =========================== **/

    /**
     * Request SMS Code
     *
     * @param listener
     */
    private void getSmsCodeFromServer(OnLoginResultListener listener) {
        // Sends the number and the device's ANDROID_ID to the backend.
        String deviceID = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        APICall.shareInstance(mContext).requestCodeLogin(phoneNumber, deviceID, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                // The localized text passed here contains no known exception name, so
                // getMessageError returns the generic unknown-error message.
                listener.onCompleted(new Exception(getMessageError(mContext.getString(R.string.error_message_unknown))));
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        try {
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                            // "sessionId" is read before "nextService", so if either key is
                            // missing the JSONException reaches the listener and neither field is
                            // updated.
                            String sessionID = jsonObject.getString("sessionId");
                            // The backend's suggestion is stored as the override, so the next
                            // request for this number can go through another service.
                            mAuthServiceTemp = jsonObject.getInt("nextService");
                            if (!Utils.stringIsNullOrEmpty(sessionID)) {
                                mCurrentSessionID = sessionID;
                                listener.onCompleted(null);
                            }
                        } catch (JSONException e) {
                            Timber.e(e);
                            listener.onCompleted(e);
                        }
                    } else {
                        // With an empty errorCode, or a success with an empty sessionId, the
                        // listener is never called.
                        if (!Utils.stringIsNullOrEmpty(response.errorCode)) {
                            Exception e;
                            // Error handling by errorCode: "FlexibleExpressException" with a
                            // message shows the server's text, while invalid-format and must-wait
                            // errors keep the current override. Running out of SMS and any
                            // unrecognised code switch the next request to Firebase.
                            if (response.errorCode.contains("FlexibleExpressException") && !Utils.stringIsNullOrEmpty(response.message)) {
                                e = new Exception(response.message);
                            } else if (response.errorCode.contains("InvalidPhoneNumberFormatException")) {
                                e = new Exception(getMessageError(response.errorCode));
                            } else if (response.errorCode.contains("ReachOutOfSmsServiceException")) {
                                mAuthServiceTemp = SMSAtuhService.SMSAtuhServiceFirebase;
                                e = new Exception(getMessageError(response.errorCode));
                            } else if (response.errorCode.contains("MustWaitBeforeRequestAnotherVerifyCodeException")) {
                                e = new Exception(getMessageError(response.errorCode));
                            }  else {
                                mAuthServiceTemp = SMSAtuhService.SMSAtuhServiceFirebase;
                                e = new Exception(getMessageError(response.errorCode));
                            }

                            listener.onCompleted(e);
                        }
                    }
                }
                return response;
            }
        });
    }

    /**
     * Config Login
     *
     * @param listener
     */
    private void getConfigLogin(OnLoginResultListener listener) {
        // Reads data.authenticate.defaultService into mAuthServiceDefault and reports null. Any
        // network failure, unsuccessful or empty response, or JSON error reports
        // "MasterConfigNotFoundException" instead. It returns null to APICall in every case.
        APICall.shareInstance(mContext).getConfigLogin(new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                listener.onCompleted(new Exception("MasterConfigNotFoundException"));
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null && response.isSuccess() && response.data != null) {
                    try {
                        String js = new Gson().toJson(response.data);
                        JSONObject jsonObject = new JSONObject(js);
                        // getJSONObject and getInt throw when a key is missing, so a config
                        // without "authenticate" or "defaultService" ends in the failure report
                        // below.
                        JSONObject authObject = jsonObject.getJSONObject("authenticate");
                        if (authObject != null) {
                            mAuthServiceDefault = authObject.getInt("defaultService");
                        }
                        listener.onCompleted(null);
                        return null;
                    } catch (JSONException e) {
                        Timber.e(e);
                    }
                }
                listener.onCompleted(new Exception("MasterConfigNotFoundException"));
                return null;
            }
        });
    }

    private void removeEmailPassProvider(OnLoginResultListener listener) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        try {
            // The phone linking runs whatever the outcome of the unlink, because the completion
            // handler ignores the task result.
            firebaseUser.unlink("password").addOnCompleteListener(task -> {
                Timber.d("[Login] phoneAuthProcess -> unlinkFromProvider: " + task.getException());
                linkToPhoneProvider(firebaseUser, listener);
            });
        } catch (Exception e) {
            // A synchronous throw, such as from a null user, still goes on to the phone-linking
            // step.
            linkToPhoneProvider(firebaseUser, listener);
        }
    }

    private void notifyResult() {
        try {
            ((Activity)mContext).runOnUiThread(() -> BusProvider.getInstance().post(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** ======================================== UTILS ======================================== **/

    private String getBodyData(Client exists) throws JSONException {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        String phone = firebaseUser.getPhoneNumber();
        // Same normalisation as the check endpoints, for example "+84901234567" becomes
        // "0901234567". A user without a phone number sends no phone value.
        if (phone != null && phone.contains("+84")) {
            phone = phone.replace("+84", "0");
        }

        if (exists.user == null) {
            exists.user = new User();
        }

        // As a side effect the normalised phone is written into the passed client's user.
        exists.user.setPhone(phone);
        final String firebaseId = firebaseUser.getUid();
        final String email = exists.user.getEmail();
        final String avatarUrl = exists.getAvatarUrl();
        final String fullName = exists.user.getFullName();
        final String nickName = exists.user.getNickname();
        JSONObject body = new JSONObject();
        body.put("phoneNumber", phone);
        body.put("firebaseId", firebaseId);
        body.put("isDriver", false);
        // Android's JSONObject.put with a null value removes the key, so a missing email, avatar
        // or name is left out of the body instead of being sent as null.
        body.put("email", email);
        body.put("zoneId", exists.zoneId);
        body.put("avatarUrl", avatarUrl);
        body.put("fullName", fullName);
        body.put("nickname", nickName);
        body.put("deviceToken", FirebaseInstanceId.getInstance().getToken());
        if (!Utils.stringIsNullOrEmpty(referralCode)) {
            body.put("referralCode", referralCode);
        }
        // AppVersion
        try {
            PackageManager manager = mContext.getPackageManager();
            // The version name gets ".A" appended, so "2.3.1" becomes "2.3.1.A". If the package
            // lookup fails, "appVersion" is left out.
            String versionApp = String.format("%s.A", manager.getPackageInfo(mContext.getPackageName(), 0).versionName);
            body.put("appVersion", versionApp);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        return body.toString();
    }

    private String getMessageError(String error) {
        // Matches by substring, and the first matching branch wins. Null, empty or unrecognised
        // text all give the generic unknown-error message.
        if (Utils.stringIsNullOrEmpty(error)) {
            return mContext.getString(R.string.error_message_unknown);
        }

        if (error.contains("MustWaitBeforeRequestAnotherVerifyCodeException")) {
            return mContext.getString(R.string.s_err_login_pending_to_next_request);
        } else if (error.contains("InvalidPhoneNumberFormatException")) {
            return mContext.getString(R.string.common_error_phone_invalid);
        } else if (error.contains("FailedToConnectToSmsServiceException")) {
            return mContext.getString(R.string.s_err_login_connection_time_out);
        } else if (error.contains("InvalidVerifyCodeToVerifyAuthenticateException")) {
            return mContext.getString(R.string.s_err_login_code_invaild);
        } else if (error.contains("VerifyCodeTimeOutException")) {
            return mContext.getString(R.string.s_err_login_code_time_out);
        } else if (error.contains("ReachMaxAttemptVerifyAuthenticateException") ||
                error.contains("ReachMaxRequestAuthenticateException") ||
                error.contains("ReachOutOfSmsServiceException")) {
            return mContext.getString(R.string.error_message_reach_max_attempt_verify);
        } else {
            return mContext.getString(R.string.error_message_unknown);
        }
    }

    /**
     * Take Data and Calling Callback
     */
    private void fetchAccountData(String response, OnCheckAccountListener callback) throws JSONException {
        if (Utils.stringIsNullOrEmpty(response)) {
            callback.onHandlerData(false, false, null);
            return;
        }

        JSONObject jsonObject = new JSONObject(response);
        // A missing "status" throws to the caller, which apiCheckAccount turns into (false, false,
        // null).
        int status = jsonObject.getInt("status");
        boolean needUpdate = false;

        Client exists = null;
        try {
            JSONObject data = jsonObject.getJSONObject("data");
            // data.get throws when "user" is absent; the catch below logs it and leaves exists
            // null, so the result becomes (status OK?, false, null).
            if (data.get("user") != null && !Utils.stringIsNullOrEmpty(data.get("user").toString())) {
                User user = new Gson().fromJson(data.get("user").toString(), User.class);
                // Fetch Data
                exists = new Gson().fromJson(data.get("user").toString(), Client.class);
                exists.user = user;
                // An update is needed when the stored device token is missing or differs from this
                // device's current token.
                if (Utils.stringIsNullOrEmpty(exists.deviceToken) || !exists.deviceToken.equals(FirebaseInstanceId.getInstance().getToken())) {
                    needUpdate = true;
                }
            } else {
                callback.onHandlerData(false, false, null);
                return;
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
        // Success means only that the backend status equals API.apisStatus.OK; it does not depend
        // on whether a user record was found.
        boolean finalFlag = status == API.apisStatus.OK;
        Client finalExists = exists;
        boolean finalNeedUpdate = needUpdate;
        // Only a user with both a Firebase id and a phone number is written to Firebase, with
        // device info added, before the callback runs. Any other case returns without data and
        // without needUpdate.
        if (finalExists != null && finalExists.user != null && !Utils.stringIsNullOrEmpty(finalExists.user.getFirebaseId()) && !Utils.stringIsNullOrEmpty(finalExists.user.getPhone())) {
            FirebaseService.shareInstance().updateUserData(finalExists, new OnCompleteListener() {
                @Override
                public void onComplete(@NonNull Task task) {
                    FirebaseService.shareInstance().addDeviceInfo(new VivuDataCallback<Boolean>() {
                        @Override
                        public void onGotData(Boolean aBoolean) {
                            super.onGotData(aBoolean);
                            callback.onHandlerData(finalFlag, finalNeedUpdate, finalExists);
                        }
                    });
                }
            });
        } else {
            callback.onHandlerData(finalFlag, false, null);
        }
    }

    /**
     * The Exception is null on success. The one exception is the auto-retrieval sign-in path,
     * which reports success as "completed auth".
     */
    interface OnLoginResultListener {
        void onCompleted(Exception exception);
    }

    interface OnCheckAccountListener {
        /**
         * isSuccess is whether the backend status was OK, needUpdate whether the device token must
         * be refreshed, and exists is the stored client or null.
         */
        void onHandlerData(boolean isSuccess, boolean needUpdate, Client exists);
    }
}
