/*
 * Drives the six-digit SMS code screen of the login flow: a hidden EditText receives all typing,
 * and six visible boxes mirror its characters. A complete code goes to the shared LoginViewModel,
 * either to change the phone number or to verify the code, depending on loginType. On success the
 * view model is posted on the bus and the host activity is finished; on failure the error is
 * mapped to a message and a resultCode on the view model. A 60-second countdown gates the resend
 * button, and back, verify and resend each send a tracking event. onCreateView relies on onAttach
 * having already set the context and view model.
 */
package client.facecar.com.ui.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.BusProvider;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.FirebaseAuthException;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class SMSCodeVerifyFragment extends BaseFragment {
    @Bind(R.id.phone_content)
    TextView mTitle;
    @Bind(R.id.e1)
    EditText mE1;
    @Bind(R.id.e2)
    EditText mE2;
    @Bind(R.id.e3)
    EditText mE3;
    @Bind(R.id.e4)
    EditText mE4;
    @Bind(R.id.e5)
    EditText mE5;
    @Bind(R.id.e6)
    EditText mE6;
    @Bind(R.id.code_hidden)
    EditText mFakeEditText;
    @Bind(R.id.view_verify)
    LinearLayout mViewVerify;
    @Bind(R.id.resend)
    TextView mResend;
    @Bind(R.id.error)
    TextView mError;

    /**
     * Set in onAttach and cast to Activity for back navigation and keyboard hiding, so the host is
     * assumed to be an Activity.
     */
    private Context mContext;
    /**
     * Carries the phone number, login type and stored code into this screen, and receives the
     * resultCode and confirmed code out of it.
     */
    private LoginViewModel mLoginViewModel;
    private TextWatcher textWatcher;
    private View.OnFocusChangeListener focusListener;
    /**
     * Verification callbacks are re-posted through this main-looper handler before they touch
     * views.
     */
    private Handler mUIHandler = new Handler(Looper.getMainLooper());
    /**
     * Holds the one running resend countdown; it is replaced on each restart and cancelled in
     * onDestroyView.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Must run after initKeyboardListener, because it registers the watcher and focus listener
     * that method creates.
     */
    private void initEditText() {
        mFakeEditText.addTextChangedListener(textWatcher);
        mE1.setOnFocusChangeListener(focusListener);
        mE2.setOnFocusChangeListener(focusListener);
        mE3.setOnFocusChangeListener(focusListener);
        mE4.setOnFocusChangeListener(focusListener);
        mE5.setOnFocusChangeListener(focusListener);
        mE6.setOnFocusChangeListener(focusListener);

        // Restoring a stored code fires the watcher: a six-character code fills every box and is
        // submitted at once, while a shorter one is only displayed.
        if (!Utils.stringIsNullOrEmpty(mLoginViewModel.smsCode)) {
            mFakeEditText.setText(mLoginViewModel.smsCode);
        }

    }

    private void initKeyboardListener() {
        KeyboardUtils.showKeyboardIfNeed(mE1, requireActivity());
        textWatcher = new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit hides the previous error message.
                mError.setVisibility(View.INVISIBLE);
                // The watcher is detached while the boxes are rewritten and reattached at the end
                // of this method.
                mFakeEditText.removeTextChangedListener(textWatcher);
                mE1.setText("");
                mE2.setText("");
                mE3.setText("");
                mE4.setText("");
                mE5.setText("");
                mE6.setText("");
                // Every box is reset to the inactive background first, so only positions that
                // receive a character are highlighted below.
                setBackgroundBox(R.drawable.bg_verify_off);

                // Spread the hidden field's characters over the six visible boxes
                String str;
                EditText e;
                // For "1234", boxes one to four get a digit and the active background, and five
                // and six stay empty and inactive; the default branch skips characters after the
                // sixth.
                for (int i = 0; i < editable.toString().length(); i++) {
                    str = String.valueOf(editable.charAt(i));
                    switch (i) {
                        case 0:
                            mE1.setText(str);
                            e = mE1;
                            break;
                        case 1:
                            mE2.setText(str);
                            e = mE2;
                            break;
                        case 2:
                            mE3.setText(str);
                            e = mE3;
                            break;
                        case 3:
                            mE4.setText(str);
                            e = mE4;
                            break;
                        case 4:
                            mE5.setText(str);
                            e = mE5;
                            break;
                        case 5:
                            mE6.setText(str);
                            e = mE6;
                            break;
                        default:
                            continue;
                    }
                    e.setBackgroundResource(R.drawable.bg_verify);
                }

                // Submission needs exactly six characters, so a seventh character prevents
                // submitting until it is removed.
                if (mFakeEditText.length() == 6) {
                    onNextPressed();
                }
                mFakeEditText.addTextChangedListener(textWatcher);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        };

        // Focus on any visible box is redirected to the hidden input field
        focusListener = (view, hasFocus) -> {
            // Views other than the six boxes return early. For a box that gains focus, focus is
            // handed to the hidden field, and the keyboard call below runs on both focus gain and
            // focus loss.
            switch (view.getId()) {
                case R.id.e1:
                    if (hasFocus) {
                        setFocus(mFakeEditText);
                    }
                    break;
                case R.id.e2:
                    if (hasFocus) {
                        setFocus(mFakeEditText);
                    }
                    break;
                case R.id.e3:
                    if (hasFocus) {
                        setFocus(mFakeEditText);
                    }
                    break;
                case R.id.e4:
                    if (hasFocus) {
                        setFocus(mFakeEditText);
                    }
                    break;
                case R.id.e5:
                    if (hasFocus) {
                        setFocus(mFakeEditText);
                    }
                    break;
                case R.id.e6:
                    if (hasFocus) {
                        setFocus(mFakeEditText);
                    }
                    break;
                default:
                    return;
            }
            KeyboardUtils.showKeyboardIfNeed(mFakeEditText, requireActivity());
        };
    }

    @OnClick(R.id.back)
    void backOnClick() {
        // Clearing the hidden field fires the watcher, which empties and deactivates all boxes; at
        // length zero nothing is submitted.
        mFakeEditText.setText("");
        mLoginViewModel.smsCode = "";
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Phone", mLoginViewModel.phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The back event records only the phone number; the host activity then performs back
        // navigation through the cast context.
        Tracking.sendEvent(LoginViewModel.KeyTracking.BACK_OTP, jsonObject);
        ((Activity) mContext).onBackPressed();
    }

    private void setFocus(EditText view) {
        if (view == null) {
            return;
        }
        // Focusable in touch mode is set so that requestFocus also succeeds while the device is in
        // touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mLoginViewModel = LoginViewModel.instance(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verify_phone, container, false);
        ButterKnife.bind(this, view);
        // initKeyboardListener creates the listeners that initEditText registers; reversing the
        // two calls would register null listeners.
        initKeyboardListener();
        initEditText();
        mTitle.setText(mLoginViewModel.phoneNumber);
        // The countdown starts when the view is created, so resend stays disabled for the first 60
        // seconds.
        startCountTime();
        setFocus(mFakeEditText);

        return view;
    }

    private void onNextPressed() {
        if (mFakeEditText.length() == 0) {
            Toast.makeText(mContext, getString(R.string.s_no_enter_code), Toast.LENGTH_SHORT).show();
        } else {

            // A loginType of 1 takes the phone-change path. The code is saved on the view model
            // before changePhoneProcess runs, and its callback runs as delivered, without the
            // mUIHandler hop or loading indicator used below.
            if (mLoginViewModel.loginType == 1) {
                mLoginViewModel.smsCode = mFakeEditText.getText().toString();
                mLoginViewModel.changePhoneProcess(e -> {
                    if (e == null) {
                        mLoginViewModel.smsCode = mFakeEditText.getText().toString();
                        mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess;
                        try {
                            // Posting the view model with the success resultCode hands the outcome
                            // to bus subscribers before the activity closes; any exception here,
                            // such as from a null getActivity, is only printed.
                            BusProvider.getInstance().post(mLoginViewModel);
                            getActivity().finish();
                        } catch (Exception x) {
                            x.printStackTrace();
                        }
                    } else {
                        showErrorMessage(e);
                    }
                });
            } else {
                hideKeyboardAndShowLoading();
                // The callback is re-posted to the main thread because it dismisses the loading
                // state and updates views.
                mLoginViewModel.verifySMSPassCode(mFakeEditText.getText().toString(), e -> mUIHandler.post(() -> {
                    dismissLoading();
                    if (e != null) {
                        showErrorMessage(e);
                    } else {
                        mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess;
                        try {
                            BusProvider.getInstance().post(mLoginViewModel);
                            KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
                            getActivity().finish();
                        } catch (Exception x) {
                            x.printStackTrace();
                        }
                    }

                    // VERIFY_OTP is sent for both outcomes, with "success" or the exception's
                    // message as Result.
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("Service", mLoginViewModel.getCurrentServiceName());
                        jsonObject.put("Phone", mLoginViewModel.phoneNumber);
                        jsonObject.put("Result", e != null ? e.getMessage() : "success");
                        Tracking.sendEvent(LoginViewModel.KeyTracking.VERIFY_OTP, jsonObject);
                    } catch (JSONException exception) {
                        Timber.e(e);
                    }
                }));
            }

        }
    }

    private void setBackgroundBox(int i) {
        mE1.setBackgroundResource(i);
        mE2.setBackgroundResource(i);
        mE3.setBackgroundResource(i);
        mE4.setBackgroundResource(i);
        mE5.setBackgroundResource(i);
        mE6.setBackgroundResource(i);
    }

    @OnClick(R.id.resend)
    void resendCodeOnClick() {
        // The countdown restarts before the new code is requested, so the button is disabled even
        // if the request fails; RETRY_OTP records the request's result.
        startCountTime();
        LoginViewModel.instance(mContext).getSmsPasscode(e -> {

            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Service", mLoginViewModel.getCurrentServiceName());
                jsonObject.put("Phone", mLoginViewModel.phoneNumber);
                jsonObject.put("Result", e != null ? e.getMessage() : "success");
                Tracking.sendEvent(LoginViewModel.KeyTracking.RETRY_OTP, jsonObject);
            } catch (JSONException exception) {
                Timber.e(e);
            }
        });
    }


    /**
     * Known Firebase auth error codes get specific messages. A network exception gets the network
     * message, any other exception shows its own message if it has one, and everything else,
     * including null, gets the generic error.
     */
    private void showErrorMessage(Exception e) {
        try {
            if (e != null) {
                if (e instanceof FirebaseAuthException) {
                    FirebaseAuthException error = (FirebaseAuthException) e;
                    Timber.d("[Login] error: " + error.getErrorCode());
                    if (error.getErrorCode().equals("ERROR_INVALID_VERIFICATION_CODE")) {
                        mError.setText(getString(R.string.s_verify_code_invalid));
                        mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeInvalid;
                    } else if (error.getErrorCode().equals("ERROR_SESSION_EXPIRED")) {
                        mError.setText(getString(R.string.s_verify_code_expired));
                        mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeExpireSession;
                    } else if (error.getErrorCode().equals("ERROR_CREDENTIAL_ALREADY_IN_USE")) {
                        mError.setText(getString(R.string.s_phone_exist_register));
                        // This branch stores the literal 2003 instead of a named LoginResultCode.
                        mLoginViewModel.resultCode = 2003;
                    } else {
                        mError.setText(getString(R.string.s_general_error_verify));
                        mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeUnknowError;
                    }
                } else if (e instanceof FirebaseNetworkException) {
                    mError.setText(getString(R.string.s_error_network));
                    mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeUnknowError;
                } else if (!Utils.stringIsNullOrEmpty(e.getMessage())) {
                    mError.setText(e.getMessage());
                    mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeUnknowError;
                } else {
                    mError.setText(getString(R.string.s_general_error_verify));
                    mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeUnknowError;
                }
            } else {
                mError.setText(getString(R.string.s_general_error_verify));
                mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeUnknowError;
            }

            // After any error, focus and the keyboard return to the hidden field so the user can
            // retype. The whole body is guarded, so a failure such as getString on a detached
            // fragment is only logged.
            mError.setVisibility(View.VISIBLE);
            setFocus(mFakeEditText);
            KeyboardUtils.showKeyboardIfNeed(mFakeEditText, requireActivity());
        } catch (Exception x) {
            Timber.e(x);
        }
    }

    private void startCountTime() {
        // The button stays disabled and gray until onFinish; cancelling the previous timer keeps a
        // single countdown when resend restarts it.
        mResend.setEnabled(false);
        mResend.setTextColor(getResources().getColor(R.color.colorGray));
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Ticks after the fragment has left its activity are ignored, since getString and
                // the resources would no longer be usable.
                if (getActivity() == null) {
                    return;
                }
                // Remaining seconds are truncated: with 42,700 ms left, the text shows 42s after
                // the resend label.
                mResend.setText(String.format("%s %ss", getString(R.string.s_resend_code_in), (millisUntilFinished / 1000)));
            }

            public void onFinish() {
                if (getActivity() == null) {
                    return;
                }
                mResend.setEnabled(true);
                mResend.setText(getString(R.string.s_resend_code));
                mResend.setTextColor(getResources().getColor(R.color.colorOrangeButton));
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling here stops timer callbacks from writing to views of the destroyed layout.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }
}
