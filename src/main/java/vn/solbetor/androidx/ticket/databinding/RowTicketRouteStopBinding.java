/*
 * Declares the bindable state of a route stop row, a RouteStop item and a divider flag. It also
 * provides static helpers that inflate the row_ticket_route_stop layout or bind an existing view
 * of it. The abstract setters are the only way values reach the views: the subclass records the
 * change and applies it on the next binding pass. The getters return the last value set.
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
import vn.solbetor.androidx.ticket.data.models.RouteStop;

public abstract class RowTicketRouteStopBinding extends ViewDataBinding {
  @Bindable
  protected RouteStop mItem;

  @Bindable
  protected Boolean mHasDivider;

  protected RowTicketRouteStopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Takes effect on the next binding pass; null is accepted and leads to null name and address
   * text.
   */
  public abstract void setItem(@Nullable RouteStop item);

  @Nullable
  public RouteStop getItem() {
    return mItem;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  @NonNull
  public static RowTicketRouteStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketRouteStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketRouteStopBinding>inflateInternal(inflater, R.layout.row_ticket_route_stop, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketRouteStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketRouteStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is returned detached.
    return ViewDataBinding.<RowTicketRouteStopBinding>inflateInternal(inflater, R.layout.row_ticket_route_stop, null, false, component);
  }

  public static RowTicketRouteStopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketRouteStopBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for views inflated from row_ticket_route_stop.
    return (RowTicketRouteStopBinding)bind(component, view, R.layout.row_ticket_route_stop);
  }
}
