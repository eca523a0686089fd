/*
 * Declares the binding of layout view_home_item_divider, which has no named views and one bindable
 * Boolean, conditionToShow. The static inflate overloads end in inflateInternal and the bind
 * overloads end in the three-argument bind, all with R.layout.view_home_item_divider. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). Setting the value and refreshing
 * the view is left to the subclass.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;

public abstract class ViewHomeItemDividerBinding extends ViewDataBinding {
  /**
   * Holds the last value given to the setter, and is null when unset.
   */
  @Bindable
  protected Boolean conditionToShow;

  /**
   * Takes no view arguments, since the layout exposes no named views.
   */
  protected ViewHomeItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setConditionToShow(@Nullable Boolean conditionToShow);

  @Nullable
  public Boolean getConditionToShow() {
    return conditionToShow;
  }

  @NonNull
  public static ViewHomeItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewHomeItemDividerBinding>inflateInternal(inflater, R.layout.view_home_item_divider, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewHomeItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached: null parent and attachToRoot false.
    return ViewDataBinding.<ViewHomeItemDividerBinding>inflateInternal(inflater, R.layout.view_home_item_divider, null, false, bindingComponent);
  }

  public static ViewHomeItemDividerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeItemDividerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the library building this binding for view_home_item_divider.
    return (ViewHomeItemDividerBinding)bind(bindingComponent, view, R.layout.view_home_item_divider);
  }
}
