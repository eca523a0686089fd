/*
 * Keeps the rider's local state on the device and decides whether a booking may be paid from the
 * wallet. Most methods read or write keys in one SharedPreferences file named by CACHE_KEY, while
 * the user record and app config go through PrefsUtils. isAllowBookWithVatoPay fetches the wallet
 * balance, stores it in WalletViewModel.cash and VATOApp.clientCreditAmount, and compares it with
 * the trip price after promotions. It reports the outcome through OnGetBookPaymentData, and when
 * the balance is short it calls showOptionToBook to let the user choose by dialog.
 * checkUserAvailable and getAuthToken turn asynchronous results into listener callbacks.
 */
package client.facecar.com.services;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import client.facecar.com.R;
import client.facecar.com.VATOApp;
import client.facecar.com.models.Response;
import client.facecar.com.models.master.FareModifier;
import client.facecar.com.models.user.UserAvailable;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.fare.FareService;
import client.facecar.com.services.firebase.FirebaseService;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.services.promotion.PromotionService;
import client.facecar.com.ui.booking.BookingViewModel;
import client.facecar.com.ui.wallet.WalletViewModel;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.data.models.booking.FareModel;
import vn.solbetor.androidx.data.models.booking.Payment;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.GoogleService;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.config.AppLinkConfig;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.libs.timezone.TimeUtils;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

public class UserDataService {

    /**
     * Shared instance; it is created on the first call to shareInstance and then reused.
     */
    private static UserDataService instance;
    /**
     * Read only by getAllowNapas, where it is matched against each link config's type.
     */
    private long viewDeposit;

    /**
     * Creates the instance lazily on first use; later calls return that same object, so field
     * state persists across callers.
     */
    public static UserDataService shareInstance() {
        if (instance == null) {
            instance = new UserDataService();
        }
        return instance;
    }

    /**
     * Runs when the wallet cannot cover the trip. If no AppConfig is stored, no dialog appears and
     * no callback fires, so the caller receives nothing.
     */
    final void showOptionToBook(Context context, OnGetBookPaymentData paymentCallback) {
        AppConfig appConfig = PrefsUtils.self().getAppConfig();
        if (appConfig != null) {
            AppLinkConfig appLinkConfig = this.getAllowNapas(appConfig);
            // A matching active link config leads to a two-button dialog: OK reports cash and No
            // reports VATOPay. Without one, the user sees a single-button dialog that can only
            // choose cash.
            if (appLinkConfig != null) {
                Dialog.showDialogConfirmHorizontal(context.getString(R.string.book_err_vatopay_title),
                        context.getString(R.string.book_err_vatopay_desc), context.getString(R.string.s_button), context, new Dialog.OnDialogConfirm() {
                            @Override
                            public void onOkCallback() {
                                paymentCallback.onReceiveDataChooseCash();
                            }

                            @Override
                            public void onNoCallback() {
                                paymentCallback.onReceiveDataChooseVATOPay();
                            }
                        });
            } else {
                Dialog.showNewOKDialog(context, context.getString(R.string.book_err_vatopay_title),
                        context.getString(R.string.s_notifi_not_enough_cash),
                        context.getString(R.string.s_payment_cash),
                        () -> {
                            if (paymentCallback != null) {
                                paymentCallback.onReceiveDataChooseCash();
                            }
                        });
            }

        }
    }

    /**
     * Receives the result of getAuthToken: either a token (possibly null) or a failure message.
     */
    public interface OnGetAuthToken {
        void onGetAuthToken(String token);

        void onGetAuthFailed(String msg);
    }

    /**
     * Receives the outcome of the wallet check. onReceiveDataDismissLoading comes first on every
     * path of isAllowBookWithVatoPay, followed by exactly one of allow, cash or VATOPay.
     */
    public interface OnGetBookPaymentData {
        void onReceiveDataDismissLoading();

        void onReceiveDataAllowBook();

        void onReceiveDataChooseCash();

        void onReceiveDataChooseVATOPay();
    }

    /**
     * Name of the SharedPreferences file that every local read and write in this class uses.
     */
    private static final String CACHE_KEY = "facecar-client-4.2.1-02";

    /**
     * Looks up a phone number and reports the matching firebaseId, or null when the account has
     * none. The context must be an Activity because the success path casts it to post work to the
     * UI thread.
     */
    public void checkUserAvailable(Context context, String phone, VivuDataCallback<String> listener) {
        APICall.shareInstance(context).apiCheckInforUser(phone, new APICall.APIListener() {
            @Override
            public Response onAPICallSuccess(Response object) {
                ((Activity) context).runOnUiThread(() -> {
                    if (object.isSuccess()) {
                        Object response = object.data;
                        try {
                            // Round-trips the untyped data through Gson so that its fields can be
                            // read with JSONObject. Missing or null fields become empty strings.
                            JSONObject o = new JSONObject(new Gson().toJson(response));
                            UserAvailable user = new UserAvailable(o.isNull("firebaseId") ? "" : o.getString("firebaseId"),
                                    o.isNull("fullName") ? "" : o.getString("fullName"),
                                    o.isNull("avatar") ? "" : o.getString("avatar"));
                            if (!Utils.stringIsNullOrEmpty(user.firebaseId)) {
                                listener.onGotData(user.firebaseId);
                                return;
                            }
                            listener.onGotData(null);
                            return;
                        } catch (JSONException e) {
                            Timber.e(e);
                        }
                    } else if (!Utils.stringIsNullOrEmpty(object.errorCode)) {
                        listener.onGotDataFailed(new Exception(object.errorCode));
                        return;
                    }
                    listener.onGotData(null);
                });
                return object;
            }

            @Override
            public void onAPICallFailed(String error) {
                listener.onGotDataFailed(new Exception(error));
            }
        });
    }

    /**
     * Stores false under the book code instead of removing it. existCurrentRating only tests for
     * presence, so a cleared code still counts as existing.
     */
    public void clearCurrentRating(Context context, String bookCode) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(bookCode, false);
        editor.apply();
    }

    public void clearLastPayment(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
        editor.remove("current-payment");
        editor.apply();
    }

    /**
     * Returns true when any value is stored under the key, whether it is true or false.
     */
    public Boolean existCurrentRating(Context context, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                CACHE_KEY, 0);
        return sharedPref.contains(key);
    }

    /**
     * Returns the first non-null, active link config whose type equals viewDeposit. If the config
     * or its list is null or empty, if nothing matches, or if the loop throws, it returns null.
     */
    public AppLinkConfig getAllowNapas(AppConfig appConfig) {
        AppLinkConfig appLinkConfig = null;
        try {
            boolean flag = appConfig == null;
            boolean flag2 = (appConfig == null) || (appConfig.app_link_configure == null) || (appConfig.app_link_configure.size() == 0);
            if (flag || flag2) {
                return appLinkConfig;
            }
            for (AppLinkConfig config : appConfig.app_link_configure) {
                if (config == null) {
                    continue;
                }
                if ((config.active) && (config.type == viewDeposit)) {
                    appLinkConfig = config;
                    break;
                }
            }
            return appLinkConfig;
        } catch (Exception e) {
            return appLinkConfig;
        }
    }

    /**
     * An empty token is reported as a failure with a fixed user-facing message. A null token is
     * passed to onGetAuthToken unchanged, so handlers must accept null.
     */
    public void getAuthToken(OnGetAuthToken tokenHandler) {
        GoogleService.getIdTokenAsync(token -> {
            if (token == null) {
                token = null;
            } else if (token.isEmpty()) {
                tokenHandler.onGetAuthFailed("Kết nối mạng có vấn đề. Hãy kiểm tra và thử lại!");
                return;
            }
            tokenHandler.onGetAuthToken(token);
        });
    }

    /**
     * Returns 0 when no count has been saved with saveCountBookOneTouch.
     */
    public int getCountBookOneTouch(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);

        return preferences.getInt("count-one-touch", 0);
    }

    /**
     * Passes through only the stored methods 0 and 1. Any other value, or no stored user, yields
     * 0.
     */
    public int getDefaultPayment() {
        Client userInfo = getUser();
        if (userInfo != null) {
            if (userInfo.paymentMethod == 0 || userInfo.paymentMethod == 1) {
                return userInfo.paymentMethod;
            }
        }
        return 0;
    }

    /**
     * Prefers the key cached by saveKeyServerToLocal and falls back to FirebaseService when it is
     * empty. The fallback value is not written back here.
     */
    public String getKeyServer(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
        String key = preferences.getString("key-push-server", "");
        if (Utils.stringIsNullOrEmpty(key)) {
            key = FirebaseService.shareInstance().getKeyServer(context);
        }
        return key;
    }

    public String getLastAppVersion(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
            return preferences.getString("app-version", "");
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    /**
     * Reads the JSON that saveLastPayment wrote under "current-payment". Parse failures are logged
     * and yield null.
     */
    @Nullable
    public Payment getLastPayment(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
            String payment = preferences.getString("current-payment", "");
            Gson gson = new Gson();
            return gson.fromJson(payment, Payment.class);
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Timestamp written by saveLastShowSlide, or 0 if it was never saved.
     */
    public long getLastTimeShowSlide(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
        return preferences.getLong("time-open", 0);
    }

    public Client getUser() {
        return PrefsUtils.self().getClientUserInfo();
    }

    /**
     * Buckets a phone number by its hash modulo 10. For example, a hash of 1234567 gives "7". A
     * null phone throws.
     */
    public String getUserGroup(String phone) {
        int hashValue = Math.abs(phone.hashCode()) % 10;
        return String.valueOf(hashValue);
    }

    /**
     * Decides how a booking can be paid. Failures, a non-success response, or a response without a
     * numeric "credit" all end in cash. Exceptions thrown while starting the call are caught at
     * the end and handled the same way.
     */
    public void isAllowBookWithVatoPay(Context context, BookInfo bookInfo, @Nullable FareModifier fareModifier, OnGetBookPaymentData paymentCallback) {
        try {
            APICall.shareInstance(context).apiGetBalance(new APICall.APIListener() {
                @Override
                public void onAPICallFailed(String error) {
                    Utils.runOnUiThread(() -> {
                        paymentCallback.onReceiveDataDismissLoading();
                        paymentCallback.onReceiveDataChooseCash();
                    });
                }

                @Override
                public Response onAPICallSuccess(Response object) {
                    Utils.runOnUiThread(() -> {
                        paymentCallback.onReceiveDataDismissLoading();
                        if (object.isSuccess()) {
                            try {
                                JSONObject o = new JSONObject(new Gson().toJson(object.data));
                                // Both statics receive the same credit value, so other screens can
                                // read the balance without a second request.
                                WalletViewModel.cash = o.getLong("credit");
                                AppConfig config = PrefsUtils.self().getAppConfig();
                                // A missing config, or a configured minimum of 0, falls back to
                                // 30000.
                                long minCreditWalletBalance = (config != null && config.booking_configure != null && config.booking_configure.min_credit_wallet_balance != 0L) ?
                                        config.booking_configure.min_credit_wallet_balance : 30000L;
                                VATOApp.clientCreditAmount = o.getLong("credit");
                                Long[] fareSummary = FareService.applyFareModifier(bookInfo.getPrice(), 0L, fareModifier);
                                // The promotion is sized against the higher of the modified fare
                                // and the list price, the same base the non-taxi branch uses
                                // below.
                                long finalPromotionValue = PromotionService.getFinalPromotionValue(context, Math.max(fareSummary[0], bookInfo.getPrice()));
                                if (BookingViewModel.getInstance(context).isTripTaxi()) {
                                    // Taxi trips are priced asynchronously from the second
                                    // FareModel in the pair. A null pair ends in
                                    // onReceiveDataChooseCash.
                                    BookingViewModel.getInstance(context).getPriceForTaxiService(bookInfo.getServiceId(), new VivuDataCallback<Pair<FareModel, FareModel>>() {
                                        @Override
                                        public void onGotData(Pair<FareModel, FareModel> data) {
                                            super.onGotData(data);
                                            if (data == null) {
                                                paymentCallback.onReceiveDataChooseCash();
                                                return;
                                            }
                                            // Priority show high fare to user
                                            long totalPricePromotion = Math.max(data.second.getOrigin_fare(), data.second.getTotal_fare());
                                            // Example: a pair whose second fare has origin 120000
                                            // and total 100000, with a 20000 promotion and a 5000
                                            // addition, gives 105000 to compare with the wallet.
                                            totalPricePromotion -= finalPromotionValue;
                                            totalPricePromotion += bookInfo.getAdditionPrice();
                                            if (WalletViewModel.cash < totalPricePromotion) {
                                                showOptionToBook(context, paymentCallback);
                                            } else {
                                                paymentCallback.onReceiveDataAllowBook();
                                            }
                                        }
                                    });
                                } else {
                                    // Example: price 100000, modified fare 90000, promotion 20000
                                    // and addition 5000 give 85000. A balance of 80000 then leads
                                    // to showOptionToBook.
                                    long totalPricePromotion = Math.max(fareSummary[0], bookInfo.getPrice());
                                    totalPricePromotion -= finalPromotionValue;
                                    totalPricePromotion += bookInfo.getAdditionPrice();

                                    // For trip type 20, the computed price is ignored and the
                                    // balance only has to reach minCreditWalletBalance.
                                    if (bookInfo.getTripType() == 20L) {
                                        if (WalletViewModel.cash < minCreditWalletBalance) {
                                            showOptionToBook(context, paymentCallback);
                                        } else
                                            paymentCallback.onReceiveDataAllowBook();
                                    } else {
                                        if (WalletViewModel.cash < totalPricePromotion) {
                                            showOptionToBook(context, paymentCallback);
                                        } else {
                                            paymentCallback.onReceiveDataAllowBook();
                                        }
                                    }
                                }
                                // Skips the cash fallback below once a branch has produced its own
                                // outcome.
                                return;
                            } catch (JSONException e) {
                                Timber.e(e);
                            }
                        }
                        paymentCallback.onReceiveDataChooseCash();
                    });
                    return object;
                }
            });
        } catch (Exception e) {
            Timber.e(e);
            Utils.runOnUiThread(() -> {
                paymentCallback.onReceiveDataDismissLoading();
                paymentCallback.onReceiveDataChooseCash();
            });
        }
    }

    /**
     * Accepts 2 to 5 space-separated parts after trimming; for example, "Nguyen Van A" gives 3
     * parts. The split is on single spaces, so a double space adds an empty part to the count.
     */
    public boolean isNameAvai(String fullname) {

        if (Utils.stringIsNullOrEmpty(fullname))
            return false;

        fullname = fullname.trim();

        String[] items = fullname.split(" ");
        return items.length > 1 && items.length < 6;
    }

    /**
     * The trimmed length must be between 5 and 39. A null input throws inside the try and returns
     * false.
     */
    public boolean isNickNameAvai(String nickName) {
        try {
            if (Utils.stringIsNullOrEmpty(nickName.trim()) || nickName.trim().length() < 5 || nickName.trim().length() >= 40)
                return false;
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public String loadThemePath(Context context) {
        try {
            SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
            return preferences.getString("theme-path", "");
        } catch (Exception e) {
            Timber.e(e);
        }
        return "";
    }

    /**
     * Clears the stored user and two ticket keys. Values in the CACHE_KEY file, such as trips,
     * payment and theme, stay in place.
     */
    public void logout() {
        PrefsUtils.self().removeUser();
        PrefsUtils.self().removes("KEY_BOOK_TICKET_DETAIL", "KEY_BOOK_TICKET_EMAIL");
    }

    /**
     * Changes the payment method on the stored user and saves the record back through putUser.
     */
    public void putCurrentPaymentMethod(int type) {
        Client userInfo = getUser();
        if (userInfo != null) {
            userInfo.paymentMethod = type;
        }
        putUser(userInfo);
    }

    public void putUser(Client client) {
        PrefsUtils.self().putClientUserInfo(client);
    }

    /**
     * Removes only "last-trip"; the "cartype" value stored alongside it stays.
     */
    public void removeLastTrip(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
        editor.remove("last-trip");
        editor.apply();
    }

    public void saveCountBookOneTouch(Context context, int count) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
        editor.putInt("count-one-touch", count);
        editor.apply();
    }

    /**
     * Pairs with existCurrentRating, which then reports this book code as present.
     */
    public void saveCurrentRating(Context context, String bookCode) {
        SharedPreferences preferences = context.getSharedPreferences(CACHE_KEY, 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(bookCode, true);
        editor.apply();
    }

    /**
     * Writes under "current-trip". The other overload below writes "last-trip", the key that
     * removeLastTrip clears.
     */
    public void saveCurrentTrip(Context context, BookInfo bookInfo) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
            editor.putString("current-trip", new Gson().toJson(bookInfo));
            editor.apply();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Stores the trip as JSON together with its car type, using one apply so that both values are
     * committed together.
     */
    public void saveCurrentTrip(BookInfo bookInfo, int cartype, Context context) {
        Gson gson = new Gson();
        SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
        editor.putString("last-trip", gson.toJson(bookInfo));
        editor.putInt("cartype", cartype);
        editor.apply();
    }

    /**
     * Fills the cache that getKeyServer checks before it asks FirebaseService.
     */
    public void saveKeyServerToLocal(Context context, String key) {
        SharedPreferences.Editor preferences = context.getSharedPreferences(CACHE_KEY, 0).edit();
        preferences.putString("key-push-server", key);
        preferences.apply();
    }

    /**
     * Read back by getLastAppVersion, which returns an empty string if nothing was saved.
     */
    public void saveLastAppVersion(Context context, String ver) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
            editor.putString("app-version", ver);
            editor.apply();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Serialises the payment under "current-payment", the key read by getLastPayment and removed
     * by clearLastPayment.
     */
    public void saveLastPayment(Context context, Payment payment) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
            editor.putString("current-payment", new Gson().toJson(payment));
            editor.apply();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Records the current timestamp from TimeUtils, which getLastTimeShowSlide returns later.
     */
    public void saveLastShowSlide(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
        editor.putLong("time-open", TimeUtils.getTimeStamp());
        editor.apply();
    }

    /**
     * Read back by loadThemePath, which returns an empty string when nothing is stored or the read
     * fails.
     */
    public void saveThemePath(Context context, String path) {
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(CACHE_KEY, Context.MODE_PRIVATE).edit();
            editor.putString("theme-path", path);
            editor.apply();
        } catch (Exception e) {
            Timber.e(e);
        }
    }
}
