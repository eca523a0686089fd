/*
 * Handles the payment SDK's result callbacks through ZaloPayListener. Each error shows a dialog on
 * the stored Activity, and every outcome is passed on to an optional PaymentListener. The
 * constructor sets both fields and the callbacks only read them. onPaymentError picks one of three
 * branches in order: app not installed, a PAYMENT_ERROR whose code matches USER_CANCEL, and
 * everything else. onPaymentSucceeded shows no dialog and only reports true.
 */
package vn.solbetor.androidx.data.models.wallet;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.weldalia.sdk.ZaloPayErrorCode;
import vn.weldalia.sdk.ZaloPayListener;
import vn.weldalia.sdk.ZaloPaySDK;

public class ZaloMerchantListener implements ZaloPayListener {

    /**
     * Used for string resource lookups and as the host of every dialog, so it has to be a live
     * Activity when a callback arrives.
     */
    private Activity mContext;
    /**
     * May be null; each notification is guarded by a null check, so the dialogs still appear when
     * no listener was given.
     */
    PaymentListener paymentListener;
    public static String TAG = "Merchant Callback";

    public static long amount = 0;

    public ZaloMerchantListener(Activity context, PaymentListener paymentListener) {
        this.mContext = context;
        this.paymentListener = paymentListener;
    }

    /**
     * Gives a name to the raw int codes that onPaymentError receives; only USER_CANCEL (4) is
     * defined, so any other code falls through to the generic branch.
     */
    public enum PaymentErrorCode {
        USER_CANCEL(4); // Lỗi: User hủy thanh toán

        private final int value;

        PaymentErrorCode(int errorCode) {
            this.value = errorCode;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Example: PAYMENT_ERROR with code 4 takes the cancel branch, while PAYMENT_ERROR with code 5,
     * or any other error constant, takes the last branch; ZALO_PAY_NOT_INSTALLED is matched first
     * whatever the int code is.
     */
    @Override
    public void onPaymentError(ZaloPayErrorCode zalopayError, int paymentErrorCode, String zpTransToken) {
        if (zalopayError == ZaloPayErrorCode.ZALO_PAY_NOT_INSTALLED) {
            Dialog.showDialog(mContext, mContext.getString(R.string.s_title_vato_alert),
                    mContext.getString(R.string.recharge_require_install_zalo_pay),
                    mContext.getString(R.string.recharge_download_zalo),
                    true, new Dialog.OnDialogConfirm() {
                        @Override
                        public void onNoCallback() {

                        }

                        @Override
                        public void onOkCallback() {
                            ZaloPaySDK.getInstance().navigateToStore(mContext);
                        }
                    });
            // This case reports through onAPICallSuccess(false) rather than onAPICallFailed, so
            // the listener gets no message text here.
            if (paymentListener != null) {
                paymentListener.onAPICallSuccess(false);
            }
        } else if (zalopayError == ZaloPayErrorCode.PAYMENT_ERROR && paymentErrorCode == PaymentErrorCode.USER_CANCEL.getValue()) {
            // Calling toString on the Spanned drops the bold tags, so the listener receives only
            // the plain sentence.
            Spanned result = Html.fromHtml("<b> Payment error <b> : User click back return to app.");
            Dialog.showDialog(mContext, mContext.getString(R.string.s_recharge_zalo_failed),
                    mContext.getString(R.string.s_recharge_zalo_failed_content),
                    mContext.getString(R.string.close),
                    false, new Dialog.OnDialogConfirm() {
                        @Override
                        public void onNoCallback() {

                        }

                        @Override
                        public void onOkCallback() {

                        }
                    });
            if (paymentListener != null) {
                paymentListener.onAPICallFailed(result.toString());
            }
        } else {
            // %s prints the error constant's name and %d the int code; this detailed text goes
            // only to the listener, while the dialog below shows fixed resource strings.
            Spanned result = Html.fromHtml(String.format("onPaymentError: <br> <br> payment error with: <br> - error: <b> %s </b> <br> - paymentErrorCode: <b> %d </b> <br> - zpTransToken: <b> %s </b>", zalopayError, paymentErrorCode, zpTransToken));
            Dialog.showDialog(mContext, mContext.getString(R.string.s_recharge_zalo_failed),
                    mContext.getString(R.string.s_recharge_zalo_failed_content),
                    mContext.getString(R.string.close),
                    false, new Dialog.OnDialogConfirm() {
                        @Override
                        public void onNoCallback() {

                        }

                        @Override
                        public void onOkCallback() {

                        }
                    });
            if (paymentListener != null) {
                paymentListener.onAPICallFailed(result.toString());
            }
        }
    }

    /**
     * Only the boolean reaches the listener; transactionId and transToken are not passed on.
     */
    @Override
    public void onPaymentSucceeded(String transactionId, String transToken) {
        Spanned result = Html.fromHtml(
                String.format("onPaymentSuccess: <br><br> On successful with: <br>" +
                        "- transactionId: <b> %s  </b> <br> - transtoken: <b>  %s </b> ", transactionId, transToken));
        if (paymentListener != null) {
            paymentListener.onAPICallSuccess(true);
        }
    }

    public interface PaymentListener {
        void onAPICallSuccess(boolean isSuccess);

        void onAPICallFailed(String message);
    }
}
