/*
 * Typed handle for the operation layout, exposing five views and a bindable Boolean isOperator
 * that the subclass uses to set view visibility. The static inflate and bind overloads all end in
 * ViewDataBinding with R.layout.fragment_operation. The overloads without a component argument
 * first fetch DataBindingUtil's default component. Callers inflate or bind, then call
 * setIsOperator to update the layout.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.R;

public abstract class FragmentOperationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkOut;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout findDriver;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final CoreToolBar toolbar;

  /**
   * Nullable wrapper; getIsOperator returns whatever was last passed to setIsOperator, and null
   * before the first call.
   */
  @Bindable
  protected Boolean isOperator;

  /**
   * Fields are assigned once from views the subclass has already cast, so they stay fixed for the
   * binding's lifetime.
   */
  protected FragmentOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout checkOut, TextView description, LinearLayout findDriver, LinearLayout report,
      CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOut = checkOut;
    this.description = description;
    this.findDriver = findDriver;
    this.report = report;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value, raises a dirty bit and schedules a rebind so the layout
   * reflects it.
   */
  public abstract void setIsOperator(@Nullable Boolean isOperator);

  @Nullable
  public Boolean getIsOperator() {
    return isOperator;
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view tree that the caller attaches
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation, null, false, component);
  }

  public static FragmentOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id; the cast holds only when
    // view is the root of fragment_operation.
    return (FragmentOperationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_operation);
  }
}
