/*
 * Shows the top-up channels a user can pick from and opens RechargeInputFragment for the chosen
 * one. When the host activity was started with the NeedRecharge action, onViewCreated loads the
 * channel links first; otherwise it builds the list at once from the channels the shared
 * NewWalletViewModel already holds. initWalletViewModel caches that list in paymentChannels on
 * first use. showListPaymentSupport then rebuilds mViewPayments from it: one row for each active
 * channel whose type is not 3, followed by three fixed card rows. All row clicks share one
 * timestamp, mLastClicked, so taps closer together than 1000 timestamp units open only one input
 * screen.
 */
package client.facecar.com.ui.wallet.recharge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Bind;

import client.facecar.com.R;
import client.facecar.com.models.LinksApp;
import client.facecar.com.ui.base.BaseWFragment;
import client.facecar.com.ui.toolbarview.ToolbarCallback;
import client.facecar.com.ui.toolbarview.ToolbarView;
import client.facecar.com.ui.wallet.NewWalletViewModel;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import java.util.ArrayList;

import vn.solbetor.androidx.shared.libs.imageloader.ImageLoader;

public class RechargeChannelFragment extends BaseWFragment {

    @Bind(R.id.appbar)
    ToolbarView mToolbar;

    @Bind(R.id.ln_item_payment)
    LinearLayout mViewPayments;

    /**
     * Set only on the NeedRecharge path; the other path reads the singleton directly in
     * initWalletViewModel.
     */
    NewWalletViewModel walletViewModel;

    /**
     * Filled once from the view model and then reused, so later rebuilds do not read the view
     * model's list again.
     */
    ArrayList<LinksApp> paymentChannels;

    /**
     * Timestamp of the last accepted row click; 0 means no click has been accepted yet, which lets
     * the first click through.
     */
    private long mLastClicked = 0L;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated only once, so returning to this fragment reuses the same view
        // tree instead of inflating a new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_select_recharge_channel, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbarView();

        // When launched for recharge, the link list is requested first, and the rows are built
        // only in onReceiveTopup, whatever value isSuccess carries.
        if (getActivity().getIntent().getAction() != null && getActivity().getIntent().getAction().equalsIgnoreCase("client.facecar.com.ui.wallet.WalletGeneralActivity.NeedRecharge")) {
            walletViewModel = NewWalletViewModel.getInstance(mActivity);
            walletViewModel.getLinkTopup(getActivity());
            walletViewModel.setOnDataListener(new NewWalletViewModel.WalletViewModelListener() {
                @Override
                public void onReceiveTopup(boolean isSuccess) {
                    super.onReceiveTopup(isSuccess);
                    initWalletViewModel();
                    dismissLoading();
                }
            });
        } else {
            // Otherwise the rows come straight from whatever channel list the view model holds
            // now; if that list is null or empty, nothing is shown.
            initWalletViewModel();
        }

    }

    private void initToolbarView() {
        mToolbar.setOnClickListener(new ToolbarCallback() {
            @Override
            public void onFinishCallack() {
                // The toolbar's finish action pops this fragment off the host activity's stack.
                mActivity.popFragments();
            }
        });
    }

    private void initWalletViewModel() {
        if (paymentChannels == null) {
            paymentChannels = (ArrayList<LinksApp>) NewWalletViewModel.getInstance(mActivity).getListChanel();
        }
        showListPaymentSupport();
    }

    private void showListPaymentSupport() {
        // Nothing is drawn, not even the fixed card rows, when the activity is gone or the channel
        // list is null or empty.
        if (null != mActivity && null != paymentChannels && !paymentChannels.isEmpty()) {

            // Row building is posted to the UI thread, so the view model callback can trigger it
            // as well as onViewCreated.
            mActivity.runOnUiThread(() -> {
                if (null != mViewPayments) {
                    // Clearing first keeps rows from piling up when onViewCreated runs again on
                    // the reused root view.
                    mViewPayments.removeAllViews();
                }

                for (final LinksApp mPayment : paymentChannels) {
                    // Example: active channels of type 1 and 3 plus an inactive one of type 4 give
                    // a single channel row, the one for type 1.
                    if (mPayment.active && mPayment.type != 3) {
                        // Inflating against mViewPayments without attaching gives the row that
                        // parent's layout params; addView attaches it below.
                        View inflater = LayoutInflater.from(mActivity).inflate(R.layout.view_payment, mViewPayments, false);
                        TextView tvName = (TextView) inflater.findViewById(R.id.tv_item_name);
                        ImageView imaItem = (ImageView) inflater.findViewById(R.id.ima_item);
                        inflater.setOnClickListener(v -> {
                            // Example: a click accepted at 5000 blocks a click at 5600, and the
                            // next one at 6000 or later passes, because the test is mLastClicked +
                            // 1000 <= now.
                            if (mLastClicked == 0 || mLastClicked + 1000 <= Utils.getTimeStamp()) {
                                mLastClicked = Utils.getTimeStamp();
                                Fragment fg = new RechargeInputFragment();
                                Bundle bd = new Bundle();
                                // The whole LinksApp is passed as a parcelable under
                                // PAYMENT_CHANNEL for the next screen.
                                bd.putParcelable("PAYMENT_CHANNEL", mPayment);
                                fg.setArguments(bd);
                                mActivity.pushFragments(fg, true, true);

                                Tracking.sendClickEventMixpanel(
                                        Tracking.EVENT.TOPUP.toString(),
                                        Tracking.EVENT.TOPUP_CHANNEL.toString(),
                                        Tracking.KEY.CHANNEL.toString(),
                                        mPayment.name,
                                        null);
                            }
                        });
                        tvName.setText(mPayment.name);
                        ImageLoader.plug().load(imaItem, mPayment.iconURL);
                        mViewPayments.addView(inflater);
                    }
                }

                // Mastercard

                {
                    // The card rows are appended after the channel rows on every rebuild. They
                    // take their text and icons from local resources, not from server data.
                    View inflater = LayoutInflater.from(mActivity).inflate(R.layout.view_payment, mViewPayments, false);
                    TextView tvName = (TextView) inflater.findViewById(R.id.tv_item_name);
                    ImageView imaItem = (ImageView) inflater.findViewById(R.id.ima_item);
                    tvName.setText(R.string.str_mastercard);
                    imaItem.setImageResource(R.drawable.ic_mastercard);
                    inflater.setOnClickListener(v -> {
                    });
                    mViewPayments.addView(inflater);
                }
                // Visa
                {
                    View inflater = LayoutInflater.from(mActivity).inflate(R.layout.view_payment, mViewPayments, false);
                    TextView tvName = (TextView) inflater.findViewById(R.id.tv_item_name);
                    ImageView imaItem = (ImageView) inflater.findViewById(R.id.ima_item);
                    tvName.setText(R.string.str_visacard);
                    imaItem.setImageResource(R.drawable.ic_visa);
                    inflater.setOnClickListener(v -> {
                    });
                    mViewPayments.addView(inflater);
                }
                // ATM CARD
                {
                    View inflater = LayoutInflater.from(mActivity).inflate(R.layout.view_payment, mViewPayments, false);
                    TextView tvName = (TextView) inflater.findViewById(R.id.tv_item_name);
                    ImageView imaItem = (ImageView) inflater.findViewById(R.id.ima_item);
                    tvName.setText(R.string.str_atmcard);
                    imaItem.setImageResource(R.drawable.ic_atm_card);
                    inflater.setOnClickListener(v -> {
                    });
                    mViewPayments.addView(inflater);
                }
            });

        }
    }
}
