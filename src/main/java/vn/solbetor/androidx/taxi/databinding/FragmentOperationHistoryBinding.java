/*
 * Typed handle for the operation-history layout, which declares no views and no variables here.
 * Its only job is creation. The inflate overloads and bind all pass
 * R.layout.fragment_operation_history to ViewDataBinding. Those without a component argument first
 * fetch DataBindingUtil's default component.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;

public abstract class FragmentOperationHistoryBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; the subclass supplies 0.
   */
  protected FragmentOperationHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOperationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation_history, null, false, component);
  }

  public static FragmentOperationHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_operation_history.
    return (FragmentOperationHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_operation_history);
  }
}
