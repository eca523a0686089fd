/*
 * Fills the three annotated fields of a WebViewFragment from the inflated layout and wires the
 * back control to clickBack through a debouncing click listener. findRequiredView fails when an id
 * is absent, and uses the quoted field or method name in its message. unbind clears only the
 * fields, so the click listener stays on the view.
 */
package client.facecar.com.ui.about;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import client.facecar.com.R;

public class WebViewFragment$$ViewBinder<T extends WebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mWebview = finder.castView(finder.findRequiredView(source, R.id.webview, "field 'mWebview'"), R.id.webview, "field 'mWebview'");
    target.viewEmpty = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.tvLabel = finder.castView(finder.findRequiredView(source, R.id.lable_activity, "field 'tvLabel'"), R.id.lable_activity, "field 'tvLabel'");
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'clickBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mWebview = null;
    target.viewEmpty = null;
    target.tvLabel = null;
  }
}
