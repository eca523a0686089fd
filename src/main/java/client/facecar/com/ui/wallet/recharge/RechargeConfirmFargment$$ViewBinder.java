/*
 * Binds the confirm button, the toolbar and four text views of RechargeConfirmFargment, and wires
 * the button's click to clickContinue. Each id is looked up with findRequiredView, which fails and
 * names the field when the id is absent, and is then cast to the field's type. The button id comes
 * from the vn.futa.taxioperation R class, while the other ids come from client.facecar.com.R,
 * matching the field annotations.
 */
package client.facecar.com.ui.wallet.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.ui.toolbarview.ToolbarView;

import vn.futa.taxioperation.R;

public class RechargeConfirmFargment$$ViewBinder<T extends RechargeConfirmFargment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mContinue' and method 'clickContinue'");
    target.mContinue = finder.castView(view, R.id.btn_confirm, "field 'mContinue'");
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // has handled the first. This comes on top of the 1000-unit timestamp check in
    // continueOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickContinue();
      }
    });
    view = finder.findRequiredView(source, client.facecar.com.R.id.appbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, client.facecar.com.R.id.appbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, client.facecar.com.R.id.tv_payment_name, "field 'tvPaymentName'");
    target.tvPaymentName = finder.castView(view, client.facecar.com.R.id.tv_payment_name, "field 'tvPaymentName'");
    view = finder.findRequiredView(source, client.facecar.com.R.id.tv_amount_value, "field 'tvAmountValue'");
    target.tvAmountValue = finder.castView(view, client.facecar.com.R.id.tv_amount_value, "field 'tvAmountValue'");
    view = finder.findRequiredView(source, client.facecar.com.R.id.tv_total_amount_recharge, "field 'tvTotalAmountRecharge'");
    target.tvTotalAmountRecharge = finder.castView(view, client.facecar.com.R.id.tv_total_amount_recharge, "field 'tvTotalAmountRecharge'");
    view = finder.findRequiredView(source, client.facecar.com.R.id.tv_amount_payment_value, "field 'tvTotalAmountBig'");
    target.tvTotalAmountBig = finder.castView(view, client.facecar.com.R.id.tv_amount_payment_value, "field 'tvTotalAmountBig'");
  }

  @Override
  public void unbind(T target) {
    // All six fields are nulled so the fragment holds no views after unbinding.
    target.mContinue = null;
    target.mToolbar = null;
    target.tvPaymentName = null;
    target.tvAmountValue = null;
    target.tvTotalAmountRecharge = null;
    target.tvTotalAmountBig = null;
  }
}
