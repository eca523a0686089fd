/*
 * Base type for the verification screen's binding: it holds the web view and offers static
 * factories that inflate R.layout.fragment_recharge_verify or bind an already inflated view. The
 * short factories pass DataBindingUtil's default component on to the deprecated ones, which call
 * into ViewDataBinding to build the concrete binding.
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

/**
 * Binding for fragment_recharge_verify: the web view that shows the card issuer's verification
 * form. The layout declares no variables.
 */
public abstract class FragmentRechargeVerifyBinding extends ViewDataBinding {
  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is the number of observed fields; the concrete binding passes 0 because
   * nothing in the layout is observed.
   */
  protected FragmentRechargeVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static FragmentRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeVerifyBinding>inflateInternal(inflater, R.layout.fragment_recharge_verify, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent gives a root view that has no layout parameters from a parent.
    return ViewDataBinding.<FragmentRechargeVerifyBinding>inflateInternal(inflater, R.layout.fragment_recharge_verify, null, false, component);
  }

  public static FragmentRechargeVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_recharge_verify, since
    // ViewDataBinding.bind picks the binding by that layout id.
    return (FragmentRechargeVerifyBinding)bind(component, view, R.layout.fragment_recharge_verify);
  }
}
