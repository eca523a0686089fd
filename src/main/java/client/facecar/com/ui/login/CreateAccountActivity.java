/*
 * Runs the account-creation form, where the user enters a name, an email, an optional nickname and
 * a referral code and may pick an avatar. Submitting sends these to LoginViewModel.createUserInfo
 * and then shows the terms-of-use fragment. Three validity flags decide whether Next is enabled;
 * they are updated by a shared text watcher and by the asynchronous referral check, and
 * nextRegisterOnClick repeats the name, email and nickname checks before submitting. mCurrentFocus
 * links the text, focus and keyboard-layout listeners so that a typed referral code is checked
 * once the user moves on. onCreate installs the listeners before prefilling the name and referral
 * fields, so the prefilled text goes through the same validation.
 */
package client.facecar.com.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.TermOfUseFragment;
import client.facecar.com.ui.base.SupperActivity;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerActivity;
import vn.solbetor.androidx.shared.libs.imagepicker.ImagePickerBundle;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class CreateAccountActivity extends SupperActivity {
    @Bind(R.id.edt_name)
    EditText mName;
    @Bind(R.id.edt_email)
    EditText mEmail;
    @Bind(R.id.edt_nickname)
    EditText mNickname;
    @Bind(R.id.edt_referral)
    EditText mReferral;
    @Bind(R.id.img_camera)
    ImageView mIcCamera;
    @Bind(R.id.cimg_avatar)
    AppCompatImageView mAvatar;
    @Bind(R.id.scr_main)
    ScrollView mScrollMain;
    @Bind(R.id.tv_next)
    TextView mNext;
    @Bind(R.id.tv_err_name)
    TextView mErrorName;
    @Bind(R.id.tv_err_email)
    TextView mErrorEmail;
    @Bind(R.id.tv_err_nickname)
    TextView mErrorNickname;
    @Bind(R.id.tv_err_referral)
    TextView mErrorReferral;
    @Bind(R.id.v_root_layout)
    RelativeLayout mRoot;

    /**
     * Holds the last focused field, or mReferral while a typed referral code still awaits
     * checkReferralCode; null means no check is pending.
     */
    private EditText mCurrentFocus;
    /**
     * Only mReferralValid is initialised to true here. mNameValid and mEmailValid start false, so
     * Next stays disabled until the name and the email have each passed the text watcher.
     */
    private boolean mNameValid, mEmailValid, mReferralValid = true;
    /**
     * Holds the Utils.getTimeStamp value of the last Next press, or 0 before the first press; it
     * throttles nextRegisterOnClick.
     */
    private long mLastCliced;
    private boolean isAppeared;
    private LoginViewModel mLoginViewModel;

    /**
     * Calls callApiCheckReferralCode with the trimmed code and, on the UI thread, shows or hides
     * the referral error and sets mReferralValid. An empty field skips the call. A valid code
     * enables Next only if the name and email are already valid. On failure nothing changes, so a
     * flag the text watcher set to false keeps Next disabled.
     */
    private void checkReferralCode() {
        if (!Utils.stringIsNullOrEmpty(mReferral.getText().toString())) {
            mLoginViewModel.referralCode = mReferral.getText().toString().trim();

            mLoginViewModel.callApiCheckReferralCode(new VivuDataCallback<Boolean>() {
                @Override
                public void onGotData(Boolean isExist) {
                    super.onGotData(isExist);
                    Utils.runOnUiThread(() -> {
                        if (!isExist) {
                            mErrorReferral.setVisibility(View.VISIBLE);
                            mReferralValid = false;
                            disableNext();
                        } else {
                            mErrorReferral.setVisibility(View.INVISIBLE);
                            mReferralValid = true;
                            if (mNameValid && mEmailValid) {
                                enableNext();
                            }
                        }
                    });
                }

                @Override
                public void onGotDataFailed(Exception e) {
                    super.onGotDataFailed(e);
                }
            });
        }
    }

    private void disableNext() {
        mNext.setClickable(false);
        mNext.setBackgroundResource(R.drawable.all_style_backgroud_button_disable);
    }

    private void enableNext() {
        mNext.setClickable(true);
        mNext.setBackgroundResource(R.drawable.all_style_background_button_accent);
    }

    private void focusView(EditText editText) {
        editText.requestFocus();
        editText.setSelectAllOnFocus(true);
    }

    /**
     * Handles the outcome of createUserInfo. The loading indicator is dismissed first; then, on
     * the UI thread, a null exception opens the terms-of-use fragment, an exception whose text
     * contains InvalidReferralCodeException reveals the referral error, and any other exception is
     * shown in a dialog.
     */
    private void getResultCallback(Exception e) {
        dismissLoading();
        runOnUiThread(() -> {
            if (e != null) {
                if (e.toString().contains("InvalidReferralCodeException")) {
                    mErrorReferral.setVisibility(View.VISIBLE);
                } else {
                    Dialog.showMessage(CreateAccountActivity.this, Utils.getMessageError(CreateAccountActivity.this, e.toString()));
                }
            } else {
                showTermOfuse();
            }
        });
    }

    /**
     * Fetches the current referral code asynchronously and, if it is non-empty, writes it into the
     * referral field. That fires the text watcher, which marks the code as pending until it is
     * checked.
     */
    private void initReferralCode() {
        mLoginViewModel.getCurrentReferralCode(new VivuDataCallback<String>() {
            @Override
            public void onGotData(String referralCode) {
                super.onGotData(referralCode);
                Utils.runOnUiThread(() -> {
                    if (!Utils.stringIsNullOrEmpty(referralCode)) {
                        mReferral.setText(referralCode);
                    }
                });
            }

            @Override
            public void onGotDataFailed(Exception e) {
                super.onGotDataFailed(e);
            }
        });
    }

    /**
     * Prefills the name from the view model's user. Any exception, such as one from a null client
     * or user, is only logged and the field stays empty.
     */
    private void initView() {
        try {
            if (!Utils.stringIsNullOrEmpty(mLoginViewModel.client.user.getFullName())) {
                mName.setText(mLoginViewModel.client.user.getFullName());
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void listenerKeyboardChange() {
        final View root = getWindow().getDecorView().findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> {
            // A large height difference means the soft keyboard is shown
            final int heightDiff = root.getRootView().getHeight() - root.getHeight();
            // A referral check also runs on a layout change while the keyboard is up and the
            // referral field was the last one edited. Clearing mCurrentFocus stops the same
            // pending check from repeating on later layouts.
            if (heightDiff > 100 && mCurrentFocus == mReferral) {
                checkReferralCode();
                mCurrentFocus = null;
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private void listenerScroll() {
        // Touching the scroll area hides the keyboard; returning false leaves the touch to the
        // ScrollView, so it still scrolls.
        mScrollMain.setOnTouchListener((v, event) -> {
            KeyboardUtils.hideKeyboardIfNeed(CreateAccountActivity.this);
            return false;
        });
    }

    private void listenerTextChange() {
        mName.addTextChangedListener(mTextFieldChangeListener);
        mNickname.addTextChangedListener(mTextFieldChangeListener);
        mEmail.addTextChangedListener(mTextFieldChangeListener);
        mReferral.addTextChangedListener(mTextFieldChangeListener);

        mName.setOnFocusChangeListener(mTextFocusChangeListener);
        mNickname.setOnFocusChangeListener(mTextFocusChangeListener);
        mEmail.setOnFocusChangeListener(mTextFocusChangeListener);
        mReferral.setOnFocusChangeListener(mTextFocusChangeListener);

        mCurrentFocus = mName;

    }

    /**
     * Replaces the view_term_use container with a TermOfUseFragment using fade animations and adds
     * it to the back stack. Any exception is logged rather than thrown.
     */
    private void showTermOfuse() {
        try {
            KeyboardUtils.hideKeyboardIfNeed(this);
            Fragment fragment = new TermOfUseFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in, R.anim.anim_fade_out);
            ft.replace(R.id.view_term_use, fragment);
            ft.addToBackStack(null);
            ft.commit();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @OnClick(R.id.tv_next)
    void onNextClicked() {
        nextRegisterOnClick();
    }

    /**
     * Validates the name, then the email, then the nickname only when it is non-empty, stopping at
     * the first failure to show its error and select that field. The referral code is not
     * validated here; an InvalidReferralCodeException from createUserInfo is handled in
     * getResultCallback. When all checks pass, the form values are copied into the view model's
     * user and referralCode, and createUserInfo runs behind a loading indicator.
     */
    public void nextRegisterOnClick() {
        // Ignore clicks that come within one second of the last recorded click
        if (mLastCliced == 0 || mLastCliced + 1000L <= Utils.getTimeStamp()) {
            mLastCliced = Utils.getTimeStamp();
            if (!UserDataService.shareInstance().isNameAvai(mName.getText().toString())) {
                mErrorName.setText(getString(R.string.s_create_acc_err_name));
                mErrorName.setVisibility(View.VISIBLE);
                focusView(mName);
            } else if (!Utils.isValidEmail(mEmail.getText().toString().trim())) {
                mErrorEmail.setText(getString(R.string.common_error_email_invalid));
                mErrorEmail.setVisibility(View.VISIBLE);
                focusView(mEmail);
            } else if (!Utils.stringIsNullOrEmpty(mNickname.getText().toString()) && !UserDataService.shareInstance().isNickNameAvai(mNickname.getText().toString())) {
                mErrorNickname.setText(getString(R.string.s_create_acc_err_nickname));
                mErrorNickname.setVisibility(View.VISIBLE);
                focusView(mNickname);
            } else {
                showLoading();
                mLoginViewModel.client.user.setFullName(mName.getText().toString());
                mLoginViewModel.client.user.setNickname(mNickname.getText().toString());
                mLoginViewModel.referralCode = mReferral.getText().toString().trim();
                mLoginViewModel.client.user.setEmail(mEmail.getText().toString().trim());
                mLoginViewModel.createUserInfo(e -> {
                    getResultCallback(e);
                });
            }
        } else {
            // A press inside the window also restarts it, so repeated taps keep being ignored. If
            // a press is accepted at 5000, taps at 5500 and 6200 are dropped, and since
            // mLastCliced is now 6200, the next tap is accepted only at 7200 or later.
            mLastCliced = Utils.getTimeStamp();
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the back button dismisses neither the activity nor the
        // terms-of-use fragment on the back stack.
        return;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result of the avatar image picker
                case Constants.Requests.REQUEST_IMAGE_FOR_AVATAR:
                    // A missing or empty URL is ignored. Otherwise the image is shown, the URL is
                    // stored as the client's photo, and the camera hint is hidden.
                    String url = ImagePickerActivity.parseResultUrl(data.getExtras());
                    if (!Utils.stringIsNullOrEmpty(url)) {
                        ImageLoader.plug().loadAvatar(mAvatar, url);
                        mLoginViewModel.client.photo = url;
                        mIcCamera.setVisibility(View.GONE);
                    }
                    break;
            }
        }

    }

    @OnClick(R.id.cimg_avatar)
    void onAvatarClicked() {
        ImagePickerActivity.start(this, Constants.Requests.REQUEST_IMAGE_FOR_AVATAR, new ImagePickerBundle.Builder()
                .isNeedUploadToFireBase(true)
                .optimize(100, 1024)
                .build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_user);
        ButterKnife.bind(this);
        mLoginViewModel = LoginViewModel.instance(this);
        initReferralCode();
        // This runs before initView so the prefilled name passes through the text watcher and sets
        // mNameValid.
        listenerTextChange();
        initView();
        listenerScroll();
        listenerKeyboardChange();
    }

    /**
     * One watcher is shared by all four fields. It tells them apart by comparing the changed
     * Editable with each field's own Editable by identity, then recomputes Next from the three
     * flags.
     */
    private TextWatcher mTextFieldChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            String text;
            if (s == mName.getEditableText()) {
                text = s.toString();
                if (!Utils.stringIsNullOrEmpty(text)) {
                    if (!UserDataService.shareInstance().isNameAvai(text)) {
                        mErrorName.setVisibility(View.VISIBLE);
                        mErrorName.setText(getString(R.string.s_name_require));
                        mNameValid = false;
                    } else {
                        mErrorName.setVisibility(View.INVISIBLE);
                        mNameValid = true;
                    }
                } else {
                    // Clearing the name hides its error but leaves mNameValid at its last value.
                    mErrorName.setVisibility(View.INVISIBLE);
                }
            } else if (s == mNickname.getEditableText()) {
                // The nickname is optional and only toggles its error; it never changes the state
                // of Next.
                text = mNickname.getText().toString().trim();
                if (!Utils.stringIsNullOrEmpty(text) && !UserDataService.shareInstance().isNickNameAvai(text)) {
                    mErrorNickname.setVisibility(View.VISIBLE);
                    mErrorNickname.setText(getString(R.string.s_nickname_require));
                } else {
                    mErrorNickname.setVisibility(View.INVISIBLE);
                }
            } else if (s == mEmail.getEditableText()) {
                if (Utils.isValidEmail(mEmail.getText().toString().trim())) {
                    mErrorEmail.setVisibility(View.INVISIBLE);
                    mEmailValid = true;
                } else {
                    mErrorEmail.setVisibility(View.VISIBLE);
                    mEmailValid = false;
                }
            } else if (s == mReferral.getEditableText()) {
                // Any edit to the referral field marks the code pending: an empty code is accepted
                // at once, while a non-empty one stays invalid until checkReferralCode confirms
                // it.
                mCurrentFocus = mReferral;
                mErrorReferral.setVisibility(View.INVISIBLE);
                if (Utils.stringIsNullOrEmpty(mReferral.getText().toString().trim())) {
                    mReferralValid = true;
                    mCurrentFocus = null;
                } else {
                    mReferralValid = false;
                }
            }
            if (mNameValid && mEmailValid && mReferralValid) {
                enableNext();
            } else {
                disableNext();
            }
        }
    };

    /**
     * Highlights only the field that gains focus, and triggers checkReferralCode when focus moves
     * on from a referral field with a pending code. The listener is set only on the four
     * EditTexts, so the cast of v to EditText holds.
     */
    private View.OnFocusChangeListener mTextFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v == mCurrentFocus && mCurrentFocus == mErrorReferral) {
                checkReferralCode();
                mCurrentFocus = null;
            }
            // All four backgrounds are reset first, so at most one field shows the active style.
            mName.setBackgroundResource(R.drawable.bg_textfield_register_off);
            mEmail.setBackgroundResource(R.drawable.bg_textfield_register_off);
            mNickname.setBackgroundResource(R.drawable.bg_textfield_register_off);
            mReferral.setBackgroundResource(R.drawable.bg_textfield_register_off);
            if (v == mName && hasFocus) {
                mName.setBackgroundResource(R.drawable.bg_textfield_register_on);
            } else if (v == mEmail && hasFocus) {
                mEmail.setBackgroundResource(R.drawable.bg_textfield_register_on);
            } else if (v == mNickname && hasFocus) {
                mNickname.setBackgroundResource(R.drawable.bg_textfield_register_on);
            }

            // mCurrentFocus stays mReferral after the referral field gains focus, so the check
            // fires on the next focus event of any field, including the referral field losing
            // focus.
            if (v == mReferral && hasFocus) {
                mCurrentFocus = mReferral;
                mReferral.setBackgroundResource(R.drawable.bg_textfield_register_on);
            } else if (mCurrentFocus == mReferral) {
                checkReferralCode();
                mCurrentFocus = null;
            }
            if (v != mReferral) {
                mCurrentFocus = (EditText) v;
            }
        }
    };
}
