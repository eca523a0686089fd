/*
 * Declares the views and view-model slot of the ticket calendar layout, with factory methods that
 * inflate or bind that layout. The inflate overloads without a component, and bind(View), pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads. Those overloads do the
 * work through ViewDataBinding. A subclass supplies setViewModel, while getViewModel returns the
 * protected mViewModel field.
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

import com.google.android.material.button.MaterialButton;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketCalendarBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final MaterialCalendarView calendarView;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Subclasses pass in the views they found in the layout, so both view fields are fixed at
   * construction.
   */
  protected FragmentTicketCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonContinue, MaterialCalendarView calendarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.calendarView = calendarView;
  }

  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_ticket_calendar, attaching it to root when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentTicketCalendarBinding>inflateInternal(inflater, R.layout.fragment_ticket_calendar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCalendarBinding>inflateInternal(inflater, R.layout.fragment_ticket_calendar, null, false, component);
  }

  public static FragmentTicketCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_ticket_calendar. bind looks up or creates the
    // binding for that layout id.
    return (FragmentTicketCalendarBinding)bind(component, view, R.layout.fragment_ticket_calendar);
  }
}
