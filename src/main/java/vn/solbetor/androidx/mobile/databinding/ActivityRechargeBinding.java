/*
 * Abstract data binding for the activity_recharge layout that exposes its CoreToolBar and static
 * factories. The inflate overloads that take no component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_recharge. bind works the same way through
 * ViewDataBinding.bind and casts the returned binding to this type.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final CoreToolBar toolbar;

  /**
   * Subclasses pass in the toolbar found in the inflated view. _localFieldCount is the number of
   * observed fields handed on to ViewDataBinding.
   */
  protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  /**
   * Goes through the deprecated overload with the default component, so every bind uses
   * R.layout.activity_recharge.
   */
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRechargeBinding) ViewDataBinding.bind(component, view, R.layout.activity_recharge);
  }
}
