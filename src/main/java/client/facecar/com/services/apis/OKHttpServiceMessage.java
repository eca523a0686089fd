/*
 * Posts a JSON payload to an external push-message URL, authorised by a server key from
 * UserDataService instead of the app's access token. It reuses the parent's client, JSON media
 * type, logRequest and static mCall slot. It builds its request directly, without the connectivity
 * check, token fetch or app headers that call and createRequest add. Because mCall is shared with
 * OKHttpService, a push to a URL identical to an in-flight backend call cancels that call, and the
 * reverse also holds.
 */
package client.facecar.com.services.apis;

import android.app.Activity;
import android.content.Context;

import client.facecar.com.services.UserDataService;
import client.facecar.com.utils.Utils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class OKHttpServiceMessage extends OKHttpService {

    /**
     * Context supplied to this instance's constructor.
     */
    private Context mContext;

    /**
     * The implicit super() builds the OkHttp client before the context is stored.
     */
    public OKHttpServiceMessage(Context context) {
        mContext = context;
    }

    public void callPushMessage(String url, String json, final HttpCallback callback) {

        // When the context is not an Activity, such as an application or service context, this
        // returns without invoking the callback, so the caller receives no result at all.
        if (!(mContext instanceof Activity)) return;

        final RequestBody body = RequestBody.create(JSON, json);

        final Request request = new Request.Builder()
                .url(url)
                .post(body)
                .addHeader("Authorization", UserDataService.shareInstance().getKeyServer(mContext))
                .addHeader("Content-Type", "application/json")
                .build();

        logRequest(request);

        // The static slot is read once into a local, so the URL check and the cancel act on the
        // same call.
        final Call previousCall = mCall;
        if (previousCall != null && previousCall.request().url().equals(request.url())) {
            Timber.d("cancel request ======================= ");
            logRequest(previousCall.request());
            previousCall.cancel();
        }

        final Call newCall = mClient.newCall(request);
        mCall = newCall;
        // The callback is invoked without null checks, so callers must always supply one.
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                if (mCall == call) mCall = null;
                Timber.d("Debug", request.toString());
                callback.onFailure(null);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (mCall == call) mCall = null;

                if (!response.isSuccessful()) {
                    Timber.d("[Error] " + response.code());

                    try {
                        String json = response.body().string();
                        if (!Utils.stringIsNullOrEmpty(json)) {
                            JSONObject jsonObject = new JSONObject(json);
                            callback.onFailure(jsonObject.getString("message"));
                        } else {
                            callback.onFailure(null);
                        }
                    } catch (JSONException ex) {
                        Timber.e(ex);
                        callback.onFailure(null);
                    }
                } else {
                    String json = response.body().string();
                    Timber.d(json);

                    // A 2xx response counts as success only if its body parses as a JSON object; a
                    // plain-text body such as "ok" is reported through onFailure(null).
                    try {
                        // validate that the response is JSON before reporting success
                        new JSONObject(json);
                        callback.onSuccess(json);
                    } catch (JSONException ex) {
                        callback.onFailure(null);
                        Timber.e(ex);
                    }
                }
            }
        });
    }
}
