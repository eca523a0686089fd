/*
 * Collects a phone number, checks it as it is typed and groups its digits, then asks
 * LoginViewModel for an SMS code and opens SMSCodeVerifyFragment over the screen when the request
 * succeeds. The shared LoginViewModel instance carries the phone number, login type and result
 * code between this screen and the rest of the login flow. A request that finishes authentication
 * at once posts that model on the event bus. Once the model's result code marks the code as
 * verified, the next onCreate or onResume closes the activity with result 444.
 */
package client.facecar.com.ui.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.BusProvider;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;

import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;
import vn.solbetor.androidx.shared.libs.validator.PhoneUtils;

public class
PhoneInputActivity extends SupperActivity {

    @Bind(R.id.mPhone)
    EditText mPhone;
    @Bind(R.id.error_phone)
    TextView mError;
    @Bind(R.id.next)
    TextView mNext;
    @Bind(R.id.phone_content)
    TextView mTitle;
    @Bind(R.id.input)
    RelativeLayout mInput;

    private LoginViewModel mLoginViewModel;

    /**
     * Time of the last accepted opening of the verify fragment; 0 means it has not been opened
     * yet.
     */
    private long lastTimeClick;
    /**
     * Lets the SMS-request callback show errors on the main thread.
     */
    private Handler mUIHander = new Handler(Looper.getMainLooper());
    private TextWatcher mPhoneChangeListener = new TextWatcher() {
        // Text length just before the latest edit; the digit grouping below acts only when this is
        // smaller than the new length, so deletions are not regrouped.
        int previousLength = 0;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            previousLength = s.toString().length();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Each edit first returns the screen to its disabled state; the checks below then
            // switch the error or the enabled button back on.
            mNext.setClickable(false);
            mInput.setBackgroundResource(R.drawable.bg_login_input);
            mNext.setBackgroundResource(R.drawable.all_style_backgroud_button_disable);
            mError.setVisibility(View.INVISIBLE);

            String phone = editable.toString();

            if (editable == mPhone.getEditableText()) {
                if (mPhone.getText().toString().startsWith(" ")) {
                    mPhone.setText("");
                }
                // Phone wrong
                if (!Utils.stringIsNullOrEmpty(phone.trim())) {
                    mError.setVisibility(View.VISIBLE);
                    mError.setText(R.string.common_error_phone_invalid);
                    mInput.setBackgroundResource(R.drawable.bg_login_on);
                }

                if (PhoneUtils.ckValidNumber(phone, "VN") != null) {
                    mError.setVisibility(View.INVISIBLE);
                    mNext.setBackgroundResource(R.drawable.all_style_background_button_accent);
                    mNext.setClickable(true);
                }

                // Group the digits as "xxxx xxx xxx" while typing
                String phoneNew = mPhone.getText().toString();
                // Inserting a space re-enters this watcher, so groups are built one step at a
                // time. Pasting "0912345678" inserts at 4 to give "0912 345678", the nested call
                // inserts at 8 to give "0912 345 678", and the next call finds spaces at both
                // places and stops.
                if (previousLength < phoneNew.length()) {
                    if ((phoneNew.length() == 4) || (phoneNew.length() == 8)) {
                        editable.append(" ");
                    }
                    if ((phoneNew.length() > 4) && Character.isDigit(phoneNew.charAt(4))) {
                        editable.insert(4, " ");
                    } else if ((phoneNew.length() > 8) && Character.isDigit(phoneNew.charAt(8))) {
                        editable.insert(8, " ");
                    }
                }
            }
        }
    };

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkForFinishLogin();
        setContentView(R.layout.activity_login_phone);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            onRestoreInstanceState(savedInstanceState);
        }

        mPhone.requestFocus();
        mPhone.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                // Forces the soft keyboard to stay visible whenever the phone field gains focus,
                // scheduled through Utils.runOnUiThread with 300L.
                Utils.runOnUiThread(() -> getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE), 300L);
            }
        });
        mPhone.addTextChangedListener(mPhoneChangeListener);

        // Login type 1 asks for a new phone number and swaps the title text to say so.
        if (mLoginViewModel.loginType == 1) {
            mTitle.setText(getString(R.string.s_enter_new_phone));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkForFinishLogin();
    }

    @OnClick(R.id.back)
    void closeOnClick() {
        KeyboardUtils.hideKeyboardIfNeed(this);
        finish();
    }

    @OnClick(R.id.next)
    public void onNextPressed() {
        String phone = mPhone.getText().toString();
        if (Utils.stringIsNullOrEmpty(phone)) {
            return;
        }
        showLoading();

        // The stored number is in international form with spaces, e.g. "+84 91 234 56 78".
        mLoginViewModel.setPhoneNumber(phone, "");
        if (mLoginViewModel.loginType == 1 &&
                FirebaseAuth.getInstance().getCurrentUser() != null) {
            String currentUserPhone = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
            currentUserPhone = currentUserPhone.replace("+84", "0");
            if (mLoginViewModel.phoneNumber.replace(" ", "").replace("+84", "0").equals(currentUserPhone)) {
                dismissLoading();
                // When the new number equals the current one, no code is requested, loading is
                // dismissed and the button stays usable so the user can edit and retry.
                mNext.setClickable(true);
                mError.setText(getString(R.string.s_error_change_phone));
                mError.setVisibility(View.VISIBLE);
                return;
            }
        }

        mLoginViewModel.requestSMSCode(ex -> {
            dismissLoading();
            if (ex == null) {
                Utils.runOnUiThread(() -> {
                    startAnimationButton(mNext);
                    showVerifySMSCodeView();
                });
            } else {
                // This message means the code request already finished authentication, so the
                // verify step is skipped and the model is posted as verified for the bus
                // subscribers.
                if (ex.getMessage().equals("completed auth")) {
                    try {
                        mLoginViewModel.resultCode = LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess;
                        BusProvider.getInstance().post(mLoginViewModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mUIHander.post(() -> {
                        showErrorMessage(ex);
                    });
                }
            }
            // The tracking event is sent for every outcome, with "success" or the error message as
            // the result.
            JSONObject props = new JSONObject();
            try {
                props.put("Service", mLoginViewModel.getCurrentServiceName());
                props.put("Result", ex != null ? ex.getMessage() : "success");
                props.put("Phone", mLoginViewModel.phoneNumber);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Tracking.sendEvent(LoginViewModel.KeyTracking.REQUEST_OTP, props);
        });
    }

    @OnClick(R.id.clear)
    void clearOnClick() {
        mPhone.setText("");
    }

    @OnClick(R.id.main)
    void onMainClicked() {
        KeyboardUtils.hideKeyboardIfNeed(this);
    }

    private void checkForFinishLogin() {
        // Reloads the shared model on each call so a result code set elsewhere in the flow is seen
        // here.
        mLoginViewModel = LoginViewModel.instance(this);
        if (mLoginViewModel.resultCode == LoginViewModel.LoginResultCode.LoginResultCodeVerifySMSCodeSuccess) {
            setResult(444);
            finish();
        }
    }

    private void showErrorMessage(Exception exception) {
        // Unknown error is the fallback for null exceptions and for Firebase auth errors other
        // than an invalid phone number.
        int errorMessage = R.string.common_error_unknown;
        if (exception != null) {
            if (exception instanceof FirebaseAuthException) {
                FirebaseAuthException authException = (FirebaseAuthException) exception;
                Timber.d("[Login] error: " + authException.getErrorCode());
                if (authException.getErrorCode().equals("ERROR_INVALID_PHONE_NUMBER")) {
                    errorMessage = R.string.common_error_phone_invalid;
                }
            } else if (exception instanceof FirebaseTooManyRequestsException) {
                errorMessage = R.string.s_error_spam_phone_number;
            } else if (exception instanceof FirebaseNetworkException) {
                errorMessage = R.string.s_error_network;
            } else if (exception.getMessage().contains("MasterConfigNotFoundException")) {
            }
        }
        mError.setText(errorMessage);
        mError.setVisibility(View.VISIBLE);
    }

    private void showVerifySMSCodeView() {
        mNext.setClickable(true);
        // Ignores a repeat opening that comes within 1000 units of Utils.getTimeStamp after the
        // last one, so a fast double success cannot stack two verify fragments.
        if (lastTimeClick == 0 || lastTimeClick + 1000 <= Utils.getTimeStamp()) {
            lastTimeClick = Utils.getTimeStamp();
            Fragment fragment = new SMSCodeVerifyFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in_slide,
                    R.anim.anim_fade_out_slide,
                    R.anim.anim_fade_in_slide,
                    R.anim.anim_fade_out_slide);
            transaction.replace(R.id.view_verify, fragment);
            // Adding to the back stack lets Back remove the verify fragment and return to phone
            // entry; commitAllowingStateLoss still commits if the activity state was already
            // saved.
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    private void startAnimationButton(View view) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_click_out);
        view.startAnimation(animation);
    }
}
