/*
 * Static helpers for the transaction list. They pick a display name for a transaction from its
 * refer type, and they mark the first transaction of each calendar day as a header.
 * saveInvoiceIsHeader builds the list of header ids, and isHeader tests a transaction against that
 * list.
 */
package client.facecar.com.ui.wallet;

import android.content.Context;

import client.facecar.com.R;
import client.facecar.com.models.user.Transaction;
import client.facecar.com.services.UserDataService;
import client.facecar.com.utils.Constants;
import client.facecar.com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import vn.solbetor.androidx.shared.data.model.user.Client;
import vn.solbetor.androidx.shared.data.model.user.User;

public class WalletService {

  /**
   * Checks whether the transaction's id is one of the header ids.
   *
   * @return true/false
   */
  public static boolean isHeader(List<Long> list, Transaction data) {
    // A null or empty header list means no transaction is a header; data itself must not be null,
    // because its id is read.
    if (list == null || list.size() == 0) return false;
    for (long position : list) {
      if (position == data.id) return true;
    }
    return false;
  }

  public static String nameOfTransaction(Context context, Transaction item) {
    int id;
    Client client = UserDataService.shareInstance().getUser();

    // item.referType must not be null, since each branch unboxes it with longValue.
    if (item.referType.longValue() == Constants.REFER_TYPE.TRANSFER) {
      User user;
      // With no logged-in user myId is 0. For user 42, a transfer with accountFrom 42 gets
      // s_transfer_to, and any other transfer gets s_transer_from.
      long myId = client != null && (user = client.user) != null ? user.getUserId() : 0;
      id = item.accountFrom == myId ? R.string.s_transfer_to : R.string.s_transer_from;
    } else if (item.referType.longValue() == Constants.REFER_TYPE.TRIP) {
      id = R.string.s_transfer_trip;
    } else if (item.referType.longValue() == Constants.REFER_TYPE.TOPUP) {
      id = R.string.s_recharge;
    } else if (item.referType.longValue() == Constants.REFER_TYPE.WITHDRAW) {
      id = R.string.wallet_withdrawal;
    } else if (item.referType.longValue() == Constants.REFER_TYPE.REFERRAL) {
      id = R.string.s_referral;
    } else if (item.referType.longValue() == Constants.REFER_TYPE.FUTA_BUS) {
      id = R.string.s_referral_futa_bus;
    } else {
      // Any refer type not listed above falls back to the generic transaction label.
      id = R.string.s_transaction;
    }
    return context.getString(id);
  }

  /**
   * Collects the ids of the first transaction of each day.
   */
  public static List<Long> saveInvoiceIsHeader(List<Transaction> list) {
    // Returns null, not an empty list, for null or empty input, and isHeader treats null as no
    // headers.
    if (list == null || list.size() == 0) return null;
    List<Long> positions = new ArrayList<>();

    long pre = 0;
    for (Transaction transaction : list) {
      // Each item is compared with the day of the last header, not of the item before it. For
      // items at 9:00, at 15:00 the same day and at 8:00 the next day, the first and third ids are
      // kept.
      if (pre != 0 && Utils.getStartOfDay(transaction.createdAt) == Utils.getStartOfDay(pre)) {
        continue;
      }
      positions.add(transaction.id);
      pre = transaction.createdAt;
    }

    return positions;
  }
}
