/*
 * Abstract binding for the profile name and phone layout: it exposes that layout's two edit
 * fields, holds the bindable name and phone strings, and supplies static factories. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_profile_name_phone, and bind
 * wraps a view that is already inflated. The concrete subclass supplies the setters, which store a
 * value and schedule a rebind.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.shared.screens.widgets.ActionEditText;

public abstract class ViewProfileNamePhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ActionEditText editPhoneNumber;

  /**
   * Written only through setPhone in the subclass, and getPhone returns it as stored, so it stays
   * null until a value is set.
   */
  @Bindable
  protected String phone;

  @Bindable
  protected String name;

  protected ViewProfileNamePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText editName, ActionEditText editPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
  }

  /**
   * Implementations store the value and mark it dirty, so the next binding pass copies it into
   * editPhoneNumber; setName does the same for editName.
   */
  public abstract void setPhone(@Nullable String phone);

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getPhone() {
    return phone;
  }

  @Nullable
  public String getName() {
    return name;
  }

  @NonNull
  public static ViewProfileNamePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so root and attachToRoot alone decide whether the inflated view
    // joins the parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileNamePhoneBinding>inflateInternal(inflater, R.layout.view_profile_name_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProfileNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, for the caller to
    // add.
    return ViewDataBinding.<ViewProfileNamePhoneBinding>inflateInternal(inflater, R.layout.view_profile_name_phone, null, false, component);
  }

  public static ViewProfileNamePhoneBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileNamePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) resolves the binding for this layout id, and the cast
    // narrows its general return type.
    return (ViewProfileNamePhoneBinding)bind(component, view, R.layout.view_profile_name_phone);
  }
}
