/*
 * Gives typed access to the RecyclerView and the CoreToolBar of the activity_images layout, and
 * builds instances by inflating that layout or binding an existing root. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the layout id. Each bind overload ends in
 * ViewDataBinding.bind and casts the result to this type. A missing component is replaced by
 * DataBindingUtil's default. Subclasses pass the located views into the protected constructor.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.shared.R;
import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;

public abstract class ActivityImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoreToolBar toolbar;

  /**
   * The recycler view comes before the toolbar here, so callers must pass arguments in this order
   * and not in the order of their layout slots.
   */
  protected ActivityImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, CoreToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which passes a null parent and false, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImagesBinding>inflateInternal(inflater, R.layout.activity_images, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; attaching the root to a container is left to the caller.
    return ViewDataBinding.<ActivityImagesBinding>inflateInternal(inflater, R.layout.activity_images, null, false, component);
  }

  public static ActivityImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of activity_images.
    return (ActivityImagesBinding)bind(component, view, R.layout.activity_images);
  }
}
