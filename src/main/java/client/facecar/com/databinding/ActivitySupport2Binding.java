/*
 * Gives typed access to the toolbar and RecyclerView of activity_support_2, and creates the
 * binding either by inflation or from an existing view. Each short inflate or bind overload
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart calls the ViewDataBinding helpers with R.layout.activity_support_2.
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

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

/**
 * Views of activity_support_2: a toolbar above a list. The layout has no variables.
 */
public abstract class ActivitySupport2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoreToolBar toolbar;

  /**
   * Both view references are fixed for the binding's lifetime. The binding holds no variable that
   * fills the list.
   */
  protected ActivitySupport2Binding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySupport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, only when attachToRoot is true, becomes the parent the view
    // is added to.
    return ViewDataBinding.<ActivitySupport2Binding>inflateInternal(inflater, R.layout.activity_support_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupport2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupport2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<ActivitySupport2Binding>inflateInternal(inflater, R.layout.activity_support_2, null, false, component);
  }

  public static ActivitySupport2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupport2Binding bind(@NonNull View view, @Nullable Object component) {
    // The unqualified bind resolves to ViewDataBinding's three-argument static bind. The cast
    // holds only for a view inflated from activity_support_2.
    return (ActivitySupport2Binding)bind(component, view, R.layout.activity_support_2);
  }
}
