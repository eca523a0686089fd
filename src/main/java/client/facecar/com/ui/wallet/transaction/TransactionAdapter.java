/*
 * Supplies rows for a RecyclerView listing wallet transactions. setData replaces the list with a
 * copy and, when asked, recomputes through WalletService which transactions begin a new date
 * group. onBindViewHolder fills each row with a signed, coloured amount; a date header or a
 * separator line; the type name and description; and a click handler. The click handler forwards
 * the transaction to the listener given to setOnItemClickListener. Each holder remembers its
 * layout's original text colour and icon, so a recycled row can be put back to them.
 */
package client.facecar.com.ui.wallet.transaction;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.services.UserDataService;
import client.facecar.com.ui.wallet.WalletService;
import client.facecar.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import vn.solbetor.androidx.shared.data.model.user.Client;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

  private List<Transaction> mListData = new ArrayList<>();
  /**
   * Header markers from WalletService.saveInvoiceIsHeader. The field stays null until setData is
   * called with checkHeader true, and is refreshed only on such calls.
   */
  private List<Long> mListHeader;
  private Context mContext;
  private OnItemClickCallback mListener;

  public interface OnItemClickCallback {
    void OnItemClicked(Transaction invoiceDetail);
  }

  public TransactionAdapter(Context mContext) {
    this.mContext = mContext;
  }

  @Override public int getItemCount() {
    return mListData.size() != 0 ? mListData.size() : 0;
  }

  @Override public void onBindViewHolder(MyViewHolder holder, int position) {
    Transaction data = mListData.get(position);
    try {
      Client client = UserDataService.shareInstance().getUser();
      // A zero amount gets the cash-out icon and the holder's original text colour, with no plus
      // or minus format.
      if (data.amount.doubleValue() == 0.0) {
        holder.value.setText(Utils.formatPrice(data.amount.longValue()));
        holder.type_icon.setImageResource(R.drawable.ic_cash_out);
        holder.value.setTextColor(holder.defaultValueColors);
      } else {
        // Non-zero rows restore the layout's default icon, since a recycled holder may still show
        // the cash-out icon from a zero-amount row.
        holder.type_icon.setImageDrawable(holder.defaultIcon);
        // When the signed-in user is not the source account, the money came in: plus format in
        // green. Otherwise it is the minus format in red.
        if (client.user.getUserId() != data.accountFrom.longValue()) {
          holder.value.setText(String.format(mContext.getString(R.string.s_format_money_plus_no_sapce),
              Utils.formatPrice(data.amount.longValue())));
          holder.value.setTextColor(ContextCompat.getColor(mContext, R.color.jungle_green));
        } else {
          holder.value.setText(String.format(mContext.getString(R.string.s_format_money_minus_no_space),
              Utils.formatPrice(data.amount.longValue())));
          holder.value.setTextColor(ContextCompat.getColor(mContext, R.color.jungle_red));
        }
      }
      // A row that starts a date group shows its date and hides the separator line; every other
      // row shows the line instead.
      if (WalletService.isHeader(mListHeader, data)) {
        holder.date.setVisibility(View.VISIBLE);
        holder.date.setText(Utils.formatDateTransaction(data.createdAt.longValue()));
        holder.line.setVisibility(View.GONE);
      } else {
        holder.date.setVisibility(View.GONE);
        holder.line.setVisibility(View.VISIBLE);
      }
      // The first row never shows a separator, even when it is not marked as a header.
      if (position == 0) {
        holder.line.setVisibility(View.GONE);
      }
      if (!Utils.stringIsNullOrEmpty(WalletService.nameOfTransaction(mContext, data))) {
        holder.type_name.setText(WalletService.nameOfTransaction(mContext, data));
      } else {
        holder.type_name.setText("");
      }
      if (!Utils.stringIsNullOrEmpty(data.description)) {
        holder.description.setText(data.description);
      } else {
        holder.description.setText("");
      }
      // The listener is read when the click happens, not at bind time. A listener set after
      // binding still receives clicks, and with none set the click is ignored.
      holder.view.setOnClickListener(v -> {
        OnItemClickCallback listener = mListener;
        if (listener != null) {
          listener.OnItemClicked(data);
        }
      });
    } catch (Exception e) {
      Timber.e(e);
    }
  }

  @Override public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View cell_trip = inflater.inflate(R.layout.cell_transaction, parent, false);
    return new MyViewHolder(cell_trip);
  }

  /**
   * With isClear, removal of the old row count is announced before the list is swapped. Other
   * change notifications are left to the caller. The list is copied, so later edits to the
   * caller's list appear only after setData runs again.
   */
  public void setData(List<Transaction> listData, boolean checkHeader, boolean isClear) {
    if (isClear) {
      notifyItemRangeRemoved(0, mListData.size());
    }
    mListData = new ArrayList<>(listData);
    if (checkHeader) {
      // The cast holds because mListData was just assigned a new ArrayList.
      mListHeader = WalletService.saveInvoiceIsHeader((ArrayList<Transaction>) mListData);
    }
  }

  public void setOnItemClickListener(final OnItemClickCallback listener) {
    this.mListener = listener;
  }

  public class MyViewHolder extends RecyclerView.ViewHolder {
    public TextView type_name;
    public TextView description;
    public TextView value;
    public TextView date;
    public ImageView type_icon;
    public LinearLayout view;
    public View line;
    /**
     * Captured from the freshly inflated layout before any binding changes it, so zero-amount and
     * non-zero rows can both return to these defaults.
     */
    private final ColorStateList defaultValueColors;
    private final Drawable defaultIcon;

    public MyViewHolder(View view) {
      super(view);
      line = view.findViewById(R.id.v_line);
      type_name = (TextView) view.findViewById(R.id.tv_type);
      type_icon = (ImageView) view.findViewById(R.id.img_type);
      description = (TextView) view.findViewById(vn.futa.taxioperation.R.id.tv_description);
      value = (TextView) view.findViewById(R.id.tv_transaction);
      defaultValueColors = value.getTextColors();
      defaultIcon = type_icon.getDrawable();
      date = (TextView) view.findViewById(R.id.tv_date);
      this.view = (LinearLayout) view.findViewById(R.id.view_Transaction);
    }
  }
}
