/*
 * Typed holder for the activity_block layout that exposes its list, toolbar and empty-state
 * warning view as final fields. The constructor is protected, so instances come only from the
 * static factories. Each factory without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin passes the layout id to
 * ViewDataBinding, either to inflate a new tree or to wrap an existing root view.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.warningview.WarningView;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class ActivityBlockBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final WarningView viewEmpty;

  /**
   * Hands the root and the local field count to ViewDataBinding, then keeps the three views
   * already found in the inflated tree.
   */
  protected ActivityBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CoreToolBar toolbar, WarningView viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, following LayoutInflater rules; root
    // may be null.
    return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<ActivityBlockBinding>inflateInternal(inflater, R.layout.activity_block, null, false, component);
  }

  public static ActivityBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_block tree; the result is cast to this type.
    return (ActivityBlockBinding)ViewDataBinding.bind(component, view, R.layout.activity_block);
  }
}
