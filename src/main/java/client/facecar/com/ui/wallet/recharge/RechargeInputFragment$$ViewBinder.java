/*
 * Binds the recharge input fragment's layout views to its fields and wires four of them to its
 * click methods. bind fetches each required view from the source through the Finder, casts it to
 * the field's type and stores it on the target. The three quick-amount buttons and the continue
 * button also get a debouncing click listener that calls the matching target method. unbind clears
 * the nine field references, so the fields hold views only between a bind and the following
 * unbind.
 */
package client.facecar.com.ui.wallet.recharge;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;
import client.facecar.com.ui.toolbarview.ToolbarView;

public class RechargeInputFragment$$ViewBinder<T extends RechargeInputFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description rather than returning null, so a layout lacking
    // the id stops binding here instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.btn_input_money_1, "field 'btnInputMoney1' and method 'clickInput1'");
    // The same found view is both cast into the field and given the listener, so the field and the
    // click source are always one object.
    target.btnInputMoney1 = (TextView) finder.castView(view, R.id.btn_input_money_1, "field 'btnInputMoney1'");
    // ButterKnife's debouncing listener drops rapid repeat taps; the target method runs on the
    // main thread from the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickInput1();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_input_money_2, "field 'btnInputMoney2' and method 'clickInput2'");
    target.btnInputMoney2 = (TextView) finder.castView(view, R.id.btn_input_money_2, "field 'btnInputMoney2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickInput2();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_input_money_3, "field 'btnInputMoney3' and method 'clickInput3'");
    target.btnInputMoney3 = (TextView) finder.castView(view, R.id.btn_input_money_3, "field 'btnInputMoney3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickInput3();
      }
    });
    // Views without click handlers are found and cast in a single expression, because no listener
    // needs the intermediate view.
    target.editInputMoney = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.edit_input_money, "field 'editInputMoney'"), R.id.edit_input_money, "field 'editInputMoney'");
    target.tvErrorInput = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error_input_money, "field 'tvErrorInput'"), R.id.tv_error_input_money, "field 'tvErrorInput'");
    target.tvNoteForRecharge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_note_for_user_recharge, "field 'tvNoteForRecharge'"), R.id.tv_note_for_user_recharge, "field 'tvNoteForRecharge'");
    target.lnPayment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln_payment, "field 'lnPayment'"), R.id.ln_payment, "field 'lnPayment'");
    // The continue button is bound last among the clickable views, but order has no effect since
    // each lookup is independent.
    view = (View) finder.findRequiredView(source, R.id.btn_continue, "field 'mContinue' and method 'clickContinue'");
    target.mContinue = (Button) finder.castView(view, R.id.btn_continue, "field 'mContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickContinue();
      }
    });
    target.mToolbar = (ToolbarView) finder.castView((View) finder.findRequiredView(source, R.id.appbar, "field 'mToolbar'"), R.id.appbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the listeners set in bind stay attached to the views
    // themselves.
    target.btnInputMoney1 = null;
    target.btnInputMoney2 = null;
    target.btnInputMoney3 = null;
    target.editInputMoney = null;
    target.tvErrorInput = null;
    target.tvNoteForRecharge = null;
    target.lnPayment = null;
    target.mContinue = null;
    target.mToolbar = null;
  }
}
