/*
 * Declares the typed view handles and the three bindable variables for the nearby-driver layout,
 * along with static factories that inflate or bind that layout. Subclasses supply the setters, and
 * each getter returns the stored field as it is. Every factory ends in inflateInternal or bind
 * with the layout id. The shorter overloads fill in the default binding component.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.NearbyDriver;

public abstract class ViewDriverNearbyBinding extends ViewDataBinding {
  /**
   * View handles are final and set once in the constructor. The subclass decides which found view
   * fills each one.
   */
  @NonNull
  public final AppCompatImageView imgMember;

  @NonNull
  public final MaterialButton invite;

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

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * The subclass rebind reads these fields. In the shown subclass only the setters set the dirty
   * bits, so writing a field directly does not refresh any view.
   */
  @Bindable
  protected Boolean isFavorite;

  @Bindable
  protected Boolean isAgent;

  @Bindable
  protected NearbyDriver driver;

  protected ViewDriverNearbyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgMember, MaterialButton invite, TextView lblDriverInfo,
      TextView lblDriverName, TextView lblDriverPhone, TextView lblTaxiInfo,
      AppCompatImageView profileImage, ConstraintLayout viewMain) {
    // _localFieldCount is the number of observable fields the binding tracks. The shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMember = imgMember;
    this.invite = invite;
    this.lblDriverInfo = lblDriverInfo;
    this.lblDriverName = lblDriverName;
    this.lblDriverPhone = lblDriverPhone;
    this.lblTaxiInfo = lblTaxiInfo;
    this.profileImage = profileImage;
    this.viewMain = viewMain;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and request a rebind.
   */
  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return isFavorite;
  }

  public abstract void setIsAgent(@Nullable Boolean isAgent);

  @Nullable
  public Boolean getIsAgent() {
    return isAgent;
  }

  public abstract void setDriver(@Nullable NearbyDriver driver);

  @Nullable
  public NearbyDriver getDriver() {
    return driver;
  }

  @NonNull
  public static ViewDriverNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDriverNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDriverNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_driver_nearby and returns the binding made for it, typed as
    // this class.
    return ViewDataBinding.<ViewDriverNearbyBinding>inflateInternal(inflater, R.layout.view_driver_nearby, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewDriverNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDriverNearbyBinding>inflateInternal(inflater, R.layout.view_driver_nearby, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static ViewDriverNearbyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDriverNearbyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding created for the view_driver_nearby layout id.
    return (ViewDriverNearbyBinding)bind(component, view, R.layout.view_driver_nearby);
  }
}
