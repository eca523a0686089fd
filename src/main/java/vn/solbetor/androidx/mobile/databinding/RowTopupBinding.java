/*
 * Declares the binding of layout row_topup: public views imgCheck and viewItem, three bindable
 * variables (item, check, hasDivider) with plain getters, and static factories that all resolve to
 * R.layout.row_topup. The inflate overloads funnel into inflateInternal and the bind overloads
 * into the three-argument bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Subclasses implement the setters that store values and
 * refresh views.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.data.models.topup.Topup;
import vn.solbetor.androidx.mobile.R;

public abstract class RowTopupBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once from the mapped views the subclass passes in.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCheck;

  @NonNull
  public final android.widget.LinearLayout viewItem;

  /**
   * A getter returning null means the variable was never set or was set to null.
   */
  @Bindable
  protected Topup item;

  @Bindable
  protected Boolean check;

  @Bindable
  protected Boolean hasDivider;

  protected RowTopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheck, LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheck = imgCheck;
    this.viewItem = viewItem;
  }

  public abstract void setItem(@Nullable Topup item);

  public abstract void setCheck(@Nullable Boolean check);

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Topup getItem() {
    return item;
  }

  @Nullable
  public Boolean getCheck() {
    return check;
  }

  @Nullable
  public Boolean getHasDivider() {
    return hasDivider;
  }

  @NonNull
  public static RowTopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<RowTopupBinding>inflateInternal(inflater, R.layout.row_topup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RowTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RowTopupBinding>inflateInternal(inflater, R.layout.row_topup, null, false, bindingComponent);
  }

  public static RowTopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the library building the row_topup binding for the given layout id.
    return (RowTopupBinding)bind(bindingComponent, view, R.layout.row_topup);
  }
}
