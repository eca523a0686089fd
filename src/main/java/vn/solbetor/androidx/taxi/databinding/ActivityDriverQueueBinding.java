/*
 * Holds the nav host view of activity_driver_queue and offers static inflate and bind methods,
 * each ending in ViewDataBinding with the activity_driver_queue layout id. Both
 * ActivityDriverQueueBindingImpl and ActivityDriverNearbyBindingImpl call the protected
 * constructor with the view from slot 1 of their binding arrays.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import vn.solbetor.androidx.taxi.R;

/**
 * Base type for activity_driver_queue. activity_driver_nearby has the same shape (one nav host),
 * so its binding extends this class too and both activities are typed with it.
 */
public abstract class ActivityDriverQueueBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 in both implementations, which map R.id.nav_host_fragment there.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * This is the only view parameter. Both implementations pass 0 for _localFieldCount, since
   * neither layout declares variables.
   */
  protected ActivityDriverQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView navHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHostFragment = navHostFragment;
  }

  @NonNull
  public static ActivityDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only activity_driver_queue is ever passed here, so these methods never produce an
    // ActivityDriverNearbyBindingImpl, even though that class has this type.
    return ViewDataBinding.<ActivityDriverQueueBinding>inflateInternal(inflater, R.layout.activity_driver_queue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityDriverQueueBinding>inflateInternal(inflater, R.layout.activity_driver_queue, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_driver_queue, because the result is
   * cast to this type.
   */
  public static ActivityDriverQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverQueueBinding)ViewDataBinding.bind(component, view, R.layout.activity_driver_queue);
  }
}
