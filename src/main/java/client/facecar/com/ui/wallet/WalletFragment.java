/*
 * Shows the user's wallet screen: total, cash and coin balances, a list of recent transactions,
 * and entries for recharge, card management and full history. onCreateView reuses a previously
 * inflated layout, binds views, builds the list, registers a listener on the NewWalletViewModel
 * and asks it for data. The listener callbacks then fill the views on the UI thread. One flag per
 * kind of data keeps the progress bar showing until both the balance and the transactions have
 * arrived. An OK recharge result delivered to onActivityResult makes the fragment ask the view
 * model for data again.
 */
package client.facecar.com.ui.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import client.facecar.com.R;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.screens.activities.CardManagerActivity;
import client.facecar.com.services.NavigationService;
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.base.BaseWFragment;
import client.facecar.com.ui.wallet.transaction.DetailTransactionFragment;
import client.facecar.com.ui.wallet.transaction.TransactionAdapter;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Tracking;
import client.facecar.com.utils.Utils;

import java.util.List;

import vn.solbetor.androidx.mobile.screens.activities.RechargeActivity;
import vn.solbetor.androidx.mobile.screens.dialogs.Dialog;
import vn.solbetor.androidx.shared.data.model.config.AppConfig;
import vn.solbetor.androidx.shared.data.model.config.ClientCardConfig;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.shared.utils.PrefsUtils;

public class WalletFragment extends BaseWFragment {

  private static final boolean CHEAT_NAPAS_ACTIVE = false;

  @Bind(R.id.tv_main_balance) TextView mAmount;
  @Bind(R.id.tv_credit_approved) TextView mCreditApproved;
  @Bind(R.id.tv_credit_pending) TextView mCreditPeding;
  @Bind(R.id.item_recharge) CardView mViewRecharge;
  @Bind(R.id.ry_recent_transaction) RecyclerView mRecentTransaction;
  @Bind(R.id.view_empty) ViewEmpty mViewEmpty;
  @Bind(R.id.view_recent_transaction) LinearLayout mViewRecentTransaction;
  @Bind(R.id.tv_extra) TextView mExtra;
  @Bind(com.facebook.R.id.progress_bar) ProgressBar mLoading;
  @Bind(R.id.appbar) CoreToolBar coreToolBar;
  @Bind(R.id.item_card_manager) LinearLayout viewNapas;

  private TransactionAdapter mTransactionAdapter;

  private NewWalletViewModel mWalletViewModel;
  /**
   * The two loaded flags only ever go from false to true, so after the first full load every later
   * callback hides the spinner at once. mDisableActionBalance is set by a balance error and
   * cleared by the next received balance.
   */
  private boolean mLoadedBalance, mLoadedTransaction, isDestroy, mDisableActionBalance;

  /**
   * Time of the last accepted transaction tap, as returned by Utils.getTimeStamp; zero means no
   * tap has been accepted yet.
   */
  private long lastTimeClick;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mWalletViewModel = NewWalletViewModel.getInstance(mActivity);
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // rootView survives from an earlier call, so returning to this fragment reuses the inflated
    // layout. The views are still rebound, and a new adapter and listener are installed each time.
    if (rootView == null) {
      rootView = inflater.inflate(R.layout.activity_wallet_general, container, false);
    }
    ButterKnife.bind(this, rootView);

    // The adapter must exist before initWalletViewModel runs, because a transaction callback calls
    // setData on it.
    initRecyclerAdapter();
    initWalletViewModel();
    checkNapasActive();

    // The toolbar's left button acts as back; getActivity is null once the fragment is detached,
    // in which case the tap does nothing.
    coreToolBar.setOnLeftClickListener(v -> {
      if (getActivity() != null) {
        getActivity().onBackPressed();
      }
    });

    return rootView;
  }

  private void checkNapasActive() {
    AppConfig config = PrefsUtils.self().getAppConfig();
    ClientCardConfig cardConfig;
    // The card manager row is visible only when a stored app config exists, it has a client card
    // config, and that config reports active; any missing piece hides it.
    if (config != null && (cardConfig = config.client_card_config) != null
        && cardConfig.getActive()) {
      viewNapas.setVisibility(View.VISIBLE);
    } else {
      viewNapas.setVisibility(View.GONE);
    }
  }

  private void initRecyclerAdapter() {
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
    mTransactionAdapter = new TransactionAdapter(mActivity);
    mRecentTransaction.setItemAnimator(new DefaultItemAnimator());
    mRecentTransaction.setNestedScrollingEnabled(false);
    mRecentTransaction.setAdapter(mTransactionAdapter);
    mRecentTransaction.setHasFixedSize(true);
    mRecentTransaction.setLayoutManager(linearLayoutManager);
    mTransactionAdapter.notifyDataSetChanged();
    mTransactionAdapter.setOnItemClickListener(transaction -> {

      // For example, with lastTimeClick at 5000 a tap at 5800 or 6000 is ignored, while a tap at
      // 6001 opens the detail and sets lastTimeClick to 6001.
      if (transaction != null) {
        // ignore clicks within one second of the previous one
        if (lastTimeClick == 0 || lastTimeClick + 1000 < Utils.getTimeStamp()) {
          lastTimeClick = Utils.getTimeStamp();
          showDetailTransaction(transaction);
        }
      }
    });
  }

  private void initWalletViewModel() {
    mWalletViewModel.setOnDataListener(new NewWalletViewModel.WalletViewModelListener() {
      @Override public void onGetBalanceError(String error) {
        super.onGetBalanceError(error);
        Dialog.showMessage(mActivity, error);
        // After a balance error the recharge tap does nothing until a balance is received.
        mDisableActionBalance = true;
      }

      @Override public void onReceiveBalance(long cash, long coin) {
        super.onReceiveBalance(cash, coin);
        // The flags are set before the UI block is posted, so stopLoading inside that block sees
        // the balance as loaded.
        mLoadedBalance = true;
        mDisableActionBalance = false;
        Utils.runOnUiThread(() -> {
          // The total shown is cash plus coin; for example, cash 50000 and coin 20000 display a
          // total of 70000.
          showWallet(cash + coin, cash, coin);
          stopLoading();
        });
      }

      @Override public void onReceiveListTransaction(List<Transaction> transactions, boolean showExtra,
          boolean loadMore) {
        super.onReceiveListTransaction(transactions, showExtra, loadMore);
        Utils.runOnUiThread(() -> {
          mLoadedTransaction = true;

          // A null or empty list shows the empty view and leaves the adapter's earlier data
          // untouched; a non-empty list replaces the adapter's data.
          if (transactions == null || transactions.size() == 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mViewRecentTransaction.setVisibility(View.GONE);
          } else {
            mViewEmpty.setVisibility(View.GONE);
            mViewRecentTransaction.setVisibility(View.VISIBLE);
            mTransactionAdapter.setData(transactions, false, false);
            mTransactionAdapter.notifyDataSetChanged();
          }
          // The history link shows only when the view model passes showExtra as true.
          mExtra.setVisibility(showExtra ? View.VISIBLE : View.GONE);
          stopLoading();
        });
      }

      @Override public void onReceiveTopup(boolean topup) {
        super.onReceiveTopup(topup);
        Utils.runOnUiThread(() -> mViewRecharge.setVisibility(topup ? View.VISIBLE : View.GONE));
      }
    });
    // Data is requested only after the listener is set, so the first results reach these
    // callbacks.
    mWalletViewModel.getData();
  }

  private void showDetailTransaction(Transaction transaction) {
    Fragment fragment = new DetailTransactionFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable(Constants.Keys.kTransaction, transaction);
    fragment.setArguments(bundle);
    FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();

    ft.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_fade_out, R.anim.anim_fade_in,
        R.anim.anim_fade_out);
    ft.addToBackStack(null);

    // The detail replaces whatever is in view_detail_transaction and is on the back stack, so back
    // removes it again. commitAllowingStateLoss lets the commit happen even after the activity has
    // saved its state, but then the change is not restored.
    ft.replace(R.id.view_detail_transaction, fragment);
    ft.commitAllowingStateLoss();
  }

  @OnClick(R.id.item_card_manager) void onCardManagerView() {
    CardManagerActivity.start(requireContext());
  }

  @OnClick(R.id.item_recharge) void onRechargeOnClick() {
    if (this.mDisableActionBalance) {
      return;
    }
    // This request code is the one WalletGeneralActivity forwards to its fragments on RESULT_OK,
    // which leads back to this class's onActivityResult.
    RechargeActivity.startForResult(WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS,
        requireActivity());
  }

  @OnClick(R.id.tv_extra) void onClickedHistoryView() {
    NavigationService.shareInstance().loadHistoryTransaction(mActivity);
    Tracking.sendClickEventMixpanel(Tracking.EVENT.TOPUP.toString(),
        Tracking.EVENT.TOPUP.toString(), Tracking.KEY.CLICK_BUTTON.toString(), "History", null);
    Tracking.addDataTracking(Tracking.KEY.CLICK_BUTTON.name(), "History");
  }

  private void showWallet(long total, long cash, long coin) {
    // Balance callbacks can arrive after onDestroy; isDestroy stops them from writing into the
    // views then.
    if (mActivity == null || isDestroy) {
      return;
    }
    this.mAmount.setText(
        String.format(getString(R.string.common_format_money), Utils.formatPrice(total)));

    this.mCreditApproved.setText(
        String.format(getString(R.string.common_format_money), Utils.formatPrice(cash)));

    this.mCreditPeding.setText(
        String.format(getString(R.string.common_format_money), Utils.formatPrice(coin)));
  }

  private void stopLoading() {
    // The spinner is hidden only once both kinds of data have arrived; INVISIBLE keeps its space
    // in the layout.
    if (this.mLoadedBalance && this.mLoadedTransaction) {
      this.mLoading.setVisibility(View.INVISIBLE);
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.isDestroy = true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only an OK result for the recharge code asks the view model for data again; any other result
    // is ignored.
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case WalletGeneralActivity.REQUEST_CODE_RECHARGE_NAPAS:
          this.mWalletViewModel.getData();
          break;
      }
    }
  }
}
