/*
 * Provides the binding for fragment_operation_profile, which has no public view fields and no
 * bindable variables. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that is already inflated; both return a
 * concrete subclass that handles rebinding.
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

public abstract class FragmentOperationProfileBinding extends ViewDataBinding {
  /**
   * Only forwards the component, the root view and the observable-field count to ViewDataBinding.
   */
  protected FragmentOperationProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true, the tree is added to
   * root.
   */
  @NonNull
  public static FragmentOperationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOperationProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOperationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOperationProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operation_profile, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from fragment_operation_profile.
   */
  public static FragmentOperationProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOperationProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding class by layout id, and the cast narrows the result.
    return (FragmentOperationProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_operation_profile);
  }
}
