/*
 * Binds WalletFragment's annotated fields to views in the fragment's layout and sends clicks on
 * three of those views to the fragment's handlers. bind looks up each view by id with
 * findRequiredView, casts it to the field's type and stores it in the target. The text passed with
 * each id names the field and method, and the Finder uses it in the error it raises when a view is
 * missing or has the wrong type. unbind nulls the same eleven fields, and they stay null until
 * bind runs again.
 */
package client.facecar.com.ui.wallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class WalletFragment$$ViewBinder<T extends client.facecar.com.ui.wallet.WalletFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup supplies both the field value and the view that receives the recharge click
    // listener.
    view = finder.findRequiredView(source, R.id.item_recharge, "field 'mViewRecharge' and method 'onRechargeOnClick'");
    target.mViewRecharge = finder.castView(view, R.id.item_recharge, "field 'mViewRecharge'");
    // DebouncingOnClickListener filters repeated rapid clicks before calling doClick, so a burst
    // of taps reaches onRechargeOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargeOnClick();
      }
    });
    target.mAmount = finder.castView(finder.findRequiredView(source, R.id.tv_main_balance, "field 'mAmount'"), R.id.tv_main_balance, "field 'mAmount'");
    target.mCreditApproved = finder.castView(finder.findRequiredView(source, R.id.tv_credit_approved, "field 'mCreditApproved'"), R.id.tv_credit_approved, "field 'mCreditApproved'");
    target.mCreditPeding = finder.castView(finder.findRequiredView(source, R.id.tv_credit_pending, "field 'mCreditPeding'"), R.id.tv_credit_pending, "field 'mCreditPeding'");
    target.mRecentTransaction = finder.castView(finder.findRequiredView(source, R.id.ry_recent_transaction, "field 'mRecentTransaction'"), R.id.ry_recent_transaction, "field 'mRecentTransaction'");
    target.mViewEmpty = finder.castView(finder.findRequiredView(source, R.id.view_empty, "field 'mViewEmpty'"), R.id.view_empty, "field 'mViewEmpty'");
    target.mViewRecentTransaction = finder.castView(finder.findRequiredView(source, R.id.view_recent_transaction, "field 'mViewRecentTransaction'"), R.id.view_recent_transaction, "field 'mViewRecentTransaction'");
    view = finder.findRequiredView(source, R.id.tv_extra, "field 'mExtra' and method 'onClickedHistoryView'");
    target.mExtra = finder.castView(view, R.id.tv_extra, "field 'mExtra'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedHistoryView();
      }
    });
    // This id comes from the Facebook library's R class rather than the app's own, so the wallet
    // layout must contain a view carrying that id.
    target.mLoading = finder.castView(finder.findRequiredView(source, com.facebook.R.id.progress_bar, "field 'mLoading'"), com.facebook.R.id.progress_bar, "field 'mLoading'");
    target.coreToolBar = finder.castView(finder.findRequiredView(source, R.id.appbar, "field 'coreToolBar'"), R.id.appbar, "field 'coreToolBar'");
    // The card manager row is stored as viewNapas; WalletFragment.checkNapasActive decides whether
    // it is visible, but when shown its clicks always reach onCardManagerView.
    view = finder.findRequiredView(source, R.id.item_card_manager, "field 'viewNapas' and method 'onCardManagerView'");
    target.viewNapas = finder.castView(view, R.id.item_card_manager, "field 'viewNapas'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardManagerView();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mViewRecharge = null;
    target.mAmount = null;
    target.mCreditApproved = null;
    target.mCreditPeding = null;
    target.mRecentTransaction = null;
    target.mViewEmpty = null;
    target.mViewRecentTransaction = null;
    target.mExtra = null;
    target.mLoading = null;
    target.coreToolBar = null;
    target.viewNapas = null;
  }
}
