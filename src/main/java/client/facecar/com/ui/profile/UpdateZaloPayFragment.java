/*
 * Lets the user type a payment id and save it after confirming with a PIN. statusButton watches
 * the text and turns the complete button on or off, tapping that button shows the PinCodeFragment
 * over a dimming view, and the completed PIN plus the current text go to
 * APICall.apiUpdatePaymentId in completeTask. An accepted response shows a success dialog whose
 * action hands the id to the listener registered through onPaymentIdCallback and then goes back. A
 * rejected response shows the server message in a dialog, a failed call shows a toast, and in both
 * cases the form stays open.
 */
package client.facecar.com.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.wallet.transfer.PinCodeFragment;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.libs.keyboard.KeyboardUtils;

public class UpdateZaloPayFragment extends BaseFragment {
    @Bind(R.id.input_zalo)
    EditText mZalo;
    @Bind(R.id.view_alpha)
    RelativeLayout mViewAlpha;
    @Bind(R.id.complete_zalo)
    Button mComplete;
    @Bind(R.id.pin_code)
    PinCodeFragment mPinCode;
    private Context mContext;
    /**
     * Set through onPaymentIdCallback; the success dialog calls it without a null check, so it
     * must be registered before a save can succeed.
     */
    private onGotPaymentId mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_zalo, container, false);
        ButterKnife.bind(this, view);
        // Only attaches the watcher, so the button keeps its layout-defined state until the first
        // text change.
        statusButton();
        // The PIN pad stays hidden until completeOnClick reveals it.
        mPinCode.setVisibility(View.GONE);
        mPinCode.setPinCallback(new PinCodeFragment.OnPinCodeChangeListener() {
            @Override
            public void onOnGotCodePin(String pin) {
                // The id is read from the field when the PIN is completed, not when the button was
                // tapped.
                completeTask(pin, mZalo.getText().toString());
            }

            @Override
            public void onCallDialog(String message) {

            }

            @Override
            public void onCloseClick() {
                // Hides the pad and the overlay and clears the digits, returning to the edit form.
                mPinCode.setVisibility(View.GONE);
                mViewAlpha.setVisibility(View.GONE);
                mPinCode.resetPin();
            }
        });
        return view;
    }

    private void completeTask(String pin, String paymentId) {
        showLoading(true);
        try {
            APICall.shareInstance(mContext).apiUpdatePaymentId(pin, paymentId,
                    new APICall.APIListener() {
                        @Override
                        public Response onAPICallSuccess(Response response) {
                            // Digits are cleared on every outcome so that a retry starts empty.
                            mPinCode.resetPin();
                            dismissLoading();
                            // A response with success false shows the server's message in a
                            // failure dialog; the form stays open for another try.
                            if (response.success) {
                                ((Activity)mContext).runOnUiThread(() -> Dialog.showDialogSuccess(getString(R.string.zalo_update_success), mContext, () -> {
                                    // The field is read again when the dialog action fires, and
                                    // that text is what the listener receives.
                                    mListener.onGotSuccess((mZalo.getText().toString()));
                                    ((Activity) mContext).onBackPressed();
                                }));
                            } else {
                                Dialog.showDialogFailed(Utils.getMessageError(mContext, response.message), mContext, () -> {
                                });
                            }
                            return response;
                        }

                        @Override
                        public void onAPICallFailed(String errorMessage) {
                            // A failed call clears the pad and removes the loading but leaves the
                            // pad and the overlay visible.
                            mPinCode.resetPin();
                            dismissLoading();
                            ((Activity) mContext).runOnUiThread(() -> Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show());
                        }
                    });
        } catch (Exception e) {
            // An exception while starting the call clears the digits and is logged.
            mPinCode.resetPin();
            Timber.e(e);
        }
    }

    /**
     * Wired to the back view by the binder's click listener.
     */
    @OnClick(R.id.back)
    void backOnClick() {
        ((Activity) mContext).onBackPressed();
    }

    // Enables the complete button once the payment id has at least 6 characters
    private void statusButton() {
        mZalo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with five characters the button is disabled and gets the disabled
                // background, and typing a sixth enables it and swaps in the accent background.
                // Deleting back to five disables it again.
                if (mZalo.getText().toString().length() < 6) {
                    mComplete.setEnabled(false);
                    mComplete.setBackgroundResource(R.drawable.all_style_backgroud_button_disable);
                } else {
                    mComplete.setEnabled(true);
                    mComplete.setBackgroundResource(R.drawable.all_style_background_button_accent);
                }
            }
        });
    }

    @OnClick(R.id.complete_zalo)
    void completeOnClick() {
        // Hides the keyboard so it does not cover the PIN pad shown next.
        KeyboardUtils.hideKeyboardIfNeed((Activity) mContext);
        mPinCode.setVisibility(View.VISIBLE);
        mViewAlpha.setVisibility(View.VISIBLE);
        // Only a title is given; the content and the third argument are passed as null.
        mPinCode.setText(getString(R.string.zalo_enter_pin_to_done), null, null);
    }

    /**
     * Replaces any listener registered earlier.
     */
    public void onPaymentIdCallback(onGotPaymentId mListener) {
        this.mListener = mListener;
    }

    /**
     * Host callback; onGotSuccess receives the field text at the moment the success dialog action
     * runs.
     */
    public interface onGotPaymentId {
        void onGotSuccess(String paymentId);
        void onGotFailed(String erorMessage);
    }
}
