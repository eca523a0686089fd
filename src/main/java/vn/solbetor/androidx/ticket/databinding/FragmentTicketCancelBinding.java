/*
 * Declares the six views and two bindable variables, bookTicket and viewModel, of the ticket
 * cancel layout. It also provides factories that inflate or bind R.layout.fragment_ticket_cancel.
 * The plain inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take a component, which call ViewDataBinding.inflateInternal or bind. Subclasses must
 * implement both setters; the getters return the protected fields those setters write, or null
 * while nothing has been stored.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketCancelBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelTicket;

  @NonNull
  public final TextView btnChoosePaymentMethod;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txtVatoExpressFarePromotion;

  @Bindable
  protected BookTicket mBookTicket;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * The int gives the number of observed fields the subclass registers. The views come from the
   * subclass after it maps the layout, in the order of this parameter list.
   */
  protected FragmentTicketCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelTicket, TextView btnChoosePaymentMethod, TextView tvPayment,
      TextView txt1, TextView txt2, TextView txtVatoExpressFarePromotion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelTicket = btnCancelTicket;
    this.btnChoosePaymentMethod = btnChoosePaymentMethod;
    this.tvPayment = tvPayment;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtVatoExpressFarePromotion = txtVatoExpressFarePromotion;
  }

  /**
   * Both variables have abstract setters, so the layout's expressions can reference either one.
   */
  public abstract void setBookTicket(@Nullable BookTicket bookTicket);

  @Nullable
  public BookTicket getBookTicket() {
    return mBookTicket;
  }

  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters without the view being
    // added to it. The overload below passes null and false.
    return ViewDataBinding.<FragmentTicketCancelBinding>inflateInternal(inflater, R.layout.fragment_ticket_cancel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTicketCancelBinding>inflateInternal(inflater, R.layout.fragment_ticket_cancel, null, false, component);
  }

  public static FragmentTicketCancelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketCancelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_ticket_cancel, since bind is keyed by
    // that layout id.
    return (FragmentTicketCancelBinding)bind(component, view, R.layout.fragment_ticket_cancel);
  }
}
