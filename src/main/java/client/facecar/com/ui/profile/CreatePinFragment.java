/*
 * Collects a payment PIN twice through an embedded PinCodeFragment and, when both entries match,
 * sends it to the server with APICall.apiSetPin. The pin callback set in onCreateView drives a
 * two-step state kept in isConfirm and PIN: the first code is stored and the prompt switches to
 * confirmation, and the second is compared against it. The server result goes back to a
 * ProfileActivity host through showMessageCreatePin and checkUserChangePin, and closeView then
 * pops the screen. A WalletGeneralActivity host, or a host of any other type, gets neither the
 * message nor the back press.
 */
package client.facecar.com.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.models.UserLevel2;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.wallet.WalletGeneralActivity;
import client.facecar.com.ui.wallet.transfer.PinCodeFragment;
import client.facecar.com.utils.Constants;

import timber.log.Timber;

public class CreatePinFragment extends BaseFragment {
    /**
     * Host captured in onAttach; closeView, callBackMessage and the API listener all type-check or
     * cast it, so it is set before onCreateView runs.
     */
    private Context mContext;
    @Bind(R.id.pin_code)
    PinCodeFragment mPinCode;
    private UserLevel2 mUserLv2;
    /**
     * False while the first PIN is typed, true once it is stored in PIN. It is never set back to
     * false, so after a mismatch the user retries only the confirmation, against the same stored
     * PIN.
     */
    private boolean isConfirm = false;
    private String PIN;
    

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_pin_create, container, false);
        ButterKnife.bind(this, view);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mUserLv2 = bundle.getParcelable(Constants.Keys.kUserLv2);
        }
        mPinCode.setPinCallback(new PinCodeFragment.OnPinCodeChangeListener() {
            @Override
            public void onOnGotCodePin(String code) {
                // First entry stores the PIN, second entry must confirm it
                if (!isConfirm) {
                    PIN = code;
                    // Clears the digits so the same pad can collect the confirmation entry.
                    mPinCode.resetPin();
                    isConfirm = true;
                    mPinCode.setText(getString(R.string.regislv2_confirm_pin), getString(R.string.regislv2_confirm_pin_content), null);
                } else {
                    // Example: a first entry of 1234 is stored. A second 1234 posts it, while a
                    // second 1243 clears the pad, shows a toast and waits for another
                    // confirmation.
                    if (code.equals(PIN)) {
                        // The loading shown here is dismissed in both the failure and the success
                        // branch of the API listener.
                        showLoading(true);
                        postData(PIN);
                    } else {
                       mPinCode.resetPin();
                        Toast.makeText(mContext, R.string.regislv2_pin_not_match, Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onCallDialog(String message) {

            }

            @Override
            public void onCloseClick() {
               closeView();
            }
        });
        mPinCode.setText(getString(R.string.regislv2_create_pin), getString(R.string.regislv2_create_pin_content), null);
        return view;
    }

    /**
     * Only a ProfileActivity host is sent back. Any exception thrown by onBackPressed is logged,
     * not rethrown.
     */
    private void closeView() {
        try {
            if (!(mContext instanceof WalletGeneralActivity)) {
                if (mContext instanceof ProfileActivity) {
                    ((ProfileActivity)mContext).onBackPressed();
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    private void callBackMessage(String message) {
        if (!(mContext instanceof WalletGeneralActivity)) {
            if (mContext instanceof ProfileActivity) {
                ((ProfileActivity)mContext).showMessageCreatePin(message);
            }
        }
    }

    /**
     * On failure the pad is cleared and the screen closes with no message. On success the message
     * reflects response.isSuccess(), checkUserChangePin runs only for a successful ProfileActivity
     * result, and the screen closes in either case.
     */
    private void postData(String pin){
        try {
            APICall.shareInstance(mContext).apiSetPin(pin, new APICall.APIListener() {

                @Override
                public void onAPICallFailed(String errorMessage) {
                    mPinCode.resetPin();
                    dismissLoading();
                    closeView();
                }

                @Override
                public Response onAPICallSuccess(Response response) {
                    dismissLoading();
                    ((Activity) mContext).runOnUiThread(() -> {
                        mPinCode.resetPin();
                        if (response.isSuccess()) {
                            callBackMessage("Bạn đã tạo mật khẩu thanh toán thành công");
                            if (mContext instanceof ProfileActivity) {
                                ((ProfileActivity)mContext).checkUserChangePin();
                            }
                        } else {
                            callBackMessage(getString(R.string.err_create_pin));
                        }
                        closeView();
                    });
                    // The response is handed back to APICall unchanged.
                    return response;
                }
            });
        } catch (Exception e) {
            // An exception while starting the call only clears the digits and logs it.
            mPinCode.resetPin();
            Timber.e(e);
        }
    }



}
