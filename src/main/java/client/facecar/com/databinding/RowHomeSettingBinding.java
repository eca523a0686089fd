/*
 * Binding for the row_home_setting layout, which has one bindable variable, item, of type
 * SettingItem. The inflate and bind overloads mirror each other: those without a component
 * argument pass DataBindingUtil's default component to the deprecated versions, which inflate or
 * look up row_home_setting. setItem is left to the concrete class, which stores the value in the
 * protected field and schedules a rebind. getItem returns that field as stored.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.SettingItem;

public abstract class RowHomeSettingBinding extends ViewDataBinding {
  /**
   * Written only through setItem, and null is allowed: the concrete binding then shows a null
   * title, icon id 0 and a hidden count label.
   */
  @Bindable
  protected SettingItem item;

  protected RowHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowHomeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowHomeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_home_setting, root, attachToRoot, component);
  }

  public static RowHomeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_home_setting.
    return (RowHomeSettingBinding)bind(component, view, R.layout.row_home_setting);
  }

  public abstract void setItem(@Nullable SettingItem item);

  @Nullable
  public SettingItem getItem() {
    return item;
  }
}
