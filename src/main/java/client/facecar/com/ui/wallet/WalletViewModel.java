/*
 * Fetches the balance once at construction and exposes cash, coin and their total as formatted
 * strings in data-binding fields. getAmount calls the balance API; on success it reads cash and
 * coin from the response data and stores them and their sum in static fields shared by all
 * instances. setData then writes the three labels on the UI thread of the given context. A status
 * code other than API.apisStatus.OK shows "--" in every label.
 */
package client.facecar.com.ui.wallet;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ObservableField;

import client.facecar.com.R;
import client.facecar.com.models.Response;
import client.facecar.com.services.apis.API;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.utils.Utils;

import com.google.gson.Gson;

import java.util.Observable;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class WalletViewModel extends Observable {

  public ObservableField<String> mLblCashAmount = new ObservableField<>("");
  /**
   * This label is filled from amount, the sum of cash and coin.
   */
  public ObservableField<String> mLblBonusAmount = new ObservableField<>("");
  public ObservableField<String> mlblCoinAmount = new ObservableField<>("");
  public static double cash;
  public static double amount;
  public static double coin;


  public WalletViewModel(Context context) {
    getAmount(context);
  }

  /**
   * context is cast to Activity, so passing any other kind of context throws ClassCastException.
   */
  private void setData(int statusCode, Context context) {
    ((Activity)context).runOnUiThread(() -> {
      if (statusCode == API.apisStatus.OK){
        // The double values are truncated to long before formatting.
        mLblCashAmount.set(String.format(context.getString(R.string.s_format_money_with_space), Utils.formatPrice(new Double(cash).longValue())));
        mLblBonusAmount.set(String.format(context.getString(R.string.s_format_money_with_space), Utils.formatPrice(new Double(amount).longValue())));
        mlblCoinAmount.set(String.format(context.getString(R.string.s_format_money_with_space), Utils.formatPrice(new Double(coin).longValue())));
      } else {
        mLblCashAmount.set("--");
        mLblBonusAmount.set("--");
        mlblCoinAmount.set("--");

      }
    });
  }

  public void getAmount(Context context){
    APICall.shareInstance(context).apiGetBalance(new APICall.APIListener() {
      @Override
      public void onAPICallFailed(String errorMessage) {
        setData(0,context);
      }

      @Override
      public Response onAPICallSuccess(Response response) {
        if (response.isSuccess()) {
          try {
            // The data is turned back into JSON text to read the two keys. For example, cash 50000
            // and coin 20000 give amount 70000. A missing or non-numeric key throws JSONException,
            // which falls through to setData with response.status.
            JSONObject jo = new JSONObject(new Gson().toJson(response.data));
            cash = jo.getLong("cash");
            coin = jo.getLong("coin");
            amount = cash + coin;
            setData(API.apisStatus.OK,context);
            return response;
          } catch (JSONException e) {
            Timber.e(e);
          }
        }
        // Reached when the response is not a success or parsing it failed.
        setData(response.status,context);
        return response;
      }
    });
  }

}
