/*
 * Exposes the three views of activity_operation_main and sends every inflate and bind overload to
 * ViewDataBinding with the activity_operation_main layout id. In ActivityOperationMainBindingImpl
 * the root is a RelativeLayout. That class finds these views by id into slots 1 to 3 and hands
 * them to the protected constructor, which stores each one once in a final field.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import vn.solbetor.androidx.taxi.R;

/**
 * Base type for activity_operation_main: the tab container, the bottom navigation and the
 * animated guide over its middle tab. No variables.
 */
public abstract class ActivityOperationMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigate;

  @NonNull
  public final AppCompatImageView guyAnim;

  @NonNull
  public final FrameLayout navigateContainer;

  /**
   * The arguments arrive as slot 2, slot 3 and slot 1, for bottomNavigate, guyAnim and
   * navigateContainer. Adding a view means a new parameter here, a new id entry in the
   * implementation and an array larger than 4.
   */
  protected ActivityOperationMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigate,
      AppCompatImageView guyAnim,
      FrameLayout navigateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigate = bottomNavigate;
    this.guyAnim = guyAnim;
    this.navigateContainer = navigateContainer;
  }

  @NonNull
  public static ActivityOperationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot true, the new root is
    // added to root before this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; it is the DataBindingComponent the implementation receives.
    return ViewDataBinding.<ActivityOperationMainBinding>inflateInternal(inflater, R.layout.activity_operation_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOperationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a root with no parent, which the caller must attach itself.
    return ViewDataBinding.<ActivityOperationMainBinding>inflateInternal(inflater, R.layout.activity_operation_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_operation_main, because the result is
   * cast to this type.
   */
  public static ActivityOperationMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOperationMainBinding)ViewDataBinding.bind(component, view, R.layout.activity_operation_main);
  }
}
