/*
 * Declares the typed binding for row_express_drop_off: two views reached by id, the item and
 * hasDivider variables, and static inflate and bind entry points that all resolve to that one
 * layout. The setters are abstract; RowExpressDropOffBindingImpl stores each value, marks it dirty
 * and schedules a rebind.
 */
package client.facecar.com.databinding;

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

import client.facecar.com.R;

import java.lang.Boolean;

import vn.solbetor.androidx.data.models.express.ExpressUserInfo;

/**
 * Typed access to row_express_drop_off (one receiver of a parcel). Variables: item (the receiver) and
 * hasDivider.
 */
public abstract class RowExpressDropOffBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final AppCompatImageView buttonRemove;

  @Bindable
  protected ExpressUserInfo mItem;

  @Bindable
  protected Boolean mHasDivider;

  protected RowExpressDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout viewContent, AppCompatImageView buttonRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewContent = viewContent;
    this.buttonRemove = buttonRemove;
  }

  public abstract void setItem(@Nullable ExpressUserInfo item);

  @Nullable
  public ExpressUserInfo getItem() {
    return mItem;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  @NonNull
  public static RowExpressDropOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the row is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpressDropOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowExpressDropOffBinding>inflateInternal(inflater, R.layout.row_express_drop_off, root, attachToRoot, component);
  }

  @NonNull
  public static RowExpressDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowExpressDropOffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RowExpressDropOffBinding>inflateInternal(inflater, R.layout.row_express_drop_off, null, false, component);
  }

  public static RowExpressDropOffBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_express_drop_off, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowExpressDropOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowExpressDropOffBinding)bind(component, view, R.layout.row_express_drop_off);
  }
}
