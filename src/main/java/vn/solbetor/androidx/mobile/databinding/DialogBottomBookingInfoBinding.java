/*
 * Declares the typed view fields of dialog_bottom_booking_info and its two bindable variables, a
 * BookingVM and a BookInfo, plus static factories for inflating or binding that layout. Inflating
 * and binding go through ViewDataBinding with this layout id, and the subclass constructor
 * supplies each view field. Once a view model is set, the subclass reads its LiveData to fill the
 * note and extra-service price and to enable btnBook. The no-component overloads delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package vn.solbetor.androidx.mobile.databinding;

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

import vn.solbetor.androidx.data.models.booking.BookInfo;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.BookingVM;

public abstract class DialogBottomBookingInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final AppCompatImageView imgServiceSelected;

  @NonNull
  public final AppCompatImageView imgServiceSuggest;

  @NonNull
  public final AppCompatImageView imgSwipe;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAllService;

  @NonNull
  public final TextView tvDetailPrice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSelected;

  @NonNull
  public final TextView tvPriceSuggested;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvServiceSelected;

  @NonNull
  public final View vLine;

  @NonNull
  public final LinearLayout viewExtra;

  @NonNull
  public final LinearLayout viewServiceSelected;

  @NonNull
  public final LinearLayout viewServiceSuggested;

  /**
   * Read by getViewModel; the subclass setter assigns it, marks it dirty and requests a rebind.
   */
  @Bindable
  protected BookingVM mViewModel;

  /**
   * Stored by setBookInfo and returned by getBookInfo; the subclass takes the note and extra price
   * from viewModel.getBookInfo(), not from this field.
   */
  @Bindable
  protected BookInfo mBookInfo;

  /**
   * The subclass passes views by position from its bindings array. Many parameters share a type
   * (eleven TextViews, four image views), so swapping two of them would compile and silently wire
   * the wrong view.
   */
  protected DialogBottomBookingInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView, MaterialButton btnBook,
      AppCompatImageView imgServiceSelected, AppCompatImageView imgServiceSuggest,
      AppCompatImageView imgSwipe, TextView textView, TextView tvAllService, TextView tvDetailPrice,
      TextView tvPayment, TextView tvPrice, TextView tvPriceSelected, TextView tvPriceSuggested,
      TextView tvPromotion, TextView tvSelectService, TextView tvServiceSelected, View vLine,
      LinearLayout viewExtra, LinearLayout viewServiceSelected,
      LinearLayout viewServiceSuggested) {
    // The subclass passes 2 here, and uses ids 0 and 1 for its two LiveData registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.btnBook = btnBook;
    this.imgServiceSelected = imgServiceSelected;
    this.imgServiceSuggest = imgServiceSuggest;
    this.imgSwipe = imgSwipe;
    this.textView = textView;
    this.tvAllService = tvAllService;
    this.tvDetailPrice = tvDetailPrice;
    this.tvPayment = tvPayment;
    this.tvPrice = tvPrice;
    this.tvPriceSelected = tvPriceSelected;
    this.tvPriceSuggested = tvPriceSuggested;
    this.tvPromotion = tvPromotion;
    this.tvSelectService = tvSelectService;
    this.tvServiceSelected = tvServiceSelected;
    this.vLine = vLine;
    this.viewExtra = viewExtra;
    this.viewServiceSelected = viewServiceSelected;
    this.viewServiceSuggested = viewServiceSuggested;
  }

  @NonNull
  public static DialogBottomBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_booking_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomBookingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomBookingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false: the dialog's root comes back detached, for the caller
    // to place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_booking_info, null, false, component);
  }

  public static DialogBottomBookingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomBookingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_bottom_booking_info.
    return (DialogBottomBookingInfoBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bottom_booking_info);
  }

  @Nullable
  public BookingVM getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which also requests a rebind, so the views re-read the new
   * model's LiveData.
   */
  public abstract void setViewModel(@Nullable BookingVM viewModel);

  @Nullable
  public BookInfo getBookInfo() {
    return mBookInfo;
  }

  /**
   * Implemented by the subclass as a plain field assignment.
   */
  public abstract void setBookInfo(@Nullable BookInfo bookInfo);
}
