/*
 * Exposes the four views of activity_pick_driver as typed final fields, set once by the protected
 * constructor. ActivityPickDriverBindingImpl fills them from the views it finds by id under a
 * LinearLayout root. Every static inflate or bind overload passes the activity_pick_driver layout
 * id to ViewDataBinding.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import vn.solbetor.androidx.shared.screens.widgets.CoreToolBar;
import vn.solbetor.androidx.taxi.R;

/**
 * Base type for activity_pick_driver: the toolbar, the service tabs, the ready-count title and
 * the list of ready drivers. The layout declares no variables.
 */
public abstract class ActivityPickDriverBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewReady;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final CoreToolBar toolbarCore;

  /**
   * Its id is R.id.tvListReady, in camel case unlike the other ids, and it sits in slot 3 of the
   * implementation's array.
   */
  @NonNull
  public final TextView tvListReady;

  /**
   * Slots 4, 2, 1 and 3 arrive in this order. All four types differ, so reordering these
   * parameters without updating the implementation fails to compile instead of swapping views. The
   * implementation passes 0 for _localFieldCount because there is nothing to observe.
   */
  protected ActivityPickDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewReady,
      TabLayout tabs,
      CoreToolBar toolbarCore,
      TextView tvListReady) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReady = recyclerViewReady;
    this.tabs = tabs;
    this.toolbarCore = toolbarCore;
    this.tvListReady = tvListReady;
  }

  @NonNull
  public static ActivityPickDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot true adds the new root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickDriverBinding>inflateInternal(inflater, R.layout.activity_pick_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the root's XML layout_ attributes are not applied yet.
    return ViewDataBinding.<ActivityPickDriverBinding>inflateInternal(inflater, R.layout.activity_pick_driver, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_pick_driver, because the result is
   * cast to this type.
   */
  public static ActivityPickDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickDriverBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPickDriverBinding)ViewDataBinding.bind(component, view, R.layout.activity_pick_driver);
  }
}
