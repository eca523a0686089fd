/*
 * Binding for the row_payment layout. It has two bindable variables, a nullable Boolean divider
 * flag and a Payment item, and exposes one LinearLayout, viewItem. The inflate and bind overloads
 * follow the same pattern as the other row bindings. Those without a component argument pass
 * DataBindingUtil's default component to the deprecated versions, which inflate or look up
 * row_payment. Both setters are abstract and are left to a concrete subclass. The getters return
 * the m-prefixed fields as stored.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;

import vn.solbetor.androidx.data.models.booking.Payment;

public abstract class RowPaymentBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so null is possible alongside true and false; it is returned by getHasDivider
   * unchanged.
   */
  @Bindable
  protected Boolean mHasDivider;

  /**
   * Holds whatever setItem last stored, null included.
   */
  @Bindable
  protected Payment mItem;

  /**
   * Assigned once from the constructor argument and never reassigned.
   */
  @NonNull
  public final LinearLayout viewItem;

  protected RowPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout viewItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewItem = viewItem;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_payment, root, attachToRoot, component);
  }

  public static RowPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from row_payment.
    return (RowPaymentBinding)bind(component, view, R.layout.row_payment);
  }

  /**
   * Concrete implementations are expected to store the value and schedule a rebind.
   */
  public abstract void setHasDivider(@Nullable Boolean hasDivider);

  @Nullable
  public Boolean getHasDivider() {
    return mHasDivider;
  }

  public abstract void setItem(@Nullable Payment item);

  @Nullable
  public Payment getItem() {
    return mItem;
  }
}
