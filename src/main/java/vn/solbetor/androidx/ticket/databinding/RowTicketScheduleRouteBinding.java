/*
 * Declares the contract for the schedule route row binding: a public viewItem LinearLayout and two
 * bindable values, hasDivider and a ScheduleType item, each with an abstract setter and a getter
 * for the stored value. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.row_ticket_schedule_route, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.ScheduleType;

public abstract class RowTicketScheduleRouteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout viewItem;

  @Bindable
  protected Boolean mHasDivider;

  @Bindable
  protected ScheduleType mItem;

  /**
   * Subclasses pass in the view mapped for viewItem; _localFieldCount is the number of observable
   * fields the subclass watches.
   */
  protected RowTicketScheduleRouteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewItem = viewItem;
  }

  /**
   * Implementations store the value and schedule a rebind; getHasDivider returns only the last
   * stored value, not what the view currently shows.
   */
  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  public abstract void setItem(@Nullable ScheduleType item);

  @Nullable
  public ScheduleType getItem() {
    return mItem;
  }

  @NonNull
  public static RowTicketScheduleRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTicketScheduleRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_ticket_schedule_route, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketScheduleRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTicketScheduleRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller must add the returned root
    // to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_ticket_schedule_route, null, false, component);
  }

  public static RowTicketScheduleRouteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketScheduleRouteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (RowTicketScheduleRouteBinding)bind(component, view, R.layout.row_ticket_schedule_route);
  }
}
