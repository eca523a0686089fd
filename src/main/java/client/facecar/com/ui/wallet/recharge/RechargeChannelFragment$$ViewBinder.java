/*
 * Binds the two views that RechargeChannelFragment marks with @Bind, the toolbar and the container
 * for payment rows. Each id is looked up in the inflated view, which fails with the quoted field
 * name when the id is missing, and is then cast to the field's type.
 */
package client.facecar.com.ui.wallet.recharge;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import client.facecar.com.R;
import client.facecar.com.ui.toolbarview.ToolbarView;

public class RechargeChannelFragment$$ViewBinder<T extends client.facecar.com.ui.wallet.recharge.RechargeChannelFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.appbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.appbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.ln_item_payment, "field 'mViewPayments'");
    target.mViewPayments = finder.castView(view, R.id.ln_item_payment, "field 'mViewPayments'");
  }

  /**
   * Clears both fields so the fragment keeps no view references after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mViewPayments = null;
  }
}
