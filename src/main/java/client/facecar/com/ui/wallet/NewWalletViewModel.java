/*
 * Wallet data source kept as one lazily created instance. getData fires three independent
 * requests, for the balance, the top-up channels and the three most recent transactions, and each
 * result reaches the screen only through the single registered WalletViewModelListener. Responses
 * are turned back into JSON text with Gson, read with org.json, and failure or empty cases are
 * mapped to fallback callback values. The channel list and transaction list are stored on the
 * instance, so getListChanel and repeated page-0 transaction requests read whatever the latest
 * response left there. The transaction callbacks use the listener without a null check, so one
 * must be registered before the first request.
 */
package client.facecar.com.ui.wallet;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import client.facecar.com.R;
import client.facecar.com.models.LinksApp;
import client.facecar.com.models.Response;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.utils.JsonUtils;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class NewWalletViewModel {
    private static NewWalletViewModel instance ;

    /**
     * The context from the first call is kept for the whole life of the instance, and later calls
     * ignore their argument until clearInstance resets it.
     */
    public static NewWalletViewModel getInstance(Context context){
        if (instance == null){
            instance = new NewWalletViewModel(context);
        }

        return instance ;
    }

    /**
     * Tells parseTransaction which screen asked: the wallet view gets at most three entries, the
     * transaction view gets the full page.
     */
    public static class InstanceGetTransaction{
         public static int INSTANCE_OF_WALLETVIEW      = 1 ;
         public static int INSTANCE_OF_TRANSACTIONVIEW = 2 ;
    }

    private NewWalletViewModel(Context context) {
        mContext = context;
    }

    @SuppressLint("StaticFieldLeak")
    private static  Context mContext ;

    public void setOnDataListener(WalletViewModelListener listener) {
        this.mListener = listener;
    }

    /**
     * Only one listener is held, so a later setOnDataListener also redirects every pending
     * request's result to the new screen.
     */
    private WalletViewModelListener mListener;
    private List<Transaction>       mListTransaction = new ArrayList<>();
    private List<LinksApp>          mListRechargeChanel =  new ArrayList<>();

    /**
     * Page last requested through getListTransaction; it starts at 0, which the page-0 shortcut
     * there relies on.
     */
    private int     mCurrentPageTransaction ;
    private boolean mMoreTransaction ;

    public void getData(){
        getBalance();
        getPermissionTopup();
        getRecentTransaction();
    }

    private void getBalance() {
        APICall.shareInstance(mContext).apiGetBalance(new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                if (mListener != null && mContext != null) {
                    mListener.onGetBalanceError(mContext.getString(R.string.error_message_unknown));
                }
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response != null && response.isSuccess()) {
                    try {
                        // response.data is re-serialised with Gson so org.json can read it. A
                        // missing credit or creditPending key lands in the catch and reports a
                        // zero balance instead of an error.
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(response.data));
                        long credit = jsonObject.getLong("credit");
                        long creditPending = jsonObject.getLong("creditPending");
                        if (mListener != null) {
                            mListener.onReceiveBalance(credit, creditPending);
                        }
                    } catch (JSONException e) {
                        Timber.e(e);
                        if (mListener != null) {
                            mListener.onReceiveBalance(0, 0);
                        }
                    }
                } else {
                    if (mListener != null) {
                        // Reached on a null or unsuccessful response.
                        mListener.onGetBalanceError(mContext.getString(R.string.error_message_unknown));
                    }
                }

                return response;
            }
        });
    }

    public void getLinkTopup(Activity activity){
        getPermissionTopup();
    }

    private void getPermissionTopup() {
        APICall.shareInstance(mContext).apiGetTopUpInfo(new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                if (mListener != null) {
                    mListener.onReceiveTopup(false);
                }
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                // Unlike getBalance, this checks the raw status for 200 rather than calling
                // isSuccess.
                if (response != null && response.status == 200) {
                    try {
                        boolean    isDisplay = false ;
                        JSONArray jsonArray = new JSONArray(new Gson().toJson(response.data));
                        Type type =new TypeToken<ArrayList<LinksApp>>(){}.getType();
                        // The parsed list replaces the stored channels even when none is active,
                        // so getListChanel returns it either way.
                        mListRechargeChanel = JsonUtils.parseJsonToArrayObject(type,jsonArray.toString());
                        // Top-up is shown if at least one channel is active; an empty list leaves
                        // it false.
                        for (LinksApp linksApp : mListRechargeChanel){
                            if (linksApp.active){
                                isDisplay = true ;
                            }
                        }

                        if (mListener != null) {
                            mListener.onReceiveTopup(isDisplay);
                        }
                    } catch (JSONException e) {
                        Timber.e(e);
                        if (mListener != null) {
                            mListener.onReceiveTopup(false);
                        }
                    }
                } else {
                    if (mListener != null) {
                        mListener.onReceiveTopup(false);
                    }
                }

                return response;
            }
        });
    }

    public List<LinksApp> getListChanel(){
        return mListRechargeChanel ;
    }

    private void getRecentTransaction() {
        // Requests page 0 with a page size of 3, passing the current time as the first argument.
        APICall.shareInstance(mContext).apiGetListTransaction(Calendar.getInstance().getTimeInMillis(), 0, 3, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                mListener.onReceiveListTransaction(null, false, false);
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                try {
                    if (response.isSuccess()) {
                        parseTransaction(response.data,InstanceGetTransaction.INSTANCE_OF_WALLETVIEW,false);
                    } else {
                        mListener.onReceiveListTransaction(null, false, false);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    mListener.onReceiveListTransaction(null, false, false);
                }
                return response;
            }
        });
    }

    private void parseTransaction(Object data,int instance,boolean fromCache){
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(gson.toJson(data));
            // A missing more or transactions key throws, and the catch below reports it as a null
            // list.
            mMoreTransaction = jsonObject.getBoolean("more");
            JSONArray jsonArray = jsonObject.getJSONArray("transactions");
            // The stored list is emptied before each parse, so it holds only the latest response
            // and never accumulates pages.
            if (mListTransaction != null && mListTransaction.size() != 0) {
                mListTransaction.clear();
            }

            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    if (object != null) {
                        Transaction transaction = gson.fromJson(object.toString(), Transaction.class);
                        if (transaction != null) {
                            mListTransaction.add(transaction);
                        }
                    }
                }

                if (mListener != null) {
                    // Reached when the array had entries but none parsed; the empty list is passed
                    // on with the server's more flag.
                    if (mListTransaction.size() == 0) {
                        mListener.onReceiveListTransaction(mListTransaction, mMoreTransaction, fromCache);
                        return;
                    }
                    if (instance == InstanceGetTransaction.INSTANCE_OF_WALLETVIEW){
                        // The wallet view gets a copy of the first three entries and a more flag
                        // computed here, not taken from the server. For example, 5 parsed entries
                        // give 3 entries and true, while 2 parsed entries give both entries and
                        // false.
                        mListener.onReceiveListTransaction(new ArrayList<>(mListTransaction.subList(0, Math.min(3, mListTransaction.size()))), mListTransaction.size() > Math.min(3, mListTransaction.size()), fromCache);
                    }else {
                        // The transaction view gets the stored list itself, not a copy, so the
                        // next parse clears the list it was given.
                        mListener.onReceiveListTransaction(mListTransaction, mMoreTransaction, fromCache);
                    }

                }
            } else {
                // An empty array is reported as a null list, with fromCache forced to false.
                mListener.onReceiveListTransaction(null, false, false);
            }
        }catch (Exception e){
            Timber.e(e);
            mListener.onReceiveListTransaction(null, false, false);
        }
    }

    public void getListTransaction(final int page, final  boolean fromCache) {
        // Page 0 requested again without fromCache is answered from memory when the list is
        // non-empty. Because getRecentTransaction fills the same list and the page starts at 0,
        // this can return the three wallet entries without a request.
        if (mCurrentPageTransaction == page && !fromCache) {
            if (page == 0 && mListTransaction.size() != 0) {
                mListener.onReceiveListTransaction(mListTransaction, mMoreTransaction, fromCache);
                return;
            }
        }

        // Recorded before the request, so a failed request still counts as the current page.
        mCurrentPageTransaction = page;

        APICall.shareInstance(mContext).apiGetListTransaction(Calendar.getInstance().getTimeInMillis(), mCurrentPageTransaction, 3, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String error) {
                // Only this failure callback goes through Utils.runOnUiThread; the success path
                // calls the listener directly.
                Utils.runOnUiThread(() ->  mListener.onReceiveListTransaction(null, false, false));
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                if (response.isSuccess()) {
                    parseTransaction(response.data,InstanceGetTransaction.INSTANCE_OF_TRANSACTIONVIEW,fromCache);
                } else {
                    mListener.onReceiveListTransaction(null, false, false);
                }
                return response;
            }
        });
    }

    /**
     * The next getInstance builds a fresh instance with empty lists, no listener and page 0, and
     * it stores the context passed then.
     */
    public void clearInstance() {instance = null; }

    /**
     * Every callback has an empty body, so a screen overrides only the ones it needs.
     */
    public static abstract class WalletViewModelListener {
        public void onGetBalanceError(String message){}

        public void onReceiveBalance(long coin, long coinPending){}

        public void onReceiveListRechargeChanel(List<LinksApp> list){}

        public void onReceiveListTransaction(List<Transaction> transaction, boolean loadMore, boolean canCache){}

        public void onReceiveTopup(boolean success){};
    }
}
