/*
 * Declares the typed view handles and the three bindable variables for a driver
 * registration-request row, which has accept and deny buttons, along with static factories that
 * inflate or bind its layout. Subclasses implement the setters, and each getter returns the stored
 * field as it is. Every factory ends in inflateInternal or bind with the view_driver_request
 * layout id, and the shorter overloads supply the default binding component.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest;

public abstract class ViewDriverRequestBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor. The subclass chooses which found view
   * fills each one.
   */
  @NonNull
  public final AppCompatImageView btnAccept;

  @NonNull
  public final AppCompatImageView btnDeny;

  @NonNull
  public final AppCompatImageView imgMember;

  @NonNull
  public final TextView lblCreateAt;

  @NonNull
  public final TextView lblDriverInfo;

  @NonNull
  public final TextView lblDriverName;

  @NonNull
  public final TextView lblDriverPhone;

  @NonNull
  public final TextView lblTaxiInfo;

  @NonNull
  public final AppCompatImageView profileImage;

  /**
   * isAllowDeni and isAllowAccept are separate flags. In the shown subclass each one controls only
   * its own button.
   */
  @Bindable
  protected Boolean isAllowDeni;

  @Bindable
  protected Boolean isAllowAccept;

  /**
   * Carries the applicant, vehicle and distance data shown in the row. It may be null.
   */
  @Bindable
  protected RegistrationRequest request;

  protected ViewDriverRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAccept, AppCompatImageView btnDeny, AppCompatImageView imgMember,
      TextView lblCreateAt, TextView lblDriverInfo, TextView lblDriverName,
      TextView lblDriverPhone, TextView lblTaxiInfo, AppCompatImageView profileImage) {
    // _localFieldCount is the number of observable fields tracked. The shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDeny = btnDeny;
    this.imgMember = imgMember;
    this.lblCreateAt = lblCreateAt;
    this.lblDriverInfo = lblDriverInfo;
    this.lblDriverName = lblDriverName;
    this.lblDriverPhone = lblDriverPhone;
    this.lblTaxiInfo = lblTaxiInfo;
    this.profileImage = profileImage;
  }

  /**
   * Abstract so that the subclass can set its own dirty bit and request a rebind.
   */
  public abstract void setIsAllowDeni(@Nullable Boolean isAllowDeni);

  @Nullable
  public Boolean getIsAllowDeni() {
    return isAllowDeni;
  }

  public abstract void setIsAllowAccept(@Nullable Boolean isAllowAccept);

  @Nullable
  public Boolean getIsAllowAccept() {
    return isAllowAccept;
  }

  public abstract void setRequest(@Nullable RegistrationRequest request);

  @Nullable
  public RegistrationRequest getRequest() {
    return request;
  }

  @NonNull
  public static ViewDriverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDriverRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDriverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_driver_request and returns its binding, typed as this class.
    return ViewDataBinding.<ViewDriverRequestBinding>inflateInternal(inflater, R.layout.view_driver_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDriverRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDriverRequestBinding>inflateInternal(inflater, R.layout.view_driver_request, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ViewDriverRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDriverRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for the view_driver_request layout id.
    return (ViewDriverRequestBinding)bind(component, view, R.layout.view_driver_request);
  }
}
