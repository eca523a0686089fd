/*
 * Declares the bindable state of a route price row, a Route item and a divider flag. It also
 * provides static helpers that inflate the row_ticket_route_prices layout or bind an existing view
 * of it. Values reach the views only through the abstract setters, whose subclass marks them
 * changed and schedules a rebind. The getters return the last value set, or null before any call.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.Route;

public abstract class RowTicketRoutePricesBinding extends ViewDataBinding {
  @Bindable
  protected Route mItem;

  @Bindable
  protected Boolean mHasDivider;

  protected RowTicketRoutePricesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind; the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setItem(@Nullable Route item);

  @Nullable
  public Route getItem() {
    return mItem;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  @NonNull
  public static RowTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketRoutePricesBinding>inflateInternal(inflater, R.layout.row_ticket_route_prices, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketRoutePricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and has no
    // container layout params.
    return ViewDataBinding.<RowTicketRoutePricesBinding>inflateInternal(inflater, R.layout.row_ticket_route_prices, null, false, component);
  }

  public static RowTicketRoutePricesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketRoutePricesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view whose layout is row_ticket_route_prices.
    return (RowTicketRoutePricesBinding)bind(component, view, R.layout.row_ticket_route_prices);
  }
}
