/*
 * Gives typed access to the single view of dialog_driver_nearby_filter, either by inflating the
 * layout or by binding an already inflated root. Each overload that lacks a component fills in the
 * default component and forwards to its component-taking version. That version hands the layout id
 * to the ViewDataBinding helpers, which build the concrete subclass. The subclass finds the list
 * by id and passes it up through the protected constructor.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.solbetor.androidx.taxi.R;

/**
 * Base type for dialog_driver_nearby_filter: the list of radius options. No variables.
 */
public abstract class DialogDriverNearbyFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewFilterOptions;

  /**
   * The concrete subclass passes 0 for _localFieldCount because the layout has no bound
   * expressions and so watches no observable fields.
   */
  protected DialogDriverNearbyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewFilterOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewFilterOptions = recyclerViewFilterOptions;
  }

  @NonNull
  public static DialogDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated root is not
    // added to it; with a null root, attachToRoot has no effect.
    return ViewDataBinding.<DialogDriverNearbyFilterBinding>inflateInternal(inflater, R.layout.dialog_driver_nearby_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDriverNearbyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a parent and stays
    // detached until the caller adds it somewhere.
    return ViewDataBinding.<DialogDriverNearbyFilterBinding>inflateInternal(inflater, R.layout.dialog_driver_nearby_filter, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_driver_nearby_filter, because the result is
   * cast to this type.
   */
  public static DialogDriverNearbyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDriverNearbyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDriverNearbyFilterBinding)ViewDataBinding.bind(component, view, R.layout.dialog_driver_nearby_filter);
  }
}
