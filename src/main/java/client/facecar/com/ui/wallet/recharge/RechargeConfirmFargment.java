/*
 * Shows the chosen top-up channel and amount for confirmation and, on confirm, starts the payment
 * flow that the channel's type selects. onResume reads the channel and amount from the fragment
 * arguments into mCurrentPayment and rechargeAmount, which every later step uses, so it must run
 * before a confirm click. Type 1 opens RechargeActivity, types 2 and 3 ask the server for a
 * transaction token and hand it to the host activity, and type 4 sends a payment request through
 * AppMoMoLib. A result Intent posted on RxBus under PAYMENT_MOMO is forwarded by requestTopUp to
 * the server with the same orderID; the response is then rebroadcast as TOP_UP_MOMO and the
 * activity finishes.
 */
package client.facecar.com.ui.wallet.recharge;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import client.facecar.com.BuildConfig;
import client.facecar.com.models.LinksApp;
import client.facecar.com.models.Response;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.ui.base.BaseWFragment;
import client.facecar.com.ui.toolbarview.ToolbarView;
import client.facecar.com.ui.wallet.WalletGeneralActivity;
import client.facecar.com.utils.DateTimeUtil;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;
import client.facecar.com.utils.rxjava.DataEventBus;
import client.facecar.com.utils.rxjava.RxBus;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import vn.futa.taxioperation.R;
import vn.momo.momo_partner.AppMoMoLib;
import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.utils.NetworkUtils;

public class RechargeConfirmFargment extends BaseWFragment {
    /**
     * Key of the transaction token inside the server's response data in zaloPay; it is also reused
     * as a tracking property name.
     */
    private static final String ZPTRANSTOKEN = "zptranstoken";
    public static final String PAYMENT_MOMO = "PAYMENT_MOMO";
    /**
     * Compared case-insensitively with the server's errorCode to choose the permission-denied
     * dialog.
     */
    private static final String ERRPOR_PERMISSION_DENIED = "io.vato.apiv3.service.exception.TopupPermissionDeniedException";
    /**
     * Event key under which requestTopUp rebroadcasts the server response on RxBus.
     */
    private static final String TOP_UP_MOMO = "TOP_UP_MOMO";
    private final String momoDescription = "Nạp tiền vào ví VATO";
    /**
     * The date prefix is fixed when the fragment is created. requestPayment sets this field to the
     * prefix followed by the user id, and the result goes to the server in requestTopUp.
     */
    private final String orderIdPrefix = DateTimeUtil.getCurrentDateFormat1() + "_";
    private String orderID = orderIdPrefix;
    private LinksApp mCurrentPayment;
    /**
     * Stays 0 until onResume finds PAYMENT_VALUE in the arguments; every flow uses this amount.
     */
    int rechargeAmount = 0;
    /**
     * Time of the last accepted confirm, from Utils.getTimeStamp(); 0 means no confirm has been
     * accepted yet.
     */
    private long mLastTimeClicked;
    /**
     * Once onDestroy disposes it, anything added later is disposed at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Bind(client.facecar.com.R.id.appbar)
    ToolbarView mToolbar;
    @Bind(client.facecar.com.R.id.tv_payment_name)
    TextView tvPaymentName;

    @Bind(client.facecar.com.R.id.tv_amount_value)
    TextView tvAmountValue;

    @Bind(client.facecar.com.R.id.tv_total_amount_recharge)
    TextView tvTotalAmountRecharge;

    @Bind(R.id.btn_confirm)
    Button mContinue;

    @Bind(client.facecar.com.R.id.tv_amount_payment_value)
    TextView tvTotalAmountBig;

    @OnClick(R.id.btn_confirm)
    void clickContinue() {
        // Without a network, the host shows its network dialog, and neither the debounce time nor
        // any payment flow is touched.
        if (!NetworkUtils.isNetworkAvailable()) {
            mActivity.showDialogNetWork();
            return;
        }
        continueOnClick();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(client.facecar.com.R.layout.fragment_confirm_money, container, false);
        }
        return rootView;
    }

    @Override
    @SuppressLint("AutoDispose")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The payment app result arrives on RxBus under PAYMENT_MOMO. The subscription stays alive
        // until the view is created again or onDestroy disposes it.
        compositeDisposable.clear();
        compositeDisposable.add(RxBus.INSTANCE.observableWithEvent(PAYMENT_MOMO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    Object object = event.getEventValue();
                    if (object instanceof Intent) {
                        Intent mIntent = (Intent) event.getEventValue();
                        // A missing status reads as -1, so only an explicit 0 sends the token to
                        // the server; any other value only shows the message.
                        int status = mIntent.getIntExtra("status", -1);
                        if (status == 0) {
                            String token = mIntent.getStringExtra("data");
                            String phoneNumber = mIntent.getStringExtra("phonenumber");
                            // orderID is whatever requestPayment last built, so the server
                            // receives the same id that went into the payment request.
                            requestTopUp(rechargeAmount, token, phoneNumber, orderID);
                        }
                        String message = mIntent.getStringExtra("message");
                        // The message toast is shown for success and failure alike.
                        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();

                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Arguments are read on every resume, and a missing key keeps the previous value. The
        // summary is filled only once a channel is known.
        if (getArguments() != null && getArguments().containsKey("PAYMENT_CHANNEL"))
            mCurrentPayment = getArguments().getParcelable("PAYMENT_CHANNEL");

        if (getArguments() != null && getArguments().containsKey("PAYMENT_VALUE"))
            rechargeAmount = getArguments().getInt("PAYMENT_VALUE");

        mToolbar.setTitle(this.getString(client.facecar.com.R.string.s_check));

        if (mCurrentPayment != null)
            showListPaymentSupport();

        mContinue.setEnabled(true);
    }

    private void continueOnClick() {
        // Same 1000-unit debounce as the channel list: with a click accepted at 5000, a click at
        // 5900 returns here and one at 6000 goes through.
        if (mLastTimeClicked != 0 && mLastTimeClicked + 1000 > Utils.getTimeStamp())
            return;
        mLastTimeClicked = Utils.getTimeStamp();
        // Types outside 1 to 4 do nothing, but the click still counts for the debounce.
        switch (mCurrentPayment.type) {
            case 1:
                // napas
                requestNapas();
                break;
            case 2:
                zaloPay();
                // zalopay
                break;
            // Type 3 goes through the same server-token flow as type 2.
            case 3:
                // BanKing
                zaloPay();
                break;
            case 4:
                // MOMO
                requestPayment(rechargeAmount, 0);

                break;
        }
    }

    private void requestNapas() {
        // Starts RechargeActivity with REQUEST_CODE_RECHARGE_NAPAS; onActivityResult in this
        // fragment only calls the base class.
        RechargeActivity.startForResult(WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS, mActivity);
    }

    private void zaloPay() {
        // Both callbacks dismiss this loading dialog before doing anything else.
        showLoadingDialog();
        APICall.shareInstance(mActivity).apiRequestZaloPay(BuildConfig.ZLP_APP_ID, rechargeAmount, new APICall.APIListener() {
            @Override
            public void onAPICallFailed(String message) {
                dismissLoading();
            }

            @Override
            public Response onAPICallSuccess(Response response) {
                dismissLoading();
                // Only status 200 counts as success; a null response or any other status goes to
                // the dialog branch.
                if (response != null && response.status == 200) {
                    try {
                        Gson json = new Gson();
                        // response.data is turned back into JSON text with Gson and parsed again,
                        // so zptranstoken can be read whatever object type it was deserialized
                        // into. A missing key throws, is only logged, and shows no dialog.
                        JSONObject joNow = new JSONObject(json.toJson(response.data));
                        String zpTransToken = joNow.getString(ZPTRANSTOKEN);

                        mActivity.sendRequestToZALO(zpTransToken, rechargeAmount);
                        // Tracking runs only after the hand-off to the activity; a JSON failure
                        // here is logged and does not undo that hand-off.
                        try {
                            JSONObject jo = new JSONObject();
                            jo.put(Tracking.KEY.AMOUNT.toString(), rechargeAmount);
                            jo.put(Tracking.KEY.CHANNEL.toString(), mCurrentPayment.name);
                            jo.put(ZPTRANSTOKEN, zpTransToken);
                            Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString()
                                    , Tracking.EVENT.TOPUP_CONFIRM.toString()
                                    , ""
                                    , ""
                                    , jo);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }

                    } catch (JSONException e) {
                        Timber.e(e);
                    }
                } else {
                    String title;
                    String content;
                    String btnCancel;
                    // Permission denied gets its own tracking event and an alert with no cancel
                    // button. Every other failure, including a null response, shows the generic
                    // failure dialog with a close button.
                    if (response != null && response.errorCode.equalsIgnoreCase(ERRPOR_PERMISSION_DENIED)) {
                        try {
                            JSONObject jo = new JSONObject();
                            jo.put(Tracking.KEY.AMOUNT.toString(), rechargeAmount);
                            jo.put(Tracking.KEY.CHANNEL.toString(), mCurrentPayment.name);
                            Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString()
                                    , Tracking.EVENT.TOPUP_PERMISSION_DENIED.toString()
                                    , ""
                                    , ""
                                    , jo);
                        } catch (JSONException e) {
                            Timber.e(e);
                        }

                        title = getString(client.facecar.com.R.string.s_title_vato_alert);
                        content = getString(client.facecar.com.R.string.m_error_permission_denied);
                        btnCancel = null;
                    } else {
                        title = mActivity.getString(client.facecar.com.R.string.s_recharge_zalo_failed);
                        content = mActivity.getString(client.facecar.com.R.string.s_recharge_zalo_failed_content);
                        btnCancel = mActivity.getString(client.facecar.com.R.string.close);
                    }
                    Dialog.OnDialogConfirm listener = new Dialog.OnDialogConfirm() {

                        @Override
                        public void onOkCallback() {

                        }

                        @Override
                        public void onNoCallback() {

                        }
                    };

                    Dialog.showDialog(mActivity,
                            title,
                            content,
                            btnCancel,
                            false,
                            listener);
                }

                return response;
            }
        });
    }

    private void requestPayment(int amount, int fee) {
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);


        // The library is set to a payment action of the token-returning type before the request
        // fields are built.
        AppMoMoLib.getInstance().setAction(AppMoMoLib.ACTION.PAYMENT);

        AppMoMoLib.getInstance().setActionType(AppMoMoLib.ACTION_TYPE.GET_TOKEN);


        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("merchantname", "VATO");
        eventValue.put("merchantcode", "YOUR_MOMO_MERCHANT_CODE");
        eventValue.put("amount", amount);
        eventValue.put("description", momoDescription);
        eventValue.put("fee", fee);
        eventValue.put("merchantnamelabel", "Nạp tiền");

        Client client = UserDataService.shareInstance().getUser();

        // Resetting to the prefix first keeps repeated confirms from appending the user id twice.
        // Example: with user id 42, the id becomes the date prefix followed by 42; with no
        // signed-in user it stays the bare prefix.
        orderID = orderIdPrefix;
        if (client != null) {
            orderID += String.valueOf(client.user.getId());
        }
        eventValue.put("orderId", orderID);

        // This fragment reacts only to a result Intent posted on RxBus under PAYMENT_MOMO.
        AppMoMoLib.getInstance().requestMoMoCallBack(getActivity(), eventValue);
    }

    /**
     * Sends the token, phone number and order id to the server. On any non-null response, whatever
     * its status, it rebroadcasts the response as TOP_UP_MOMO and finishes the host activity,
     * leaving the result to the bus listeners.
     */
    private void requestTopUp(long amount, String data, String phoneNumber, String orderId) {
        showLoadingDialog();
        APICall.shareInstance(getContext()).apiRequestMoMo(
                BuildConfig.ZLP_APP_ID,
                amount,
                data,
                phoneNumber,
                "Nạp tiền vào ví VATO",
                orderId,
                new APICall.APIListener() {
                    @Override
                    public void onAPICallFailed(String message) {
                        // On failure, only the loading dialog closes and the screen stays open.
                        dismissLoading();
                    }

                    @Override
                    public Response onAPICallSuccess(Response response) {
                        if (response != null) {
                            RxBus.INSTANCE.send(new DataEventBus<>(TOP_UP_MOMO, response));
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                        dismissLoading();
                        return response;
                    }
                });
    }

    private void showListPaymentSupport() {
        if (mCurrentPayment == null) return;

        // All three amount fields show the same formatted rechargeAmount.
        mActivity.runOnUiThread(() -> {
            tvPaymentName.setText(mCurrentPayment.name);
            tvTotalAmountRecharge.setText(String.format(getString(client.facecar.com.R.string.s_format_money_with_space), Utils.formatPrice(rechargeAmount)));
            tvTotalAmountBig.setText(String.format(getString(client.facecar.com.R.string.s_format_money_with_space), Utils.formatPrice(rechargeAmount)));
            tvAmountValue.setText(String.format(getString(client.facecar.com.R.string.s_format_money_with_space), Utils.formatPrice(rechargeAmount)));
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    public boolean onBackPressed() {
        // Reports leaving the confirm screen with the amount and channel, then returns whatever
        // the base class decides for the back press.
        try {
            JSONObject jo = new JSONObject();
            jo.put(Tracking.KEY.AMOUNT.toString(), rechargeAmount);
            jo.put(Tracking.KEY.CHANNEL.toString(), mCurrentPayment.name);
            Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString()
                    , Tracking.EVENT.TOPUP_CONFIRM_GO_BACK.toString()
                    , ""
                    , ""
                    , jo);
        } catch (JSONException e) {
            Timber.e(e);
        }
        return super.onBackPressed();
    }
}
