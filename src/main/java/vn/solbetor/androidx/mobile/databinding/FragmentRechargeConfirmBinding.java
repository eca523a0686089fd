/*
 * Abstract binding for fragment_recharge_confirm, exposing the confirm button and two bindable
 * variables, topupInfo and viewmodel. The getters return the protected fields directly. The
 * abstract setters leave it to the subclass whether a new value schedules a rebind. Every inflate
 * and bind overload reaches ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component unless one is given.
 */
package vn.solbetor.androidx.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.data.models.topup.TopupInfo;
import vn.solbetor.androidx.mobile.R;
import vn.solbetor.androidx.mobile.vm.RechargeViewModel;

/**
 * Binding for fragment_recharge_confirm: the amount, method and fee of topupInfo, and the confirm
 * button, which the screen wires itself.
 */
public abstract class FragmentRechargeConfirmBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it always refers to the button of this
   * inflation.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  /**
   * Set by the subclass's setTopupInfo and read when views are rebound; it stays null until set.
   */
  @Bindable
  protected TopupInfo mTopupInfo;

  /**
   * Held for the layout, but no bound expression reads it.
   */
  @Bindable
  protected RechargeViewModel mViewmodel;

  /**
   * The subclass passes the button it found by id, so the field is set before any caller sees the
   * binding.
   */
  protected FragmentRechargeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
  }

  /**
   * Implementations store the value and decide whether the views must be refreshed.
   */
  public abstract void setTopupInfo(@Nullable TopupInfo topupInfo);

  @Nullable
  public TopupInfo getTopupInfo() {
    return mTopupInfo;
  }

  public abstract void setViewmodel(@Nullable RechargeViewModel viewmodel);

  @Nullable
  public RechargeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent-taking inflate overloads end here; the layout id decides the layout, and
   * attachToRoot decides whether it joins root.
   */
  @NonNull
  @Deprecated
  public static FragmentRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeConfirmBinding>inflateInternal(inflater, R.layout.fragment_recharge_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeConfirmBinding>inflateInternal(inflater, R.layout.fragment_recharge_confirm, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentRechargeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_recharge_confirm.
    return (FragmentRechargeConfirmBinding)bind(component, view, R.layout.fragment_recharge_confirm);
  }
}
