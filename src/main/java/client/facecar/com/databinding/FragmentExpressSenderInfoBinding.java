/*
 * Declares the views and the view model field of the sender-info layout and offers static ways to
 * get a binding for it. The inflate overloads inflate the sender-info layout, and bind attaches to
 * a view that is already inflated; each falls back to the default binding component when none is
 * given. The concrete subclass supplies setViewModel and all binding logic.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.vm.ExpressViewModel;

import vn.solbetor.androidx.mobile.databinding.ViewProfileNamePhoneBinding;
import vn.solbetor.androidx.mobile.screens.widgets.HeaderAddressView;

/**
 * The public fields give direct typed access to the confirm button, the email field, the header
 * and the included name/phone binding.
 */
public abstract class FragmentExpressSenderInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final HeaderAddressView viewHeader;

  @NonNull
  public final ViewProfileNamePhoneBinding viewProfileNamePhone;

  /**
   * Read through getViewModel; in the shown subclass only setViewModel assigns it, and that call
   * also schedules a rebind.
   */
  @Bindable
  protected ExpressViewModel mViewModel;

  protected FragmentExpressSenderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, AppCompatEditText editEmail, HeaderAddressView viewHeader,
      ViewProfileNamePhoneBinding viewProfileNamePhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.editEmail = editEmail;
    this.viewHeader = viewHeader;
    this.viewProfileNamePhone = viewProfileNamePhone;
    // Registers the included name/phone binding as a child of this one.
    setContainedBinding(this.viewProfileNamePhone);
  }

  public abstract void setViewModel(@Nullable ExpressViewModel viewModel);

  @Nullable
  public ExpressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpressSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExpressSenderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpressSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExpressSenderInfoBinding>inflateInternal(inflater, R.layout.fragment_express_sender_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExpressSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the sender-info layout id, so the concrete class
    // chosen depends on that layout.
    return ViewDataBinding.<FragmentExpressSenderInfoBinding>inflateInternal(inflater, R.layout.fragment_express_sender_info, root, attachToRoot, component);
  }

  public static FragmentExpressSenderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpressSenderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from the sender-info layout.
    return (FragmentExpressSenderInfoBinding)bind(component, view, R.layout.fragment_express_sender_info);
  }
}
