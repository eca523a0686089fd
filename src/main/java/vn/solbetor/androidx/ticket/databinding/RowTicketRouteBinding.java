/*
 * Declares the bindable state of one route row: a Points item, a checked value, a start-point flag
 * and a divider flag. It also provides static entry points that inflate the row_ticket_route
 * layout or attach to an existing view of it. Callers get an instance through inflate or bind,
 * then push values through the abstract setters. The concrete subclass records which values
 * changed and applies them to the views on the next binding pass. The getters here just return the
 * last stored value, which is null before any setter call.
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
import vn.solbetor.androidx.ticket.data.models.Points;

public abstract class RowTicketRouteBinding extends ViewDataBinding {
  @Bindable
  protected Points mItem;

  @Bindable
  protected String mValueChecked;

  @Bindable
  protected Boolean mIsStartPoint;

  @Bindable
  protected Boolean mHasDivider;

  protected RowTicketRouteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value, flag it as changed and schedule a rebind, so the views are
   * not updated during the call itself.
   */
  public abstract void setItem(@Nullable Points item);

  @Nullable
  public Points getItem() {
    return mItem;
  }

  public abstract void setValueChecked(@Nullable String valueChecked);

  @Nullable
  public String getValueChecked() {
    return mValueChecked;
  }

  public abstract void setIsStartPoint(@Nullable Boolean isStartPoint);

  @Nullable
  public Boolean getIsStartPoint() {
    return mIsStartPoint;
  }

  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  @NonNull
  public static RowTicketRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketRouteBinding>inflateInternal(inflater, R.layout.row_ticket_route, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root view is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<RowTicketRouteBinding>inflateInternal(inflater, R.layout.row_ticket_route, null, false, component);
  }

  public static RowTicketRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketRouteBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant only for a view whose layout is row_ticket_route.
    return (RowTicketRouteBinding)bind(component, view, R.layout.row_ticket_route);
  }
}
