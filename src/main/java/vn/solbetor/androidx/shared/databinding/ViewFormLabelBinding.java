/*
 * Abstract binding for the view_form_label layout, holding one bindable String, name, which the
 * subclass shows as text. getName returns the stored field. setName is left to the subclass so it
 * can also mark the binding dirty and schedule a rebind. The static inflate and bind overloads
 * pass R.layout.view_form_label to ViewDataBinding, using the default component when none is
 * given.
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

public abstract class ViewFormLabelBinding extends ViewDataBinding {
  @Bindable
  protected String name;

  protected ViewFormLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public String getName() {
    // Returns the value last set, or null before any value is set.
    return name;
  }

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ViewFormLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_form_label, null, false, component);
  }

  @NonNull
  public static ViewFormLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFormLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_form_label, root, attachToRoot, component);
  }

  @Deprecated
  public static ViewFormLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that was already inflated from view_form_label.
    return (ViewFormLabelBinding)ViewDataBinding.bind(component, view, R.layout.view_form_label);
  }

  public static ViewFormLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
