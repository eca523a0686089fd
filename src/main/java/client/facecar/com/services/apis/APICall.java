/*
 * Wraps the app's backend calls. Each public method builds a URL or a JSON body, hands it to a new
 * OKHttpService (or OKHttpServiceMessage for push messages), and turns the reply string into calls
 * on one of three callback shapes. APIListener receives a Gson-parsed Response, APIInterface
 * receives the raw body, and VivuDataCallback receives a typed value such as a Boolean or a
 * Transaction. One shared instance comes from shareInstance, which also stores the caller's
 * Context in a static field. Dialog and booking lookups read that field later, so shareInstance
 * must run before any method that uses mContext. Methods differ in how they report nulls, empty
 * bodies and failures, so each caller must follow the contract of the method it uses.
 */
package client.facecar.com.services.apis;

import android.app.Activity;
import android.content.Context;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.models.user.Rating;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;

/**
 * Holds no per-request state; each request builds its own service object, so calls do not share
 * anything except the static Context.
 */
public class APICall {
    /**
     * Callback for replies parsed into Response. No method here reads the Response that
     * onAPICallSuccess returns. Several methods (requestCodeLogin, getConfigLogin,
     * searchPromotionCode, apiRequestMoMo) report an empty or unparsable reply as
     * onAPICallSuccess(null) rather than onAPICallFailed.
     */
    public interface APIListener {
        void onAPICallFailed(String message);

        Response onAPICallSuccess(Response res);
    }

    /**
     * Callback that receives the reply body unparsed; only apiDetailManifest uses it.
     */
    public interface APIInterface {
        void onAPICallFailed(String message);

        void onAPICallSuccess(String json);
    }

    /**
     * Created on the first shareInstance call and returned by every later call.
     */
    private static APICall instance;
    /**
     * Every shareInstance call overwrites this field, so callbacks that run later use the Context
     * of the most recent caller. requestCodeLogin and verifySmsCode cast it to Activity to reach
     * runOnUiThread.
     */
    private static Context mContext;

    /**
     * Assigns the Context before the null check, so an instance that already exists also picks up
     * the new Context.
     */
    public static APICall shareInstance(Context context) {
        mContext = context;
        if (null == instance) {
            instance = new APICall();
        }
        return instance;
    }

    public void getReferralInfo(long userId, final APIListener callback) {
        OKHttpService service = new OKHttpService();
        // userId is appended as a plain query parameter; for example, 42 gives the referralInfo
        // URL followed by ?userId=42.
        service.get(API.apis.referralInfo + "?userId=" + userId, new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                if (callback != null) callback.onAPICallFailed(exception);
            }

            @Override
            public void onSuccess(String result) {
                // A non-empty body that parses to a Response goes to onAPICallSuccess. An empty
                // body, or one Gson turns into null, goes to onAPICallFailed(null). Transport
                // failures pass the service's message through unchanged.
                if (!Utils.stringIsNullOrEmpty(result)) {
                    Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        if (response != null) {
                            callback.onAPICallSuccess(response);
                        } else {
                            callback.onAPICallFailed(null);
                        }
                    }
                } else if (callback != null) {
                    callback.onAPICallFailed(null);
                }
            }
        });
    }

    /**
     * Posts phoneNumber and deviceId. A transport failure never reaches the callback; it shows a
     * generic error dialog instead. An empty body or a null parse is delivered as
     * onAPICallSuccess(null), so callers must null-check the Response.
     */
    public void requestCodeLogin(String phone, String deviceId, final APIListener callback) {
        OKHttpService service = new OKHttpService();
        JSONObject j = new JSONObject();
        try {
            j.put("phoneNumber", phone);
            j.put("deviceId", deviceId);
            service.post(API.apis.getSmsCode, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // With no stored Context the failure is silent: no dialog is shown and the
                    // callback is not called.
                    if (null != mContext)
                        ((Activity) mContext).runOnUiThread(() -> Dialog.showNewOKActionDialog(mContext, mContext.getString(R.string.s_err_get_sms_code_title),
                                mContext.getString(R.string.error_message_unknown),
                                mContext.getString(R.string.close),
                                () -> {
                                }));
                }

                @Override
                public void onSuccess(String result) {
                    if (!Utils.stringIsNullOrEmpty(result)) {
                        Response response = new Gson().fromJson(result, Response.class);
                        // The same call is made whether or not the inner null check runs; the
                        // outer condition already requires a non-null callback.
                        if (callback != null && response != null) {
                            if (callback != null) callback.onAPICallSuccess(response);
                        } else if (callback != null) callback.onAPICallSuccess(null);
                    } else if (callback != null) callback.onAPICallSuccess(null);
                }
            });
        } catch (Exception e) {
            // If building or sending the request throws, the error is only logged and the callback
            // is never invoked.
            Timber.e(e);
        }
    }

    /**
     * Posts the SMS session id with the code the user entered. The callback fires only when the
     * body is non-empty and parses to a non-null Response. Other replies and transport failures
     * produce no callback; a failure shows an error dialog on the stored Activity instead.
     */
    public void verifySmsCode(String sessionId, String verifyCode, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("verifyCode", verifyCode);
            j.put("sessionId", sessionId);
            service.post(API.apis.verifySmsCode, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    ((Activity) mContext).runOnUiThread(() -> Dialog.showNewOKDialog(mContext, mContext.getString(R.string.s_err_get_sms_code_title),
                            mContext.getString(R.string.error_message_unknown),
                            mContext.getString(R.string.close),
                            () -> {
                            }));
                }

                @Override
                public void onSuccess(String result) {
                    if (!Utils.stringIsNullOrEmpty(result)) {
                        Response response = new Gson().fromJson(result, Response.class);
                        if (callback != null && response != null)
                            callback.onAPICallSuccess(response);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Delivers every outcome through onAPICallSuccess. A null Response stands for a transport
     * failure, an empty body or a null parse, so null means no config was obtained.
     */
    public void getConfigLogin(final APIListener callback) {
        OKHttpService service = new OKHttpService();
        service.get(API.apis.getConfig, new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                // The failure message is dropped; only the null Response signals that the call
                // failed.
                callback.onAPICallSuccess(null);
            }

            @Override
            public void onSuccess(String result) {
                if (!Utils.stringIsNullOrEmpty(result)) {
                    Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null && response != null) {
                        callback.onAPICallSuccess(response);
                    } else {
                        callback.onAPICallSuccess(null);
                    }
                } else if (callback != null) {
                    callback.onAPICallSuccess(null);
                }
            }
        });

    }

    /**
     * Builds the promotion list query from the booking and the location. Both parts are optional,
     * and either one can open the query string.
     */
    public void apiGetPromotions(BookInfo book, double lat, double lon, final APIListener callback) {
        final OKHttpService service = new OKHttpService();
        String api = API.apis.listPromotion;
        if (book != null) {
            // payment is sent one higher than BookInfo stores it. For example, payment 0 with
            // service S gives listPromotion?service=S&payment=1.
            api = String.format("%s?service=%s&payment=%s", api, book.getServiceId(), (book.getPayment() + 1));
        }

        // A coordinate of exactly 0 on either axis counts as no location and drops both. Without a
        // booking there is no ? yet, so the separator becomes ?. Example: lat 10.5, lon 106.7 and
        // the booking above give ?service=S&payment=1&lat=10.5&lon=106.7.
        if (lat != 0 && lon != 0) {
            api += (api.contains("?") ? "&" : "?") + "lat=" + lat + "&lon=" + lon;
        }

        service.get(api, new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                if (callback != null) callback.onAPICallFailed(exception);
            }

            @Override
            public void onSuccess(String result) {
                // An empty body produces no callback at all, while a null parse is forwarded as a
                // null Response.
                if (!Utils.stringIsNullOrEmpty(result)) {
                    final Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess((response == null) ? null : response);
                    }
                }
            }
        });
    }

    /**
     * Reads the current booking from BookingViewModel through the stored Context. Pickup and
     * destination coordinates are attached when present; with no booking only the code is sent.
     */
    public void apiApplyPromotionCode(String code, final APIListener callback) {
        try {
            final BookInfo book = BookingViewModel.getInstance(mContext).getRealBookInfo();
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("code", code);
            // Each pair is checked on its own and needs both components non-zero. A booking with a
            // pickup but no destination therefore sends only startLat and startLon.
            if (book != null && book.getStartLat() != 0 && book.getStartLon() != 0) {
                j.put("startLat", book.getStartLat());
                j.put("startLon", book.getStartLon());
            }

            if (book != null && book.getEndLat() != 0 && book.getEndLon() != 0) {
                j.put("endLat", book.getEndLat());
                j.put("endLon", book.getEndLon());
            }
            service.post(API.apis.applyPromotionCode, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // A failure whose message is null or empty is dropped without any callback.
                    if (!Utils.stringIsNullOrEmpty(exception) && callback != null)
                        callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    // Only a null body is filtered here. An empty string goes to Gson, which
                    // returns null for it, so no callback follows.
                    if (result != null) {
                        Response response = new Gson().fromJson(result, Response.class);
                        if (response != null && callback != null) {
                            callback.onAPICallSuccess(response);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            // Errors from the booking lookup or from building the body are reported as
            // onAPICallFailed(null).
            if (callback != null) callback.onAPICallFailed(null);
        }
    }

    /**
     * Posts the promotion token with a null callback, so the caller never learns the outcome;
     * build errors are only logged.
     */
    public void apiCancelPromotionCode(String promotionCode) {
        OKHttpService services = new OKHttpService();
        JSONObject j = new JSONObject();
        try {
            j.put("promotionToken", promotionCode);
            services.post(API.apis.cancelpromotionCode, j.toString(), null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Same request as the overload above, but the outcome is reported as a Boolean.
     */
    public void apiCancelPromotionCode(String promotionCode, VivuDataCallback<Boolean> callback) {
        OKHttpService services = new OKHttpService();
        JSONObject j = new JSONObject();
        try {
            j.put("promotionToken", promotionCode);
            services.post(API.apis.cancelpromotionCode, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // A transport failure reports false.
                    callback.onGotData(false);
                }

                @Override
                public void onSuccess(String result) {
                    // Any reply, whatever its body, reports true.
                    callback.onGotData(true);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            // An exception while building the request reports true, the same value as success.
            callback.onGotData(true);
        }
    }

    /**
     * Posts the PIN as the only field.
     */
    public void apiSetPin(String pin, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("pin", pin);
            service.post(API.apis.setPin, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    // There is no empty-body check here, so an empty reply reaches the callback as
                    // a null Response.
                    final Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(response);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                // Build errors report an empty message rather than null and are not logged.
                callback.onAPICallFailed("");
            }
        }
    }

    /**
     * The requestCode argument is sent as the phone field.
     */
    public void apiChangeUser(String requestCode, final APIListener callback) {
        OKHttpService service = new OKHttpService();
        JSONObject j = new JSONObject();
        try {
            j.put("phone", requestCode);
            service.post(API.apis.changeuser, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    if (callback != null) callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    Response response = new Gson().fromJson(result, Response.class);
                    // The parsed reply, which may be null for an empty body, is forwarded without
                    // a check.
                    if (callback != null) callback.onAPICallSuccess(response);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            if (callback != null) callback.onAPICallFailed("");
        }
    }

    /**
     * restaurantId is sent as pin and userId as paymentId, with paymentType fixed at 2.
     */
    public void apiUpdatePaymentId(String restaurantId, String userId, final APIListener callback) {
        OKHttpService service = new OKHttpService();
        JSONObject j = new JSONObject();
        try {
            j.put("pin", restaurantId);
            j.put("paymentId", userId);
            j.put("paymentType", 2);
            service.post(API.apis.updatePaymentId, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    Response response = new Gson().fromJson(result, Response.class);
                    callback.onAPICallSuccess(response);
                }
            });
        } catch (Exception e) {
            callback.onAPICallFailed("");
            Timber.e(e);
        }
    }

    /**
     * The caller gets the raw body and does its own parsing.
     */
    public void apiDetailManifest(int trackingId, final APIInterface callback) {
        OKHttpService service = new OKHttpService();

        try {
            // trackingId fills the id query parameter; for example, 42 gives
            // getDetailManifest?id=42.
            service.get(String.format("%s?id=%s", API.apis.getDetailManifest, trackingId), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    if (callback != null) {
                        callback.onAPICallFailed(exception);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    if (callback != null) {
                        callback.onAPICallSuccess(result);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) callback.onAPICallFailed("");
            Timber.e(e);
        }
    }

    /**
     * Posts the rating with a null callback, so results are not observed and errors are only
     * logged.
     */
    public void apiRatingDriver(Rating r) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            // Copies six Rating fields. org.json's put removes the key when the value is null, so
            // a null field is left out of the body.
            j.put("driverId", r.driverId);
            j.put("rating", r.rating);
            j.put("referId", r.referId);
            j.put("referCode", r.referCode);
            j.put("detail", r.detail);
            j.put("tripType", r.tripType);
            service.post(API.apis.ratingDriver, j.toString(), null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Builds a push payload and sends it through OKHttpServiceMessage, which is built with the
     * stored Context. The payload has a notification part (body, title, optional sound) and a data
     * part (type, with refer_id fixed at 0). It is addressed to the to argument with high
     * priority. Success is never reported; only failures reach the callback.
     */
    public void apiPushMessage(int type, String title, String message, String to, final APIListener callback) {
        OKHttpServiceMessage service = new OKHttpServiceMessage(mContext);
        JSONObject j = new JSONObject();
        try {
            JSONObject n = new JSONObject();
            n.put("body", message);
            n.put("title", title);

            // Only new-booking pushes carry the custom sound name; other types use the default
            // sound.
            if (type == Constants.PushType.PushTypeNewBooking) {
                n.put("sound", "tripbook.mp3");
            }
            JSONObject data = new JSONObject();
            data.put("type", type);
            // refer_id is always 0 here, whatever the type.
            data.put("refer_id", 0);
            j.put("to", to);
            j.put("priority", "high");
            j.put("notification", n);
            j.put("data", data);
            service.callPushMessage(API.apis.pushtMessage, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    if (callback != null) callback.onAPICallFailed(exception);
                }

                // The body is ignored, so callers cannot tell when delivery succeeded.
                @Override
                public void onSuccess(String result) {
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            if (callback != null) callback.onAPICallFailed("");
        }
    }

    /**
     * restaurantId is sent as id and userId as driverId.
     */
    public void apiRemoveFavorite(long restaurantId, long userId, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("id", restaurantId);
            j.put("driverId", userId);
            service.post(API.apis.removeFavorite, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    if (callback != null) callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    Response res = new Gson().fromJson(result, Response.class);
                    // The parsed reply is forwarded unchecked, so an empty body arrives as null.
                    if (callback != null) callback.onAPICallSuccess(res);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            if (callback != null) callback.onAPICallFailed(null);
        }
    }

    /**
     * The single id argument is sent under the key driverId.
     */
    public void apiAddToFavorite(final long restaurantId, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("driverId", restaurantId);
            service.post(API.apis.addFavorite, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    if (callback != null) callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    Response res = new Gson().fromJson(result, Response.class);
                    if (callback != null) callback.onAPICallSuccess(res);
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            if (callback != null) callback.onAPICallFailed(null);
        }
    }

    /**
     * driverId is sent under the key userId. The reply's data flag becomes the Boolean result.
     */
    public void apiAddToBlackList(final long driverId, VivuDataCallback<Boolean> callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("userId", driverId);
            service.post(API.apis.addBlackList, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // A transport failure reports false, the same value a server refusal would
                    // give.
                    callback.onGotData(false);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        if (!Utils.stringIsNullOrEmpty(result)) {
                            JSONObject jResult = new JSONObject(result);
                            // The "data" field must be a JSON boolean. If it is missing or has
                            // another type, the JSONException is logged and false is reported.
                            callback.onGotData(jResult.getBoolean("data"));
                        } else {
                            callback.onGotData(false);
                        }
                    } catch (JSONException e) {
                        Timber.e(e);
                        callback.onGotData(false);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            // Only a failure to build the request reaches onGotDataFailed. HTTP failures and an
            // unreadable body report false instead.
            callback.onGotDataFailed(e);
        }
    }

    /**
     * Same body shape as apiAddToBlackList, posted to the remove endpoint.
     */
    public void apiRemoveFromBlackList(long driverId, VivuDataCallback<Boolean> callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("userId", driverId);
            service.post(API.apis.removeBlackList, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // A transport failure reports false.
                    callback.onGotData(false);
                }

                @Override
                public void onSuccess(String result) {
                    try {

                        // As in apiAddToBlackList, an empty or unreadable body reports false. An
                        // exception while building the request ends without a callback.
                        if (!Utils.stringIsNullOrEmpty(result)) {
                            JSONObject jResult = new JSONObject(result);
                            callback.onGotData(jResult.getBoolean("data"));
                        } else {
                            callback.onGotData(false);
                        }

                    } catch (Exception e) {
                        Timber.e(e);
                        callback.onGotData(false);
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * transactionId fills the id query parameter. The callback receives a Transaction, or null for
     * any failure.
     */
    public void getInvoiceDetail(String transactionId, VivuDataCallback<Transaction> callback) {
        try {
            String url = String.format("%s?id=%s", API.apis.getDetailTransaction, transactionId);
            OKHttpService service = new OKHttpService();
            service.get(url, new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onGotData(null);
                }

                @Override
                public void onSuccess(String result) {
                    try {
                        // An empty body parses to null, so reading response.data throws. The catch
                        // turns that into onGotData(null).
                        Response response = new Gson().fromJson(result, Response.class);
                        // Round-trips response.data through Gson: it is written back to JSON text
                        // and re-read as a Transaction.
                        String json = new Gson().toJson(response.data);
                        Transaction tran = new Gson().fromJson(json, Transaction.class);
                        callback.onGotData(tran);
                    } catch (Exception e) {
                        Timber.e(e);
                        callback.onGotData(null);
                    }
                }
            });
        } catch (Exception e) {
            // Request-building errors are only logged, with no callback.
            Timber.e(e);
        }
    }

    /**
     * Posts an empty JSON object and reports true whether the call succeeds or fails, so the
     * Boolean never distinguishes the outcomes.
     */
    public void logoutSession(VivuDataCallback<Boolean> callback) {
        OKHttpService service = new OKHttpService();
        service.post(API.apis.logout, new JSONObject().toString(), new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                callback.onGotData(true);
            }

            @Override
            public void onSuccess(String result) {
                callback.onGotData(true);
            }
        });
    }

    public void apiCheckTransferCash(APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            // String.format with no arguments leaves the URL unchanged as long as it holds no
            // format specifiers.
            service.get(String.format(API.apis.checkTransferCash), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // Unlike onSuccess, this path calls the callback without a null check.
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    // The body is parsed without an empty check; a null Response means an empty
                    // reply.
                    Response object = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(object);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) callback.onAPICallFailed("");
        }
    }

    public void apiGetBalance(APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            // Same URL handling as apiCheckTransferCash.
            service.get(String.format(API.apis.getBalance), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    Response object = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(object);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) callback.onAPICallFailed("");
        }
    }

    // Lists transactions in the window of Constants.limitDays ending at the given time
    public void apiGetListTransaction(long end, int page, int size, int key, final APIListener callback) {
        // For end 5000, page 0, size 10 and key 1, the query is from=(5000 minus
        // limitDays)&to=5000&page=0&size=10&balanceType=1. end and limitDays must therefore be in
        // the same unit.
        String url = String.format("%s?from=%s&to=%s&page=%d&size=%s&balanceType=%s", API.apis.getListTransaction, end - Constants.limitDays, end, page, size, key);
        OKHttpService service = new OKHttpService();
        service.get(url, new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                callback.onAPICallFailed(exception);
            }

            @Override
            public void onSuccess(String result) {
                // The reply is parsed without an empty check; an empty body arrives as a null
                // Response.
                Response response = new Gson().fromJson(result, Response.class);
                callback.onAPICallSuccess(response);
            }
        });
    }

    /**
     * Uses a page size of 10.
     */
    public void apiGetListTransaction(long end, int page, int key, APIListener callback) {
        apiGetListTransaction(end, page, 10, key, callback);
    }

    /**
     * Fetches either every service or one group's services, depending on key.
     */
    public void apiGetGroupServices(final String key, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            // An empty key selects the full list. Otherwise key is formatted into
            // getServicesByGroup, which needs a format specifier for key to appear. A null key
            // throws inside the try and is reported as onAPICallFailed("").
            service.get(key.isEmpty() ? API.apis.getServices : String.format(API.apis.getServicesByGroup, key), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(response);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) callback.onAPICallFailed("");
        }
    }

    /**
     * Looks up a code without applying it. A failure shows a dialog with the failure message, and
     * onAPICallSuccess(null) runs only when the dialog's action fires. An empty body produces no
     * callback.
     */
    public void searchPromotionCode(String code, final APIListener callback) {
        OKHttpService service = new OKHttpService();
        service.get(String.format("%s?code=%s", API.apis.searchPromotionCode, code), new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                Dialog.showNewOKActionDialog(mContext, mContext.getString(R.string.common_notification), exception, mContext.getString(R.string.close), () -> callback.onAPICallSuccess(null));
            }

            @Override
            public void onSuccess(String result) {
                if (!Utils.stringIsNullOrEmpty(result)) {
                    // A non-empty body that parses to null is reported as onAPICallSuccess(null),
                    // not as a failure.
                    Response response = new Gson().fromJson(result, Response.class);
                    if (response != null && callback != null) {
                        if (callback != null) {
                            callback.onAPICallSuccess(response);
                        }
                    } else if (callback != null) {
                        callback.onAPICallSuccess(null);
                    }
                }
            }
        });
    }

    /**
     * Loads top-up configuration. onAPICallSuccess only ever receives a non-null Response.
     */
    public void apiGetTopUpInfo(APIListener callback) {
        OKHttpService service = new OKHttpService();
        service.get(API.apis.getConfigTopup, new OKHttpService.HttpCallback() {
            @Override
            public void onFailure(String exception) {
                callback.onAPICallFailed(exception);
            }

            @Override
            public void onSuccess(String result) {
                if (!Utils.stringIsNullOrEmpty(result)) {
                    // An empty body and a null parse both become onAPICallFailed(null).
                    Response response = new Gson().fromJson(result, Response.class);
                    if (response != null) {
                        if (callback != null) {
                            callback.onAPICallSuccess(response);
                        }
                    } else {
                        if (callback != null) {
                            callback.onAPICallFailed(null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onAPICallFailed(null);
                    }
                }
            }
        });
    }

    /**
     * payType is sent as appid, phone as customerNumber and billCode as transId, along with the
     * amount, appData and description.
     */
    public void apiRequestMoMo(int payType, long amount, String appData, String phone, String description, String billCode, APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject json = new JSONObject();
            json.put("appid", payType);
            json.put("amount", amount);
            json.put("appData", appData);
            json.put("customerNumber", phone);
            json.put("description", description);
            json.put("transId", billCode);
            service.post(API.apis.topUpMomo, json.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    // The failure message is dropped: null is always passed.
                    callback.onAPICallFailed(null);
                }

                @Override
                public void onSuccess(String result) {
                    // An empty body is delivered as onAPICallSuccess(null) rather than as a
                    // failure.
                    if (!Utils.stringIsNullOrEmpty(result)) {
                        Response response = new Gson().fromJson(result, Response.class);
                        callback.onAPICallSuccess(response);
                    } else {
                        callback.onAPICallSuccess(null);
                    }
                }
            });
        } catch (Exception e) {
            // Build errors are only logged; the callback is not called.
            Timber.e(e);
        }
    }

    /**
     * Never passes null to onAPICallFailed: a null failure message becomes an empty string, and an
     * empty body is reported as a failure with an empty string.
     */
    public void apiRequestZaloPay(int payType, long amount, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject json = new JSONObject();
            json.put("appid", payType);
            json.put("amount", amount);
            service.post(API.apis.requestPaymentZaloPay, json.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed((exception == null) ? "" : exception);
                }

                @Override
                public void onSuccess(String result) {
                    if (!Utils.stringIsNullOrEmpty(result)) {
                        Response response = new Gson().fromJson(result, Response.class);
                        callback.onAPICallSuccess(response);
                    } else {
                        callback.onAPICallFailed("");
                    }
                }
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Reads the valid flag from the reply's data object. A transport failure goes to
     * onGotDataFailed with the service message wrapped in an Exception. A reply without a readable
     * valid flag falls through to onGotData(false).
     */
    public void checkReferralCode(String refeCode, final VivuDataCallback<Boolean> dataCallback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject j = new JSONObject();
            j.put("referralCode", refeCode);
            service.post(API.apis.checkReferralCode, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    dataCallback.onGotDataFailed(new Exception(exception));
                }

                @Override
                public void onSuccess(String result) {
                    if (!Utils.stringIsNullOrEmpty(result)) {
                        Response response = new Gson().fromJson(result, Response.class);
                        try {
                            // Converts the Gson-typed data back to JSON text so org.json can read
                            // the valid field from it.
                            String json = new Gson().toJson(response.data);
                            JSONObject data = new JSONObject(json);
                            Boolean valiad = data.getBoolean("valid");
                            if (valiad != null && dataCallback != null) {
                                dataCallback.onGotData(valiad);
                                // Returning here skips the fallback false below, so each reply
                                // produces exactly one callback.
                                return;
                            }

                        } catch (JSONException e) {
                            // A missing or non-boolean valid field is logged, and the method falls
                            // through to report false.
                            Timber.e(e);
                        }
                    }

                    if (dataCallback != null) dataCallback.onGotData(false);
                }
            });
        } catch (Exception e) {
            // Build errors are only logged; the callback is not called.
            Timber.e(e);
        }

    }

    /**
     * Posts the referral code together with the event id.
     */
    public void apiPostReferralCode(String code, int eventId, APIListener callback) {
        OKHttpService service = new OKHttpService();
        JSONObject j = new JSONObject();
        try {
            j.put("code", code);
            j.put("eventId", eventId);
            service.post(API.apis.postReferalcode, j.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    // The reply is parsed without an empty check; an empty body arrives as a null
                    // Response.
                    Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(response);
                    }
                }
            });
        } catch (JSONException e) {
            if (callback != null) {
                callback.onAPICallFailed("");
            }
            Timber.e(e);
        }
    }

    /**
     * Posts an empty JSON object, {}, and forwards the parsed reply.
     */
    public void apiResetPin(APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject json = new JSONObject();
            service.post(API.apis.resetPin, json.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    final Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(response);
                    }
                }
            });
        } catch (Exception e) {
            // Build errors report an empty message and are not logged.
            if (callback != null) {
                callback.onAPICallFailed("");
            }
        }
    }

    /**
     * Posts the new PIN with whichever of the reset token and old PIN were supplied.
     */
    public void apiChangePin(String oldPIN, String otp, String newPassword1, final APIListener callback) {
        try {
            OKHttpService service = new OKHttpService();
            JSONObject json = new JSONObject();
            json.put("newPin", newPassword1);
            // newPin is always sent. resetToken and oldPin are added only when non-empty, so
            // either one or both may be left empty to omit that field.
            if (!Utils.stringIsNullOrEmpty(otp)) json.put("resetToken", otp);
            if (!Utils.stringIsNullOrEmpty(oldPIN)) json.put("oldPin", oldPIN);
            service.post(API.apis.changePin, json.toString(), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    if (callback != null) {
                        callback.onAPICallFailed(exception);
                    }
                }

                @Override
                public void onSuccess(String result) {
                    final Response response = new Gson().fromJson(result, Response.class);
                    if (callback != null) {
                        callback.onAPICallSuccess(response);
                    }
                }
            });
        } catch (Exception e) {
            if (callback != null) {
                callback.onAPICallFailed("");
            }
        }
    }

    /**
     * Looks up a user by phone number and forwards the parsed reply.
     */
    public void apiCheckInforUser(String phoneNumber, APIListener callback) {
        OKHttpService service = new OKHttpService();
        try {
            // The number is URL-encoded as UTF-8 so that characters such as + survive in the
            // query; for example, +123 becomes %2B123. A null number throws inside the try and is
            // reported as onAPICallFailed("").
            service.get(API.apis.checkInforUser + "?phoneNumber=" + URLEncoder.encode(phoneNumber, "UTF-8"), new OKHttpService.HttpCallback() {
                @Override
                public void onFailure(String exception) {
                    callback.onAPICallFailed(exception);
                }

                @Override
                public void onSuccess(String result) {
                    // The reply is parsed without an empty check; an empty body arrives as a null
                    // Response.
                    final Response response = new Gson().fromJson(result, Response.class);
                    callback.onAPICallSuccess(response);
                }
            });
        } catch (Exception e) {
            callback.onAPICallFailed("");
            Timber.e(e);
        }
    }

}
