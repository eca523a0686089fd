/*
 * Declares the public binding type for the row_role layout. It exposes the check image as
 * imgChecked and holds a TaxiRole plus isChecked and hasDivider flags as bindable variables. The
 * static inflate and bind factories pass R.layout.row_role to ViewDataBinding and cast the result.
 * The setters are abstract; in RowRoleBindingImpl they set a dirty bit and request a rebind.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.booking.TaxiRole;
import vn.solbetor.androidx.taxi.R;

public abstract class RowRoleBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor and public, so callers can reach the check image directly.
   */
  @NonNull
  public final AppCompatImageView imgChecked;

  /**
   * These fields are null until their setter runs. Subclasses read them directly during a binding
   * pass, and the getters return the raw, possibly null value.
   */
  @Bindable
  protected TaxiRole role;

  @Bindable
  protected Boolean isChecked;

  @Bindable
  protected Boolean hasDivider;

  protected RowRoleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgChecked) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChecked = imgChecked;
  }

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  @Nullable
  public Boolean getIsChecked() {
    return isChecked;
  }

  @Nullable
  public TaxiRole getRole() {
    return role;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  public abstract void setIsChecked(@Nullable Boolean isChecked);

  public abstract void setRole(@Nullable TaxiRole role);

  /**
   * Uses the default component and no parent, so the row is inflated detached.
   */
  @NonNull
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes inflateInternal returns the binding registered for row_role. The deprecated
   * forms accept a component explicitly.
   */
  @Deprecated
  @NonNull
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RowRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_role, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RowRoleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.row_role, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated row_role layout.
   */
  public static RowRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRoleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRoleBinding)ViewDataBinding.bind(component, view, R.layout.row_role);
  }
}
