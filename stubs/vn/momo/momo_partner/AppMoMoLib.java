// A plain stand-in for the MoMo partner SDK's AppMoMoLib (vn.momo.momo_partner), a BILLING
// stand-in: it never pays. On this machine no MoMo app is installed, so a payment request only
// opens the store page for that app (if anything can show it) and no result comes back: unpaid.
// Only a test's own call (answerNextRequestForTest) can make the next request come back with an
// answer, delivered to the activity's onActivityResult under REQUEST_CODE_MOMO as the callers read
// it (extras "status", "data", "phonenumber", "message").
package vn.momo.momo_partner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AppMoMoLib {

    /** What the partner app is asked to do. */
    public enum ACTION { PAYMENT }

    /** How the partner app answers a payment: with a token to confirm on the server side. */
    public enum ACTION_TYPE { GET_TOKEN }

    /** Which MoMo environment the requests are meant for. */
    public enum ENVIRONMENT { PRODUCTION }

    /** Package name under which the store page for the MoMo app is opened. */
    static final String MOMO_APP_PACKAGE = "com.mservice.momotransfer";

    private static AppMoMoLib instance;

    /** Request code under which the answer reaches onActivityResult. */
    public final int REQUEST_CODE_MOMO = 1000;

    private ACTION action;
    private ACTION_TYPE actionType;
    private ENVIRONMENT environment;
    private Map<String, Object> lastRequest;
    private Intent testAnswer;

    public static synchronized AppMoMoLib getInstance() {
        if (instance == null) {
            instance = new AppMoMoLib();
        }
        return instance;
    }

    public void setAction(ACTION action) {
        this.action = action;
    }

    public void setActionType(ACTION_TYPE actionType) {
        this.actionType = actionType;
    }

    public void setEnvironment(ENVIRONMENT environment) {
        this.environment = environment;
    }

    /**
     * Asks the MoMo app to handle the request. The values are kept (lastRequest). Without a
     * test-set answer the app is not installed: the store page is opened and nothing is paid.
     */
    public void requestMoMoCallBack(Activity activity, Map<String, Object> values) {
        synchronized (this) {
            lastRequest = values == null ? Collections.<String, Object>emptyMap() : new HashMap<>(values);
        }
        if (activity == null) {
            return;
        }
        Intent answer;
        synchronized (this) {
            answer = testAnswer;
            testAnswer = null;
        }
        if (answer == null) {
            openStorePage(activity);
        } else {
            deliver(activity, answer);
        }
    }

    /** The values of the last payment request, or null when none was made. */
    public synchronized Map<String, Object> getLastRequest() {
        return lastRequest;
    }

    /**
     * For tests only: the next request (one) is answered as if the MoMo app were installed and
     * returned these values. status 0 with a token and phone number is a paid answer.
     */
    public synchronized void answerNextRequestForTest(int status, String token, String phoneNumber, String message) {
        Intent data = new Intent();
        data.putExtra("status", status);
        data.putExtra("data", token);
        data.putExtra("phonenumber", phoneNumber);
        data.putExtra("message", message);
        testAnswer = data;
    }

    /** Forgets the last request and any test-set answer. */
    public synchronized void reset() {
        lastRequest = null;
        testAnswer = null;
        action = null;
        actionType = null;
        environment = null;
    }

    private void openStorePage(Activity activity) {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MOMO_APP_PACKAGE));
        try {
            activity.startActivity(store);
        } catch (ActivityNotFoundException ignored) {
            // No store either: the request simply goes unanswered.
        }
    }

    /** Hands the answer to the activity's onActivityResult on the main thread, as on a return. */
    private void deliver(Activity activity, Intent data) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, REQUEST_CODE_MOMO, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot deliver the MoMo answer", e);
            }
        });
    }
}
