/*
 * Gives typed access to the toolbar and the three text views of activity_notification. A caller
 * inflates the layout with one of the static inflate overloads, or wraps an inflated root with
 * bind. Both paths hand R.layout.activity_notification to ViewDataBinding, which builds the
 * concrete ActivityNotificationBindingImpl. The final fields are assigned once in the constructor.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

/**
 * Views of activity_notification (NotificationActivity): the toolbar and the notification's title, time and
 * text. The layout has no variables.
 */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CoreToolBar toolbar;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textDescription;

  /**
   * _localFieldCount counts watched observables; the implementation passes 0 because nothing is
   * bound.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, CoreToolBar toolbar, TextView textTitle, TextView textTime, TextView textDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.textTitle = textTitle;
    this.textTime = textTime;
    this.textDescription = textDescription;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout is
   * added to root.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent and is not attached; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  /**
   * Works only on the top view of an inflated activity_notification layout, because that layout id
   * picks the binding class.
   */
  public static ActivityNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
