/*
 * Exposes the confirm button, dismiss image, recycler view and shimmer container of the
 * dialog_bottom_extra_services layout as typed final fields, and provides static inflate and bind
 * factories. The layout declares no variables, so the type has no setters, and callers work with
 * the views directly. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overload that takes one. Only those deprecated overloads call
 * ViewDataBinding with R.layout.dialog_bottom_extra_services.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.solbetor.androidx.mobile.R;

public abstract class DialogBottomExtraServicesBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final AppCompatImageView buttonDismiss;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The subclass passes views by position from its bindings array, already cast; a slot of the
   * wrong type fails at those casts in the subclass constructor, not here.
   */
  protected DialogBottomExtraServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, AppCompatImageView buttonDismiss,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.buttonDismiss = buttonDismiss;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static DialogBottomExtraServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomExtraServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_extra_services, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomExtraServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomExtraServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the root comes back detached, for the caller to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_extra_services, null, false, component);
  }

  public static DialogBottomExtraServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomExtraServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_bottom_extra_services.
    return (DialogBottomExtraServicesBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_extra_services);
  }
}
