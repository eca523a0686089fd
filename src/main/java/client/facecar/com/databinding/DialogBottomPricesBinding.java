/*
 * View holder for the price sheet layout: it exposes the book button and keeps two bindable
 * variables, a BookInfo and an ExpressViewModel, which the concrete subclass shows and acts on.
 * All static inflate and bind overloads use the same layout id through inflateInternal or bind,
 * and the shorter forms add the default binding component.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.ExpressViewModel;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.data.models.booking.BookInfo;

public abstract class DialogBottomPricesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBook;

  /**
   * The booking whose prices are shown and which is passed on when the button is pressed; it may
   * be null.
   */
  @Bindable
  protected BookInfo bookInfo;

  /**
   * The subclass reads this only inside the click callback, never when it refreshes the views.
   */
  @Bindable
  protected ExpressViewModel vm;

  protected DialogBottomPricesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBook = btnBook;
  }

  public abstract void setBookInfo(@Nullable BookInfo bookInfo);

  @Nullable
  public BookInfo getBookInfo() {
    return bookInfo;
  }

  public abstract void setVm(@Nullable ExpressViewModel vm);

  @Nullable
  public ExpressViewModel getVm() {
    return vm;
  }

  @NonNull
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with a null root and false, as in
    // the overload below, the result is a detached view.
    return (DialogBottomPricesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_prices, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBottomPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogBottomPricesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bottom_prices, null, false, bindingComponent);
  }

  public static DialogBottomPricesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPricesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogBottomPricesBinding)bind(bindingComponent, view, R.layout.dialog_bottom_prices);
  }
}
