/*
 * Exposes the row_extra_service layout as a typed binding with one check box, two bindable
 * variables (a divider flag and an ExtraService item), and static factories that inflate the
 * layout or bind a view that is already inflated. The short overloads add the default binding
 * component and defer to the deprecated ones, which hand R.layout.row_extra_service to the
 * library. The setters are abstract, so the concrete subclass decides how the values reach the
 * views.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import vn.solbetor.androidx.data.models.common.ExtraService;
import vn.solbetor.androidx.mobile.R;

public abstract class RowExtraServiceBinding extends ViewDataBinding {
  /**
   * Check box whose checked state, enabled state and label all come from the item.
   */
  @NonNull
  public final MaterialCheckBox checkBox;

  /**
   * Written by the subclass setters; the getters return the last value set, or null before any
   * set.
   */
  @Bindable
  protected Boolean hasDivider;

  @Bindable
  protected ExtraService item;

  protected RowExtraServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  public abstract void setItem(@Nullable ExtraService item);

  @Nullable
  public ExtraService getItem() {
    return item;
  }

  @NonNull
  public static RowExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowExtraServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; root may be null only when attachToRoot is
    // false.
    return ViewDataBinding.<RowExtraServiceBinding>inflateInternal(inflater, R.layout.row_extra_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static RowExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<RowExtraServiceBinding>inflateInternal(inflater, R.layout.row_extra_service, null, false, component);
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static RowExtraServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding built for view, and the result is cast to this type.
    return (RowExtraServiceBinding)bind(component, view, R.layout.row_extra_service);
  }
}
