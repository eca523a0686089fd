/*
 * Declares the bindable state of a schedule header row, a single ScheduleType item. It also
 * provides static helpers that inflate the row_ticket_schedule_header layout or bind an existing
 * view of it. The item is supplied through the abstract setItem, which subclasses implement.
 * getItem returns whatever is stored in mItem, which is null before any assignment.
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
import vn.solbetor.androidx.ticket.data.models.ScheduleType;

public abstract class RowTicketScheduleHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ScheduleType mItem;

  protected RowTicketScheduleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; how and when the views change is left to the implementing subclass.
   */
  public abstract void setItem(@Nullable ScheduleType item);

  @Nullable
  public ScheduleType getItem() {
    return mItem;
  }

  @NonNull
  public static RowTicketScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTicketScheduleHeaderBinding>inflateInternal(inflater, R.layout.row_ticket_schedule_header, root, attachToRoot, component);
  }

  @NonNull
  public static RowTicketScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTicketScheduleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<RowTicketScheduleHeaderBinding>inflateInternal(inflater, R.layout.row_ticket_schedule_header, null, false, component);
  }

  public static RowTicketScheduleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTicketScheduleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view whose layout is row_ticket_schedule_header.
    return (RowTicketScheduleHeaderBinding)bind(component, view, R.layout.row_ticket_schedule_header);
  }
}
