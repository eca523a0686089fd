/*
 * Launches a payment in the installed ZaloPay app and routes its result back to a caller's
 * listener. One shared instance holds the app id set by initWithAppId and the listener set by
 * payOrder. payOrder builds a deep-link URI and starts the app for a result under a fixed request
 * code. The host activity must forward its onActivityResult here, which maps the result to a
 * success or error callback and then drops the listener.
 */
package vn.weldalia.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.Locale;

public class ZaloPaySDK {
    private static final String ZALOPAY_REQUEST_URI = "zalopay://weldalia.vn?appid=%1$d&zptranstoken=%2$s";
    /**
     * Tags launches so onActivityResult can pass over results that belong to the host's other
     * requests.
     */
    private static final int ZALOPAY_REQUEST_CODE = 1020;
    public static final String PACKAGE_IN_PLAY_STORE = "vn.com.vng.zalopay";

    /**
     * Stays 0 until initWithAppId is called, and payOrder sends whatever value is set.
     */
    private int mAppId;
    private static ZaloPaySDK instance = new ZaloPaySDK();
    /**
     * Non-null only between a payOrder that launched the app and the result that answers it.
     */
    private ZaloPayListener mListener;

    private ZaloPaySDK() {
    }

    public static ZaloPaySDK getInstance() {
        return instance;
    }

    /**
     * Reached only from onActivityResult after its null check. A null intent is an invalid
     * response, and a missing "code" extra reads as 0, which is then compared with the SUCCESS
     * value.
     */
    private void handleActivityResult(Intent data) {
        if (mListener == null) {
            throw new IllegalStateException("mListener should not be null at this state");
        }
        try {
            if (data == null) {
                mListener.onPaymentError(ZaloPayErrorCode.INVALID_RESPONSE, 0, "");
            } else {
                int returnCode = data.getIntExtra("code", 0);
                String zpTranstoken = data.getStringExtra("zpTransToken");
                if (returnCode != ZaloPayErrorCode.SUCCESS.getValue()) {
                    mListener.onPaymentError(ZaloPayErrorCode.PAYMENT_ERROR, returnCode, zpTranstoken);
                } else {
                    String transactionId = data.getStringExtra("transactionId");
                    mListener.onPaymentSucceeded(transactionId, zpTranstoken);
                }
            }
        } catch (NumberFormatException e) {
            mListener.onPaymentError(ZaloPayErrorCode.EXCEPTION_PARSING_RESPONSE, 0, "");
        }
    }

    /**
     * Any failure of the package lookup, including an unknown name, counts as not installed.
     */
    private boolean isZaloPayInstalled(Activity activity) {
        PackageManager pMgr = activity.getApplicationContext().getPackageManager();
        try {
            pMgr.getPackageInfo(PACKAGE_IN_PLAY_STORE, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void initWithAppId(int appId) {
        mAppId = appId;
    }

    public void navigateToStore(@NonNull Context context) {
        Uri uri = Uri.parse("market://details?id=" + PACKAGE_IN_PLAY_STORE);
        Intent implicitIntent = new Intent(Intent.ACTION_VIEW, uri);
        // Tries the market: scheme first and falls back to the web listing when nothing resolves
        // it. NEW_TASK is set because the context need not be an activity.
        if (implicitIntent.resolveActivity(context.getPackageManager()) != null) {
            implicitIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            implicitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(implicitIntent);
        } else {
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + PACKAGE_IN_PLAY_STORE));
            playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(playStoreIntent);
        }
    }

    /**
     * Returns false when no payment is pending or the code differs, so the caller handles the
     * result itself. A cancelled result maps to USER_CANCEL and any other non-OK result maps to
     * INVALID_RESPONSE.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (mListener == null) return false;
        if (requestCode != ZALOPAY_REQUEST_CODE) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK) {
            mListener.onPaymentError(resultCode == Activity.RESULT_CANCELED ? ZaloPayErrorCode.USER_CANCEL : ZaloPayErrorCode.INVALID_RESPONSE, 0, "");
        } else {
            handleActivityResult(data);
        }
        // The listener is only used for a single payment result
        mListener = null;
        return true;
    }

    public void payOrder(@NonNull Activity activity, @NonNull String zpTransToken, @NonNull ZaloPayListener listener) {
        // Reports the error without storing the listener, so a later onActivityResult returns
        // false.
        if (!isZaloPayInstalled(activity)) {
            listener.onPaymentError(ZaloPayErrorCode.ZALO_PAY_NOT_INSTALLED, 0, zpTransToken);
            return;
        }
        mListener = listener;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Restricts the intent to the wallet package, so no other handler of the scheme receives
        // it.
        intent.setPackage(PACKAGE_IN_PLAY_STORE);
        // Locale.US keeps the app id digits ASCII whatever the device locale is.
        intent.setData(Uri.parse(String.format(Locale.US, ZALOPAY_REQUEST_URI, mAppId, zpTransToken)));
        Log.d("ZaloPaySDK", "payOrder: " + String.format(Locale.getDefault(), ZALOPAY_REQUEST_URI, mAppId, zpTransToken));
        activity.startActivityForResult(intent, ZALOPAY_REQUEST_CODE);
    }
}
