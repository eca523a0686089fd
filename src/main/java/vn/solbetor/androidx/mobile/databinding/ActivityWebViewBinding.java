/*
 * Exposes the toolbar and web view of the activity_web_view layout as typed final fields, and
 * offers static ways to get an instance: inflate a new view tree from that layout, or bind one
 * that is already inflated. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 * Only those deprecated overloads call ViewDataBinding with R.layout.activity_web_view.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive already cast by the subclass; the local field count goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoreToolBar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root view has no parent until
    // the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_web_view, the layout id that
    // ViewDataBinding.bind is given here.
    return (ActivityWebViewBinding)ViewDataBinding.bind(component, view, R.layout.activity_web_view);
  }
}
