/*
 * Declares typed references to the progress bar, list, swipe container and empty-state layout of
 * the notification screen, plus the NotificationViewModel slot that the subclass fills through
 * setViewModel. The static factories inflate or bind R.layout.fragment_home_notification.
 * Overloads without a component obtain DataBindingUtil's default component and forward to
 * overloads that pass it to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each factory
 * casts the result to this type.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import client.facecar.com.R;
import client.facecar.com.vm.NotificationViewModel;

public abstract class FragmentHomeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Set by setViewModel in the subclass, which also flags a rebind. getViewModel returns it
   * unchanged and may return null.
   */
  @Bindable
  protected NotificationViewModel viewModel;

  protected FragmentHomeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
      SwipeRefreshLayout swipeLayout, LinearLayout viewEmpty) {
    // All four view fields are final and assigned once here, so they stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((FragmentHomeNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_notification, root, attachToRoot, component));
  }

  @NonNull
  @Deprecated
  public static FragmentHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root gets no layout params from a container.
    return ((FragmentHomeNotificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_notification, null, false, component));
  }

  public static FragmentHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_home_notification for the cast to this type to
    // succeed.
    return ((FragmentHomeNotificationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_notification));
  }
}
