/*
 * Declares the typed binding for the notification row. Callers get an instance from inflate, which
 * builds a new view tree, or from bind, which wraps an existing view; both resolve through
 * ViewDataBinding with R.layout.row_home_notification. Callers then push a Notification and a
 * divider flag through the abstract setters, and the implementation turns them into view updates
 * on the next rebind. The getters only read back the last stored values.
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

import java.lang.Boolean;

import vn.solbetor.androidx.data.models.notification.Notification;

/**
 * Typed access to row_home_notification (one inbox message). Variables: item and hasDivider.
 */
public abstract class RowHomeNotificationBinding extends ViewDataBinding {
  /**
   * Last value passed to setItem. It is null until set, and a null item leaves the title,
   * description and time views with null text.
   */
  @Bindable
  protected Notification mItem;

  /**
   * Boxed divider flag. It may be null and is passed unchanged to goneUnless by the
   * implementation.
   */
  @Bindable
  protected Boolean mHasDivider;

  protected RowHomeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Notification item);

  @Nullable
  public Notification getItem() {
    return mItem;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  @NonNull
  public static RowHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeNotificationBinding>inflateInternal(inflater, R.layout.row_home_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is inflated detached, and layout_ attributes
    // on its root are not applied until it gets a parent.
    return ViewDataBinding.<RowHomeNotificationBinding>inflateInternal(inflater, R.layout.row_home_notification, null, false, component);
  }

  public static RowHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the generated Impl, so the cast holds only for a view inflated from
    // row_home_notification.
    return (RowHomeNotificationBinding)bind(component, view, R.layout.row_home_notification);
  }
}
