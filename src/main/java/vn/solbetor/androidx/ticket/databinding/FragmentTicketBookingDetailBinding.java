/*
 * Gives typed access to the booking detail screen: the payment button, the QR code image, warning
 * title and content texts, and ticket code title, serial, status title and status texts. It also
 * carries one bindable TicketViewModel variable. setViewModel is left to a subclass, and
 * getViewModel returns the last stored value, which may be null. Static bind and inflate factories
 * resolve to R.layout.fragment_ticket_booking_detail. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those cast what
 * ViewDataBinding returns. The constructor only stores views and sets no content on them.
 */
package vn.solbetor.androidx.ticket.databinding;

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

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketBookingDetailBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel is called; the subclass decides which views read it and when
   * they refresh.
   */
  @Bindable
  protected TicketViewModel mViewModel;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final AppCompatImageView imgQRCode;

  @NonNull
  public final TextView tvWarningContent;

  @NonNull
  public final TextView tvWarningTitle;

  @NonNull
  public final TextView txtTicketCodeSerial;

  @NonNull
  public final TextView txtTicketCodeStatus;

  @NonNull
  public final TextView txtTicketCodeStatusTitle;

  @NonNull
  public final TextView txtTicketCodeTitle;

  protected FragmentTicketBookingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPayment, AppCompatImageView imgQRCode,
      TextView tvWarningContent, TextView tvWarningTitle, TextView txtTicketCodeSerial,
      TextView txtTicketCodeStatus, TextView txtTicketCodeStatusTitle,
      TextView txtTicketCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayment = btnPayment;
    this.imgQRCode = imgQRCode;
    this.tvWarningContent = tvWarningContent;
    this.tvWarningTitle = tvWarningTitle;
    this.txtTicketCodeSerial = txtTicketCodeSerial;
    this.txtTicketCodeStatus = txtTicketCodeStatus;
    this.txtTicketCodeStatusTitle = txtTicketCodeStatusTitle;
    this.txtTicketCodeTitle = txtTicketCodeTitle;
  }

  /**
   * Implementations store the model and may schedule a rebind; nothing here constrains which views
   * they touch.
   */
  public abstract void setViewModel(
      @Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentTicketBookingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBookingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime picks the concrete binding by this layout id, so the cast holds only for views
    // from fragment_ticket_booking_detail.
    return (FragmentTicketBookingDetailBinding)bind(component, view, R.layout.fragment_ticket_booking_detail);
  }

  @NonNull
  public static FragmentTicketBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false applies the parent's layout params without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTicketBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTicketBookingDetailBinding)inflateInternal(inflater, R.layout.fragment_ticket_booking_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTicketBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root is returned detached and gets no
    // layout params from a parent.
    return (FragmentTicketBookingDetailBinding)inflateInternal(inflater, R.layout.fragment_ticket_booking_detail, null, false, component);
  }
}
