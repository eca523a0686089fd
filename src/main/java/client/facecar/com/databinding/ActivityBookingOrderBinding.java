/*
 * Typed holder for the activity_booking_order layout, exposing as final fields the cancel button,
 * the auto-booking content frame, the request info view and two relative layouts named for alpha
 * and animation. The constructor is protected, so instances come from the static factories. The
 * versions without a component argument look up DataBindingUtil's default component and forward to
 * deprecated twins. Those twins give the layout id to ViewDataBinding to inflate a new tree or
 * wrap an existing one.
 */
package client.facecar.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import client.facecar.com.R;
import client.facecar.com.ui.leftmenu.ScrimInsetsFrameLayout;
import client.facecar.com.ui.requestbooking.RequestInfoView;

public abstract class ActivityBookingOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ScrimInsetsFrameLayout contentAutoBooking;

  @NonNull
  public final RequestInfoView requestInfo;

  @NonNull
  public final RelativeLayout viewAlpha;

  @NonNull
  public final RelativeLayout viewAnimation;

  /**
   * Passes the root and local field count to ViewDataBinding and keeps the five views found in the
   * inflated tree.
   */
  protected ActivityBookingOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, ScrimInsetsFrameLayout contentAutoBooking, RequestInfoView requestInfo,
      RelativeLayout viewAlpha, RelativeLayout viewAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.contentAutoBooking = contentAutoBooking;
    this.requestInfo = requestInfo;
    this.viewAlpha = viewAlpha;
    this.viewAnimation = viewAnimation;
  }

  @NonNull
  public static ActivityBookingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree joins root; when false a non-null root only
    // supplies layout params, following LayoutInflater rules.
    return ViewDataBinding.<ActivityBookingOrderBinding>inflateInternal(inflater, R.layout.activity_booking_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root itself.
    return ViewDataBinding.<ActivityBookingOrderBinding>inflateInternal(inflater, R.layout.activity_booking_order, null, false, component);
  }

  public static ActivityBookingOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an activity_booking_order tree and casts the result to this type.
    return (ActivityBookingOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_booking_order);
  }
}
