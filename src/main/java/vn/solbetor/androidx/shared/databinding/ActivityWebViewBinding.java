/*
 * Gives typed access to the toolbar and web view of the shared_activity_web_view layout and
 * creates instances of the binding. The four inflate overloads form a chain. The one-argument and
 * three-argument forms add DataBindingUtil's default component, and the two deprecated forms call
 * ViewDataBinding.inflateInternal with the layout id. bind(view) follows the same pattern through
 * ViewDataBinding.bind. A subclass finds the views and passes them to the protected constructor.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

/**
 * View holder for R.layout.shared_activity_web_view. It exposes the toolbar and the web view by id.
 */
public abstract class ActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The toolbar is passed before the web view; the subclass must keep this order.
   */
  protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoreToolBar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument form, so the inflated root has no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; the caller's parent and attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here is shared_activity_web_view, so the inflated tree always matches
    // the fields above.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.shared_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves attaching the returned root to the caller.
    return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater, R.layout.shared_activity_web_view, null, false, component);
  }

  public static ActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a shared_activity_web_view layout. The layout id selects which
    // binding is created.
    return (ActivityWebViewBinding)bind(component, view, R.layout.shared_activity_web_view);
  }
}
