/*
 * Declares the typed holder of views and variables for the fragment_ticket_passenger layout. It
 * keeps final references to the confirm button, the checkbox, the five text inputs and the policy
 * text, plus three bindable variables whose setters a subclass must supply. The static inflate and
 * bind methods are how callers get an instance. The overloads that are not deprecated fill in
 * DataBindingUtil's default component, then reach ViewDataBinding.inflateInternal or bind with
 * this layout id.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.Passenger;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketPassengerBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton buttonConfirm;

  @NonNull
  public final CheckBox checkIsNotMe;

  @NonNull
  public final AppCompatEditText textEmail;

  @NonNull
  public final AppCompatEditText textFullName;

  @NonNull
  public final AppCompatEditText textIdentityCard;

  @NonNull
  public final AppCompatEditText textPhoneNumber;

  @NonNull
  public final AppCompatEditText textPhoneNumber2;

  @NonNull
  public final TextView textPolicy;

  /**
   * Variables read back by the getters below. Only the subclass setters assign them, so each
   * getter returns null until its setter has run.
   */
  @Bindable
  protected Boolean mIsRequiredData;

  @Bindable
  protected Passenger mPassengerInfo;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Takes views the subclass has already located and stores each one once. _localFieldCount goes
   * to the base class, which sizes its table of observed fields from it.
   */
  protected FragmentTicketPassengerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonConfirm, CheckBox checkIsNotMe,
      AppCompatEditText textEmail, AppCompatEditText textFullName,
      AppCompatEditText textIdentityCard, AppCompatEditText textPhoneNumber,
      AppCompatEditText textPhoneNumber2, TextView textPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.checkIsNotMe = checkIsNotMe;
    this.textEmail = textEmail;
    this.textFullName = textFullName;
    this.textIdentityCard = textIdentityCard;
    this.textPhoneNumber = textPhoneNumber;
    this.textPhoneNumber2 = textPhoneNumber2;
    this.textPolicy = textPolicy;
  }

  public abstract void setIsRequiredData(@Nullable Boolean isRequiredData);

  @Nullable
  public Boolean getIsRequiredData() {
    return mIsRequiredData;
  }

  public abstract void setPassengerInfo(@Nullable Passenger passengerInfo);

  @Nullable
  public Passenger getPassengerInfo() {
    return mPassengerInfo;
  }

  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_passenger, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_passenger, null, false, component);
  }

  public static FragmentTicketPassengerBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_ticket_passenger, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketPassengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketPassengerBinding)bind(component, view, R.layout.fragment_ticket_passenger);
  }
}
