/*
 * Wires InTripCancelView's layout into its fields. bind looks up each required view in source,
 * casts it into the matching field and routes the confirm button's click to onConfirm. unbind
 * drops those field references. bind must run before the view touches any of the fields.
 */
package client.facecar.com.ui.intrip;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class InTripCancelView$$ViewBinder<T extends client.facecar.com.ui.intrip.InTripCancelView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_reasons, "field 'lvReasons'");
    target.lvReasons = finder.castView(view, R.id.list_reasons, "field 'lvReasons'");
    view = finder.findRequiredView(source, R.id.edtReason, "field 'edtReason'");
    target.edtReason = finder.castView(view, R.id.edtReason, "field 'edtReason'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, vn.futa.taxioperation.R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirm'");
    target.btnConfirm = finder.castView(view, vn.futa.taxioperation.R.id.btn_confirm, "field 'btnConfirm'");
    // The click goes through ButterKnife's debouncing listener, so a rapid second tap is dropped
    // rather than calling onConfirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the confirm button's listener stays attached.
    target.lvReasons = null;
    target.edtReason = null;
    target.toolbar = null;
    target.btnConfirm = null;
    target.scrollView = null;
  }
}
