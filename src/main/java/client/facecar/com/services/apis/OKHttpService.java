/*
 * Sends JSON requests through one OkHttp client and reports each outcome through a two-method
 * callback. get and post feed call, which checks connectivity and then fetches an access token
 * asynchronously from UserDataService. Once the token arrives, createRequest adds the fixed app
 * headers and the token, and send runs the request. send logs the request, cancels any in-flight
 * call to the same URL through the static mCall, then enqueues the new call. Results arrive on an
 * OkHttp background thread, so callbacks must not touch the UI directly. mCall is static, so every
 * instance and OKHttpServiceMessage share it.
 */
package client.facecar.com.services.apis;

import client.facecar.com.R;
import client.facecar.com.services.UserDataService;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.shared.VATOShared;
import vn.solbetor.androidx.shared.utils.NetworkUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

public class OKHttpService {

    /**
     * This media type is used for every POST body here and in OKHttpServiceMessage.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * onFailure may receive null when no server message could be extracted, such as on a transport
     * error or an empty or non-JSON error body, so implementations must handle a null message.
     */
    public interface HttpCallback {
        void onSuccess(String response);

        void onFailure(String message);
    }

    public OkHttpClient mClient;
    /**
     * Holds the most recently enqueued call across all instances. It is used only to cancel a
     * duplicate request to the same URL, and it is cleared when that call finishes.
     */
    public static Call mCall;

    /**
     * If the TLS factory cannot be created, the exception is only logged and mClient stays null.
     */
    public OKHttpService() {
        try {
            TLSSocketFactory factory = new TLSSocketFactory();
            mClient = new OkHttpClient.Builder()
                    .sslSocketFactory(factory, factory.systemDefaultTrustManager())
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addNetworkInterceptor(new StethoInterceptor())
                    .build();
        } catch (KeyManagementException | NoSuchAlgorithmException ex) {
            Timber.e(ex);
        }
    }


    /**
     * The connectivity check runs before the token fetch, so an offline device fails at once with
     * a localized message instead of waiting on the token. The request is built only inside the
     * token callback, after the token is known.
     */
    public void call(final String method, final String url, final String json, final HttpCallback httpCallback) {

        if (!NetworkUtils.isNetworkAvailable()) {
            if (httpCallback != null) {
                httpCallback.onFailure(VATOShared.application.getString(R.string.msg_network_error_general));
            }
            return;
        }

        UserDataService.shareInstance().getAuthToken(new UserDataService.OnGetAuthToken() {
            @Override
            public void onGetAuthToken(String accessToken) {
                Request request = createRequest(method, url, json, accessToken);
                send(request, httpCallback);
            }

            @Override
            public void onGetAuthFailed(String message) {
                if (httpCallback == null) return;
                httpCallback.onFailure(message);
            }
        });
    }

    /**
     * The token header is added only for a non-empty token, so a null or empty token yields a
     * request without it rather than an error. Only the exact, case-sensitive "POST" gets a body;
     * any other method builds a GET and drops the json argument.
     */
    public Request createRequest(String method, String url, String json, String accessToken) {
        Request.Builder builder = new Request.Builder();
        builder.url(backend.stub.BackendStub.url(url));
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("x-app-id", "YOUR_APP_ID");
        builder.addHeader("x-app-version", "1.1.2");
        builder.addHeader("x-build-version", String.valueOf(6));
        builder.addHeader("x-device-id", PrefsUtils.Companion.self().getDeviceId());
        builder.addHeader("x-platform", "android");
        if(!Utils.stringIsNullOrEmpty(accessToken)){
            builder.addHeader("x-access-token", accessToken);
        }

        if (method.equals("POST")) {
            RequestBody body = RequestBody.create(JSON, json);
            return builder.post(body).build();
        } else {
            return builder.build();
        }
    }

    public void get(String url, HttpCallback httpCallback) {
        call("GET", url, null, httpCallback);
    }

    /**
     * The json is accepted but not sent, because createRequest attaches a body only for POST.
     */
    public void get(String url, String json, HttpCallback httpCallback) {
        call("GET", url, json, httpCallback);
    }

    public void post(String url, String json, HttpCallback httpCallback) {
        call("POST", url, json, httpCallback);
    }

    /**
     * Logging runs in its own try block, so a failure while rendering the body never stops the
     * request.
     */
    public void send(final Request request, final HttpCallback callback) {

        try {
            logRequest(request);
        } catch (Exception e) {
            Timber.e(e);
        }

        try {
            // Suppose two taps post to the same URL: the second send cancels the first, OkHttp
            // reports that cancellation through onFailure, so its caller gets onFailure(null), and
            // only the second result arrives as success. HttpUrl equality includes the query
            // string, so requests that differ only in query both run.
            if (mCall != null && mCall.request().url().equals(request.url())) {
                logRequest(mCall.request());
                mCall.cancel();
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }

        Call newCall = mClient.newCall(request);
        mCall = newCall;

        if (newCall == null) return;

        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // mCall is cleared only if this call is still the current one, so a late callback
                // from a cancelled call cannot wipe the reference to its replacement.
                if (mCall == call) mCall = null;
                Timber.d("[Error] " + e.getMessage());
                if (callback == null) return;
                callback.onFailure(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (mCall == call) mCall = null;
                if (!response.isSuccessful()) {
                    Timber.d("[Error] " + response.code());

                    try {
                        // The error body can be read only once. A non-JSON body, or one without a
                        // "message" key, throws JSONException and falls back to onFailure(null).
                        String json = response.body().string();
                        if (!Utils.stringIsNullOrEmpty(json)) {
                            JSONObject jsonObject = new JSONObject(json);
                            if (callback == null) return;
                            callback.onFailure(jsonObject.getString("message"));
                        } else {
                            if (callback == null) return;
                            callback.onFailure(null);
                        }
                    } catch (JSONException ex) {
                        Timber.e(ex);
                        if (callback == null) return;
                        callback.onFailure(null);
                    }
                } else {
                    // Success passes the raw body string unparsed, so callers parse it themselves.
                    String json = response.body().string();
                    Timber.d(json);

                    if (callback == null) return;
                    callback.onSuccess(json);
                }
            }
        });
    }

    public void logRequest(Request request) {
        // Does nothing unless Constants.DEBUG is set. The body is serialised into a temporary okio
        // Buffer, which try-with-resources closes. The branches log the URL with body and headers,
        // the URL with headers when there is no body, or the URL with body when headers are
        // absent.
        if (Constants.DEBUG) {
            Headers headers = request.headers();
            RequestBody body = request.body();

            try (Buffer buffer = new Buffer()) {
                if (headers != null && body != null) {
                    body.writeTo(buffer);
                    String message = "URL: " + request.url().toString() + "\tBODY: " + buffer.readUtf8() + "\tHEADER: " + headers.toString();
                    Timber.d(message);
                } else if (body == null) {
                    if (headers != null) {
                        Timber.d("URL: " + request.url().toString() + "\tHEADER: " + headers.toString());
                    } else {
                        Timber.d("URL: " + request.url().toString());
                    }
                } else {
                    body.writeTo(buffer);
                    Timber.d("URL: " + request.url().toString() + "\tBODY: " + buffer.readUtf8());
                }
            } catch (IOException ex) {
                Timber.e(ex);
            } catch (Exception ex) {
                Timber.e(ex);
            }

        }
    }

}
