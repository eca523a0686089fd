/*
 * Shows one wallet transaction on a detail screen: its type name, a signed and coloured amount,
 * its id, its time and its description. onCreateView inflates the layout and binds the TextViews,
 * then takes the transaction from the arguments. If no transaction was passed, it reads a
 * transaction id instead and fetches the transaction through APICall, with loading shown until the
 * callback arrives. Both routes end in loadData, which compares the source account with the
 * signed-in user to pick minus/red or plus/green. It falls back to a not-found string for a zero
 * id, a zero time or an empty description.
 */
package client.facecar.com.ui.wallet.transaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.services.UserDataService;
import client.facecar.com.services.apis.APICall;
import client.facecar.com.services.firebase.VivuDataCallback;
import client.facecar.com.ui.base.BaseFragment;
import client.facecar.com.ui.wallet.WalletService;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import timber.log.Timber;

import vn.solbetor.androidx.shared.data.model.user.Client;

public class DetailTransactionFragment extends BaseFragment {

  @Bind(R.id.type) TextView mTypeTrans;

  @Bind(R.id.cash) TextView mCashTrans;

  @Bind(R.id.status) TextView mStatusTrans;

  @Bind(R.id.id_transaction) TextView mIdTrans;

  @Bind(R.id.time) TextView mTimeTrans;

  @Bind(R.id.description) TextView mDescription;

  /**
   * Kept from onAttach. loadData and the API call use it for strings, colours and the APICall
   * instance, so both rely on the fragment being attached.
   */
  private Context mContext;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    this.mContext = context;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_detail_transaction, container, false);
    ButterKnife.bind(this, rootView);
    // getArguments is used directly, so the fragment must be created with a Bundle. A parcelable
    // transaction takes precedence over a transaction id.
    Transaction transaction = getArguments().getParcelable(Constants.Keys.kTransaction);
    if (transaction != null) {
      loadData(transaction);
    } else {
      String transId = getArguments().getString(Constants.Keys.kTransactionId);
      // With neither a transaction nor a non-empty id, nothing is loaded and the views keep their
      // layout text.
      if (!Utils.stringIsNullOrEmpty(transId)) {
        hideKeyboardAndShowLoading();
        APICall.shareInstance(mContext).getInvoiceDetail(transId, new VivuDataCallback<Transaction>() {
          @Override public void onGotData(Transaction data) {
            super.onGotData(data);
            // Loading is dismissed whether or not data arrived. Only non-null data reaches
            // loadData, which is posted through Utils.runOnUiThread because it touches views.
            DetailTransactionFragment.this.dismissLoading();
            if (data != null) {
              Utils.runOnUiThread(() -> loadData(data));
            }
          }
        });
      }
    }
    return rootView;
  }

  private void loadData(Transaction transaction) {
    try {
      //set color for amount
      Client client = UserDataService.shareInstance().getUser();
      mTypeTrans.setText(WalletService.nameOfTransaction(mContext, transaction));
      // A transaction whose accountFrom equals the current user's id is money leaving the account,
      // shown with the minus format in red. Any other transaction is shown as incoming, with the
      // plus format in green.
      if (transaction.accountFrom.longValue() == client.user.getUserId()) { // Rút

        mCashTrans.setText(String.format(mContext.getString(R.string.s_format_money_minus_no_space),
            Utils.formatPrice(new Double(transaction.amount.doubleValue()).longValue())));
        mCashTrans.setTextColor(ContextCompat.getColor(mContext, R.color.jungle_red));
      } else { // Nạp
        mCashTrans.setText(String.format(mContext.getString(R.string.s_format_money_plus_no_sapce), Utils.formatPrice(new Double(
            transaction.amount.doubleValue()).longValue())));
        mCashTrans.setTextColor(ContextCompat.getColor(mContext, R.color.jungle_green));
      }
      //set transaction id
      if (transaction.id.longValue() != 0L) {
        mIdTrans.setText(String.valueOf(transaction.id));
      } else {
        mIdTrans.setText(getString(R.string.err_not_found));
      }
      if (transaction.createdAt.longValue() != 0L) {
        mTimeTrans.setText(Utils.timeStampToDateTransaction(transaction.createdAt));
      } else {
        mTimeTrans.setText(getString(R.string.err_not_found));
      }
      if (!Utils.stringIsNullOrEmpty(transaction.description)) {
        mDescription.setText(transaction.description);
      } else {
        mDescription.setText(getString(R.string.err_not_found));
      }
    } catch (Exception e) {
      Timber.e(e);
    }
  }
}
