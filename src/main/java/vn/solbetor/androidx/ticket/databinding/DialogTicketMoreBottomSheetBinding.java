/*
 * Gives typed access to the ticket "more" bottom sheet layout: three text buttons and the row that
 * holds them, plus static factories that either bind an existing view or inflate the layout.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_ticket_more_bottom_sheet and cast the result to this type. The constructor only
 * stores the views that a subclass has already located.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.ticket.R;

public abstract class DialogTicketMoreBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallSupport;

  @NonNull
  public final TextView btnCancelTicket;

  @NonNull
  public final TextView btnChangeTicket;

  @NonNull
  public final LinearLayout llBottomTicketMore;

  protected DialogTicketMoreBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCallSupport, TextView btnCancelTicket,
      TextView btnChangeTicket, LinearLayout llBottomTicketMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSupport = btnCallSupport;
    this.btnCancelTicket = btnCancelTicket;
    this.btnChangeTicket = btnChangeTicket;
    this.llBottomTicketMore = llBottomTicketMore;
  }

  public static DialogTicketMoreBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTicketMoreBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding runtime which concrete binding to build for the view,
    // so the cast assumes the view was inflated from this layout.
    return (DialogTicketMoreBottomSheetBinding)bind(component, view, R.layout.dialog_ticket_more_bottom_sheet);
  }

  @NonNull
  public static DialogTicketMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTicketMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTicketMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTicketMoreBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_ticket_more_bottom_sheet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogTicketMoreBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached and gets no
    // layout params from a parent.
    return (DialogTicketMoreBottomSheetBinding)inflateInternal(inflater, R.layout.dialog_ticket_more_bottom_sheet, null, false, component);
  }
}
