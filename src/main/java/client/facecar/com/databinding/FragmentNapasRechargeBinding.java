/*
 * Declares the typed handle for the fragment_napas_recharge layout: four non-null view fields, two
 * nullable Boolean variables and static factories. Each inflate overload without a component
 * argument forwards to the overload that takes DataBindingUtil.getDefaultComponent(), and that
 * overload calls inflateInternal with R.layout.fragment_napas_recharge. bind does the same for a
 * view that is already inflated. The setters are abstract, so the concrete subclass decides how a
 * new isEmpty or isAllowAdd value reaches the views; the getters here only read the protected
 * fields.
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
import client.facecar.com.ui.ViewEmpty;
import client.facecar.com.ui.toolbarview.ToolbarView;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentNapasRechargeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final RecyclerView recyclerCards;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final ViewEmpty viewEmpty;

  /**
   * Null until setIsEmpty is called, and null stays a legal value, so anything that reads it must
   * handle null before unboxing.
   */
  @Bindable
  protected Boolean isEmpty;

  @Bindable
  protected Boolean isAllowAdd;

  /**
   * Receives views the subclass has already located and only stores the references;
   * _localFieldCount is passed straight through to ViewDataBinding.
   */
  protected FragmentNapasRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddCard, RecyclerView recyclerCards, ToolbarView toolbar,
      ViewEmpty viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCard = btnAddCard;
    this.recyclerCards = recyclerCards;
    this.toolbar = toolbar;
    this.viewEmpty = viewEmpty;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return isEmpty;
  }

  public abstract void setIsAllowAdd(@Nullable Boolean isAllowAdd);

  @Nullable
  public Boolean getIsAllowAdd() {
    return isAllowAdd;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself; with true, the inflated tree is also added to root.
   */
  @NonNull
  public static FragmentNapasRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNapasRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNapasRechargeBinding>inflateInternal(inflater, R.layout.fragment_napas_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNapasRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNapasRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNapasRechargeBinding>inflateInternal(inflater, R.layout.fragment_napas_recharge, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_napas_recharge; the cast relies on the view coming
   * from that layout.
   */
  public static FragmentNapasRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNapasRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNapasRechargeBinding)ViewDataBinding.<FragmentNapasRechargeBinding>bind(component, view, R.layout.fragment_napas_recharge);
  }
}
