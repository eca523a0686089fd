/*
 * Fetches a customer's referral info through APICall, turns the response data into a Referral and
 * reports the result through a VivuDataCallback. One shared instance is kept. Each getInsance call
 * replaces the static context that getReferralInfo later passes to APICall.
 */
package client.facecar.com.ui.referral;

import android.content.Context;

import client.facecar.com.models.Referral;
import client.facecar.com.models.Response;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.VivuDataCallback;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ReferralViewModel {

    private static Context mContext;
    private static ReferralViewModel instance;

    public static ReferralViewModel getInsance(Context context) {
        mContext = context;
        if (instance == null) {
            instance = new ReferralViewModel();
        }
        return instance;
    }

    public void getReferralInfo(long customerId, VivuDataCallback<Referral> callback) {
        // Every failure path reports the same ReferralInvaildException message, so callers cannot
        // tell them apart. The paths are a failed call, an unsuccessful response, a JSON error and
        // a null result.
        APICall.shareInstance(mContext).getReferralInfo(customerId, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String message) {
                callback.onGotDataFailed(new Exception("ReferralInvaildException"));
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null && response.isSuccess()) {
                    try {
                        Gson gson = new Gson();
                        // response.data is serialized to JSON and parsed as a JSONObject first;
                        // data that is not a JSON object throws JSONException and is reported as a
                        // failure before Gson builds the Referral.
                        String json = gson.toJson(response.data);
                        JSONObject data = new JSONObject(json);
                        Referral referal = gson.fromJson(data.toString(), Referral.class);
                        if (referal != null)
                            callback.onGotData(referal);
                        else
                            callback.onGotDataFailed(new Exception("ReferralInvaildException"));
                    } catch (JSONException e) {
                        Timber.e(e);
                        callback.onGotDataFailed(new Exception("ReferralInvaildException"));
                    }
                } else {
                    callback.onGotDataFailed(new Exception("ReferralInvaildException"));
                }
                // The Response returned to APICall is always null.
                return null;
            }
        });
    }
}
