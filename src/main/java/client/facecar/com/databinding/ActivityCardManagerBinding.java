/*
 * Typed holder for the activity_card_manager layout; it exposes no child views, only the root that
 * ViewDataBinding keeps. Static factories without a component argument fetch DataBindingUtil's
 * default component and forward to deprecated twins. Those twins pass the layout id to
 * ViewDataBinding to inflate a new tree or wrap an existing view.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

public abstract class ActivityCardManagerBinding extends ViewDataBinding {
  /**
   * Protected, so instances come only through the factories below.
   */
  protected ActivityCardManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the tree to root, and root may be null.
    return ViewDataBinding.<ActivityCardManagerBinding>inflateInternal(inflater, R.layout.activity_card_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCardManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches the returned root.
    return ViewDataBinding.<ActivityCardManagerBinding>inflateInternal(inflater, R.layout.activity_card_manager, null, false, component);
  }

  public static ActivityCardManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCardManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_card_manager tree; the result is cast to this type.
    return (ActivityCardManagerBinding)ViewDataBinding.bind(component, view, R.layout.activity_card_manager);
  }
}
