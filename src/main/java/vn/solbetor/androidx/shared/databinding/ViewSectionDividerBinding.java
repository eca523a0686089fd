/*
 * Abstract binding for the view_section_divider layout, built like the menu divider binding. It
 * has one bindable Boolean, conditionToShow, a getter over the stored field and an abstract setter
 * that the subclass implements with its own dirty tracking. The static inflate and bind overloads
 * go through ViewDataBinding with R.layout.view_section_divider, using the default component when
 * none is given.
 */
package vn.solbetor.androidx.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.R;

public abstract class ViewSectionDividerBinding extends ViewDataBinding {
  @Bindable
  protected Boolean conditionToShow;

  protected ViewSectionDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public Boolean getConditionToShow() {
    // Returns null until setConditionToShow has run.
    return conditionToShow;
  }

  /**
   * The subclass must store the value and request a rebind for the view to follow it.
   */
  public abstract void setConditionToShow(@Nullable Boolean conditionToShow);

  @NonNull
  public static ViewSectionDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_section_divider, null, false, component);
  }

  @NonNull
  public static ViewSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSectionDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the view layout params without adding it to
    // the parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_section_divider, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewSectionDividerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSectionDividerBinding)ViewDataBinding.bind(component, view, R.layout.view_section_divider);
  }

  public static ViewSectionDividerBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
