/*
 * Keeps a registration-request row in step with an accept flag, a deny flag and a
 * RegistrationRequest. Each setter stores its value, sets a dirty bit, notifies listeners and
 * requests a rebind. executeBindings takes and clears the mask, reads the request's fields only
 * when the request bit or the full-refresh bit is set, and refreshes only the views tied to the
 * set bits. Each flag shows or hides its own button, and the request fills the name, phone,
 * distance, service and plate labels and the avatar.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.RegistrationRequest;

public class ViewDriverRequestBindingImpl extends ViewDriverRequestBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // lbl_create_at and img_member are found by id into slots 8 and 9. Neither receives a bound
    // value, and their tags are not cleared.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbl_create_at, 8);
    sViewsWithIds.put(R.id.img_member, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewDriverRequestBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: 0 is the root, 1 to 7 are tagged views and 8 to 9 are the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ViewDriverRequestBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the parent constructor: 7 btnAccept, 6 btnDeny, 9 imgMember, 8
    // lblCreateAt, 4 lblDriverInfo, 2 lblDriverName, 5 lblDriverPhone, 3 lblTaxiInfo, 1
    // profileImage.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.btnAccept.setTag(null);
    this.btnDeny.setTag(null);
    this.lblDriverInfo.setTag(null);
    this.lblDriverName.setTag(null);
    this.lblDriverPhone.setTag(null);
    this.lblTaxiInfo.setTag(null);
    // The root is kept only here, as a private field, because the parent has no handle for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profileImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit, which every mask test in executeBindings includes.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Sends a BR id to its typed setter and returns false for unknown ids. A value of the wrong
    // type throws ClassCastException.
    boolean variableSet = true;
    if (BR.isAllowDeni == variableId) {
      setIsAllowDeni((java.lang.Boolean) variable);
    }
    else if (BR.isAllowAccept == variableId) {
      setIsAllowAccept((java.lang.Boolean) variable);
    }
    else if (BR.request == variableId) {
      setRequest((vn.solbetor.androidx.taxi.data.model.RegistrationRequest) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsAllowDeni(@Nullable Boolean isAllowDeni) {
    this.isAllowDeni = isAllowDeni;
    synchronized(this) {
      // isAllowDeni uses bit 0x2 and isAllowAccept uses 0x1, the reverse of their declaration
      // order, so the masks below must be read with this mapping.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isAllowDeni);
    super.requestRebind();
  }
  @Override
  public void setIsAllowAccept(@Nullable Boolean isAllowAccept) {
    this.isAllowAccept = isAllowAccept;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isAllowAccept);
    super.requestRebind();
  }
  @Override
  public void setRequest(@Nullable RegistrationRequest request) {
    this.request = request;
    synchronized(this) {
      // Bit 0x4 marks request.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.request);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared in one locked step, so a setter that runs mid-bind schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isAllowDeni = this.isAllowDeni;
    java.lang.String user_full_name = null;
    java.lang.String vehicle_plate = null;
    java.lang.Boolean isAllowAccept = this.isAllowAccept;
    double requestDistance = 0;
    java.lang.String vehicle_marketName = null;
    java.lang.String user_avatar = null;
    java.lang.String user_phone = null;
    vn.solbetor.androidx.taxi.data.model.RegistrationRequest request = this.request;
    int requestServiceId = 0;

    // 0xc means request or a full refresh. With a null request, distance and service id stay 0 and
    // the strings stay null, so the labels are cleared and the avatar URL is null.
    if ((dirtyFlags & 0xcL) != 0) {

                if (request != null) {
                    // read request.vehicle_plate
                    vehicle_plate = request.getVehicle_plate();
                    // read request.user_full_name
                    user_full_name = request.getUser_full_name();
                    // read request.vehicle_market_name
                    vehicle_marketName = request.getVehicle_market_name();
                    // read request.user_avatar
                    user_avatar = request.getUser_avatar();
                    // read request.serviceId
                    requestServiceId = request.getServiceId();
                    // read request.distance
                    requestDistance = request.getDistance();
                    // read request.user_phone
                    user_phone = request.getUser_phone();
                }
    }
    // 0x9 means isAllowAccept (0x1) or a full refresh. For example, setting only isAllowAccept
    // gives mask 0x1; 0x1 & 0xa and 0x1 & 0xc are 0, so only this block runs.
    if ((dirtyFlags & 0x9L) != 0) {
        vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.btnAccept, isAllowAccept);
    }
    // 0xa means isAllowDeni (0x2) or a full refresh.
    if ((dirtyFlags & 0xaL) != 0) {
        vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.btnDeny, isAllowDeni);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Combines the double distance and the market name into the one info label.
        vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatDistanceMarket(this.lblDriverInfo, requestDistance, vehicle_marketName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDriverName, user_full_name);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDriverPhone, user_phone);
        // Passes the request's service id as the type and a fixed 0 as the last argument, where
        // the nearby-driver row passes its handleService value.
        vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatServicePlate(this.lblTaxiInfo, requestServiceId, vehicle_plate, 0);
        vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.profileImage, user_avatar, true, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isAllowAccept
      flag 1 (0x2L): isAllowDeni
      flag 2 (0x4L): request
      flag 3 (0x8L): null
  flag mapping end*/
}
