/*
 * Declares the typed holder of views and variables for the fragment_ticket_payment layout. It
 * keeps twelve final view references: text and button views, LinearLayout rows, two images and a
 * plain View. It also holds eight bindable variables, among them two BookTicket values, a
 * Passenger, a FinalPrice and the TicketViewModel. Setters are abstract and left to a subclass,
 * and getters return the stored fields. The static inflate and bind methods create an instance for
 * this layout, filling in DataBindingUtil's default component where the caller passes none.
 */
package vn.solbetor.androidx.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import vn.solbetor.androidx.ticket.R;
import vn.solbetor.androidx.ticket.data.models.BookTicket;
import vn.solbetor.androidx.ticket.data.models.FinalPrice;
import vn.solbetor.androidx.ticket.data.models.Passenger;
import vn.solbetor.androidx.ticket.vm.TicketViewModel;

public abstract class FragmentTicketPaymentBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnChoosePaymentMethod;

  @NonNull
  public final MaterialButton btnPayment;

  @NonNull
  public final LinearLayout btnVatoExpressPromotion;

  @NonNull
  public final LinearLayout buttonNote;

  @NonNull
  public final MaterialTextView detailFeeChange;

  @NonNull
  public final AppCompatImageView imgCheckPromotion;

  @NonNull
  public final AppCompatImageView imgPromotion;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvtPromotionCode;

  @NonNull
  public final TextView txtVatoExpressFarePromotion;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View v2;

  /**
   * Bindable variables. Each stays null until the subclass setter stores it, and only that setter
   * can change what the matching getter returns.
   */
  @Bindable
  protected BookTicket mCurrentBookTicket;

  @Bindable
  protected Passenger mCurrentPassenger;

  @Bindable
  protected String mDetailTicketChange;

  @Bindable
  protected FinalPrice mFinalPrice;

  /**
   * Boolean wrappers here and in mShowFeeChange allow null as a third state besides true and
   * false.
   */
  @Bindable
  protected Boolean mIsSameRoute;

  @Bindable
  protected BookTicket mRoundBookTicket;

  @Bindable
  protected Boolean mShowFeeChange;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Stores the views the subclass has located. The order of the twelve view parameters must match
   * the order in which the subclass passes them.
   */
  protected FragmentTicketPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnChoosePaymentMethod, MaterialButton btnPayment,
      LinearLayout btnVatoExpressPromotion, LinearLayout buttonNote,
      MaterialTextView detailFeeChange, AppCompatImageView imgCheckPromotion,
      AppCompatImageView imgPromotion, LinearLayout ll1, TextView tvPayment,
      TextView tvtPromotionCode, TextView txtVatoExpressFarePromotion, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoosePaymentMethod = btnChoosePaymentMethod;
    this.btnPayment = btnPayment;
    this.btnVatoExpressPromotion = btnVatoExpressPromotion;
    this.buttonNote = buttonNote;
    this.detailFeeChange = detailFeeChange;
    this.imgCheckPromotion = imgCheckPromotion;
    this.imgPromotion = imgPromotion;
    this.ll1 = ll1;
    this.tvPayment = tvPayment;
    this.tvtPromotionCode = tvtPromotionCode;
    this.txtVatoExpressFarePromotion = txtVatoExpressFarePromotion;
    this.v2 = v2;
  }

  /**
   * Each abstract setter pairs with a getter that simply returns the protected field.
   */
  public abstract void setCurrentBookTicket(@Nullable BookTicket currentBookTicket);

  @Nullable
  public BookTicket getCurrentBookTicket() {
    return mCurrentBookTicket;
  }

  public abstract void setCurrentPassenger(@Nullable Passenger currentPassenger);

  @Nullable
  public Passenger getCurrentPassenger() {
    return mCurrentPassenger;
  }

  public abstract void setDetailTicketChange(@Nullable String detailTicketChange);

  @Nullable
  public String getDetailTicketChange() {
    return mDetailTicketChange;
  }

  public abstract void setFinalPrice(@Nullable FinalPrice finalPrice);

  @Nullable
  public FinalPrice getFinalPrice() {
    return mFinalPrice;
  }

  public abstract void setIsSameRoute(@Nullable Boolean isSameRoute);

  @Nullable
  public Boolean getIsSameRoute() {
    return mIsSameRoute;
  }

  public abstract void setRoundBookTicket(@Nullable BookTicket roundBookTicket);

  @Nullable
  public BookTicket getRoundBookTicket() {
    return mRoundBookTicket;
  }

  public abstract void setShowFeeChange(@Nullable Boolean showFeeChange);

  @Nullable
  public Boolean getShowFeeChange() {
    return mShowFeeChange;
  }

  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_ticket_payment under root, attaching it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding through the given component,
    // which may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_payment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_payment, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentTicketPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to fragment_ticket_payment.
    return (FragmentTicketPaymentBinding)bind(component, view, R.layout.fragment_ticket_payment);
  }
}
