/*
 * Connects a PinCodeFragment's view fields and click handlers to the views of its inflated layout,
 * by id. bind finds each required view and casts it to the field's type. For the detail text and
 * the close control it also attaches a click listener that calls the matching handler on the
 * target. unbind later clears the four view fields.
 */
package client.facecar.com.ui.wallet.transfer;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class PinCodeFragment$$ViewBinder<T extends PinCodeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.content_detail, "field 'mDetailCon' and method 'detailConCall'");
    target.mDetailCon = finder.castView(view, R.id.content_detail, "field 'mDetailCon'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls detailConCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detailConCall();
      }
    });
    view = finder.findRequiredView(source, R.id.pass_code_view, "field 'mPinCode'");
    target.mPinCode = finder.castView(view, R.id.pass_code_view, "field 'mPinCode'");
    // The close view is looked up only to attach its listener and is never stored in a field, so
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.close, "method 'closeOnCliK'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOnCliK();
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
    target.mDetailCon = null;
    target.mPinCode = null;
  }
}
