/*
 * Receives ZaloPay SDK payment outcomes, shows a dialog on failure, sends a top-up result tracking
 * event, and reports to an optional PaymentListener. onPaymentError handles three cases: app not
 * installed, user cancellation (code 4), and any other error. The first offers the store and
 * reports onAPICallSuccess(false); the other two show a failure dialog, track, and report
 * onAPICallFailed with a text message. The static amount is only read here, so tracking carries
 * whatever value was last assigned to it elsewhere. onPaymentSucceeded tracks "Success" and
 * reports onAPICallSuccess(true).
 */
package client.facecar.com.ui.wallet.recharge;

import android.app.Activity;
import android.text.Html;
import android.text.Spanned;

import client.facecar.com.R;
import client.facecar.com.utils.Tracking;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.weldalia.sdk.ZaloPayErrorCode;
import vn.weldalia.sdk.ZaloPayListener;
import vn.weldalia.sdk.ZaloPaySDK;

public class ZaloMerchantListener implements ZaloPayListener {
    public static String TAG = "Merchant Callback";
    private Activity mContext;
    PaymentListener paymentListener;
    /**
     * Static, so one value is shared by every instance and put into each tracking payload.
     */
    public static long amount;

    /**
     * The activity is used for dialogs and strings; the listener may be null, and each callback
     * checks before calling it.
     */
    public ZaloMerchantListener(Activity context, PaymentListener listener) {
        mContext = context;
        paymentListener = listener;
    }

    @Override
    public void onPaymentError(ZaloPayErrorCode zaloPayError, int paymentErrorCode, String zpTransToken) {
        // The OK choice opens the store through the SDK and the other records "Cancel"; both send
        // an install tracking event.
        if (zaloPayError == ZaloPayErrorCode.ZALO_PAY_NOT_INSTALLED) {
            Dialog.showDialog(mContext, mContext.getString(R.string.s_title_vato_alert),
                    "Bạn vui lòng cài đặt ZaloPay trước khi thanh toán",
                    "Tải ZaloPay", true, new Dialog.OnDialogConfirm() {
                        @Override
                        public void onNoCallback() {
                            Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                                    Tracking.EVENT.INSTALL_ZALO_PAY.toString(),
                                    Tracking.KEY.STATUS.toString(),
                                    "Cancel", null);
                        }

                        @Override
                        public void onOkCallback() {
                            ZaloPaySDK.getInstance().navigateToStore(mContext);
                            Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                                    Tracking.EVENT.INSTALL_ZALO_PAY.toString(),
                                    Tracking.KEY.STATUS.toString(),
                                    "Download ZaloPay", null);
                        }
                    });

            // The not-installed case reaches the listener through the success callback with false,
            // not through onAPICallFailed.
            if (paymentListener != null) paymentListener.onAPICallSuccess(false);
        } else if (zaloPayError == ZaloPayErrorCode.PAYMENT_ERROR && paymentErrorCode == PaymentErrorCode.USER_CANCEL.getValue()) {
            // This message goes only to the listener; the dialog itself uses resource strings.
            // Cancellation is matched as PAYMENT_ERROR with code USER_CANCEL, value 4.
            Spanned result = Html.fromHtml("<b> Payment error <b> : User click back return to app.");
            // Both callbacks are empty, so the dialog only closes.
            Dialog.showDialog(mContext, mContext.getString(R.string.s_recharge_zalo_failed), mContext.getString(R.string.s_recharge_zalo_failed_content), mContext.getString(R.string.close), false, new Dialog.OnDialogConfirm() {
                @Override
                public void onNoCallback() {
                }

                @Override
                public void onOkCallback() {
                }
            });
            // A JSON failure is logged and the listener is still notified below.
            try {
                JSONObject object = new JSONObject();
                object.put(Tracking.KEY.AMOUNT.toString(), amount);
                object.put(Tracking.KEY.CHANNEL.toString(), "ZALOPay");
                Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                        Tracking.EVENT.TOPUP_RESULTS.toString(),
                        Tracking.KEY.STATUS.toString(),
                        PaymentErrorCode.USER_CANCEL.toString(), object);
            } catch (JSONException e) {
                Timber.e(e);
            }
            // The return only skips the listener call; the dialog and tracking have already run.
            if (paymentListener == null) return;
            paymentListener.onAPICallFailed(result.toString());
        } else {
            // The HTML is rendered and then converted to plain text for the listener, so the bold
            // tags do not reach it; the tracking status reads like "paymentErrorCode - 5" for code
            // 5.
            Spanned result = Html.fromHtml(
                    String.format("onPaymentError: <br> <br> payment error with: <br>" +
                                    " - error: <b> %s </b> <br>" +
                                    " - paymentErrorCode: <b> %d </b> <br>" +
                                    " - zpTransToken: <b> %s </b>"
                            , zaloPayError, paymentErrorCode
                            , zpTransToken));

            Dialog.showDialog(mContext, mContext.getString(R.string.s_recharge_zalo_failed), mContext.getString(R.string.s_recharge_zalo_failed_content), mContext.getString(R.string.close), false, new Dialog.OnDialogConfirm() {
                @Override
                public void onNoCallback() {
                }

                @Override
                public void onOkCallback() {
                }
            });
            try {
                JSONObject object = new JSONObject();
                object.put(Tracking.KEY.AMOUNT.toString(), amount);
                object.put(Tracking.KEY.CHANNEL.toString(), "ZALOPay");

                Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                        Tracking.EVENT.TOPUP_RESULTS.toString(),
                        Tracking.KEY.STATUS.toString(),
                        "paymentErrorCode - " + paymentErrorCode,
                        object);
            } catch (JSONException e) {
                Timber.e(e);
            }
            if (paymentListener == null) return;
            paymentListener.onAPICallFailed(result.toString());
        }
    }

    @Override
    public void onPaymentSucceeded(String transactionId, String transToken) {
        Spanned result = Html.fromHtml(String.format(
                "onPaymentSuccess: <br><br> On successful with: <br>" +
                        "- transactionId: <b> %s  </b> <br>" +
                        " - transtoken: <b>  %s </b> ", transactionId, transToken));
        try {
            JSONObject object = new JSONObject();
            object.put(Tracking.KEY.AMOUNT.toString(), amount);
            object.put(Tracking.KEY.CHANNEL.toString(), "ZALOPay");
            Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
                    Tracking.EVENT.TOPUP_RESULTS.toString(),
                    Tracking.KEY.STATUS.toString(),
                    "Success", object);
        } catch (JSONException e) {
            Timber.e(e);
        }
        // Success is reported only after the tracking attempt, whether or not that attempt threw.
        if (paymentListener != null) paymentListener.onAPICallSuccess(true);
    }


    /**
     * onAPICallSuccess receives true on payment success and false when ZaloPay is missing;
     * onAPICallFailed receives a plain-text error message.
     */
    public interface PaymentListener {
        void onAPICallSuccess(boolean isSuccess);

        void onAPICallFailed(String err);

    }

    /**
     * onPaymentError compares only USER_CANCEL's value 4; its name, "USER_CANCEL", is used as the
     * tracking status.
     */
    public enum PaymentErrorCode {
        USER_CANCEL(4);

        private final int value;

        private PaymentErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
