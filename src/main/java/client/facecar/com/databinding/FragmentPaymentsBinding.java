/*
 * Declares the typed handle for the fragment_payments layout: four views, the nullable isAllowAdd
 * variable and static factories. The inflate overloads without a component forward to the
 * overloads that take DataBindingUtil.getDefaultComponent(), which then call inflateInternal with
 * R.layout.fragment_payments. bind wraps an existing view of that layout. How setIsAllowAdd
 * affects the views is left to the concrete subclass.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import client.facecar.com.R;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final RecyclerView recyclerPayment;

  /**
   * Plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStatus;

  @NonNull
  public final ToolbarView viewToolbar;

  /**
   * Null until it is set; getIsAllowAdd returns whatever setIsAllowAdd last stored, including
   * null.
   */
  @Bindable
  protected Boolean isAllowAdd;

  /**
   * Parameters follow alphabetical field order, and the subclass must match it. viewStatus accepts
   * any View, so a misordered argument in that position would still compile.
   */
  protected FragmentPaymentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCard, RecyclerView recyclerPayment, View viewStatus,
      ToolbarView viewToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.recyclerPayment = recyclerPayment;
    this.viewStatus = viewStatus;
    this.viewToolbar = viewToolbar;
  }

  public abstract void setIsAllowAdd(@Nullable Boolean isAllowAdd);

  @Nullable
  public Boolean getIsAllowAdd() {
    return isAllowAdd;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentsBinding>inflateInternal(inflater, R.layout.fragment_payments, null, false, component);
  }

  /**
   * The cast assumes the view came from fragment_payments.
   */
  public static FragmentPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaymentsBinding)ViewDataBinding.<FragmentPaymentsBinding>bind(component, view, R.layout.fragment_payments);
  }
}
