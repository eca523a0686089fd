/*
 * Declares the typed binding for row_home_history: seven views reached by id that executeBindings
 * never writes, one History item variable, and static inflate and bind entry points for that
 * layout. The setter is abstract; RowHomeHistoryBindingImpl stores the item and schedules a
 * rebind.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.trip.History;

/**
 * Typed access to row_home_history (one past trip). The adapter fills the payment, status, service, driver,
 * promotion mark and price itself; the binding fills the time and the two addresses. Variable: item.
 */
public abstract class RowHomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView textPaymentType;

  @NonNull
  public final TextView textService;

  @NonNull
  public final AppCompatImageView driverAvatar;

  @NonNull
  public final TextView textDriverName;

  @NonNull
  public final TextView promotion;

  @NonNull
  public final TextView textPrice;

  @Bindable
  protected History mItem;

  protected RowHomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtStatus, TextView textPaymentType, TextView textService, AppCompatImageView driverAvatar, TextView textDriverName, TextView promotion, TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtStatus = txtStatus;
    this.textPaymentType = textPaymentType;
    this.textService = textService;
    this.driverAvatar = driverAvatar;
    this.textDriverName = textDriverName;
    this.promotion = promotion;
    this.textPrice = textPrice;
  }

  public abstract void setItem(@Nullable History item);

  @Nullable
  public History getItem() {
    return mItem;
  }

  @NonNull
  public static RowHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; attachToRoot decides whether the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowHomeHistoryBinding>inflateInternal(inflater, R.layout.row_home_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowHomeHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching.
    return ViewDataBinding.<RowHomeHistoryBinding>inflateInternal(inflater, R.layout.row_home_history, null, false, component);
  }

  public static RowHomeHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_home_history.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowHomeHistoryBinding)bind(component, view, R.layout.row_home_history);
  }
}
