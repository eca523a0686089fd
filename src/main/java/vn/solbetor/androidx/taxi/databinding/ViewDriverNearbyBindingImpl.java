/*
 * Keeps a nearby-driver row in step with three variables: a favorite flag, an agent flag and a
 * NearbyDriver. Each setter stores its value, sets a dirty bit, notifies listeners and requests a
 * rebind. executeBindings takes and clears the mask, reads the driver's fields only when the
 * driver bit or the full-refresh bit is set, and updates only the views tied to the set bits. The
 * agent flag has two opposite effects: the invite button shows when the flag is false, and the
 * main container becomes clickable and focusable when it is true.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.data.model.NearbyDriver;

public class ViewDriverNearbyBindingImpl extends ViewDriverNearbyBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // lbl_driver_info is found by id into slot 7, not by tag. It receives no bound value here and
    // is only exposed as a view field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lbl_driver_info, 7);
  }

  public ViewDriverNearbyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: 0 is the root container, 1 to 6 are tagged views and 7 is the id-only label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ViewDriverNearbyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order must match the parent constructor: 5 imgMember, 6 invite, 7 lblDriverInfo, 2
    // lblDriverName, 4 lblDriverPhone, 3 lblTaxiInfo, 1 profileImage, 0 viewMain.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // lblDriverInfo is skipped because it was found by id and carries no binding tag to clear.
    this.imgMember.setTag(null);
    this.invite.setTag(null);
    this.lblDriverName.setTag(null);
    this.lblDriverPhone.setTag(null);
    this.lblTaxiInfo.setTag(null);
    this.profileImage.setTag(null);
    this.viewMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit. Every mask test in executeBindings includes it, so every view
      // refreshes on the next pass.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including 0x8, counts as pending work.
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
    if (BR.isFavorite == variableId) {
      setIsFavorite((java.lang.Boolean) variable);
    }
    else if (BR.isAgent == variableId) {
      setIsAgent((java.lang.Boolean) variable);
    }
    else if (BR.driver == variableId) {
      setDriver((vn.solbetor.androidx.taxi.data.model.NearbyDriver) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsFavorite(@Nullable Boolean isFavorite) {
    this.isFavorite = isFavorite;
    synchronized(this) {
      // Bits: 0x1 isFavorite, 0x2 isAgent, 0x4 driver.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isFavorite);
    super.requestRebind();
  }
  @Override
  public void setIsAgent(@Nullable Boolean isAgent) {
    this.isAgent = isAgent;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isAgent);
    super.requestRebind();
  }
  @Override
  public void setDriver(@Nullable NearbyDriver driver) {
    this.driver = driver;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.driver);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change triggers a rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared in one locked step, so a setter that runs during binding
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isFavorite = this.isFavorite;
    int driverHandleService = 0;
    java.lang.String driverAvatarUrl = null;
    java.lang.String driverName = null;
    java.lang.String vehiclePlate = null;
    java.lang.Boolean isAgent = this.isAgent;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsAgent = false;
    boolean notIsAgent = false;
    vn.solbetor.androidx.taxi.data.model.NearbyDriver driver = this.driver;
    java.lang.String phone = null;
    int vehicleType = 0;

    // 0xa means isAgent or a full refresh. safeUnbox turns a null isAgent into false, so with no
    // value the invite button shows and the container takes no clicks. For example, isAgent = true
    // gives notIsAgent = false: invite is hidden and the container is clickable.
    if ((dirtyFlags & 0xaL) != 0) {
                // read safeUnbox(isAgent)
                androidxDatabindingViewDataBindingSafeUnboxIsAgent = androidx.databinding.ViewDataBinding.safeUnbox(isAgent);
                // read !isAgent
                notIsAgent = !androidxDatabindingViewDataBindingSafeUnboxIsAgent;
    }
    // 0xc means driver or a full refresh. With a null driver, the numbers stay 0 and the strings
    // stay null, so the name and phone are cleared and the formatter and image loader receive 0
    // and null.
    if ((dirtyFlags & 0xcL) != 0) {

                if (driver != null) {
                    // read driver.handleService
                    driverHandleService = driver.getHandleService();
                    // read driver.driverAvatarUrl
                    driverAvatarUrl = driver.getDriverAvatarUrl();
                    // read driver.vehicleType
                    vehicleType = driver.getVehicleType();
                    // read driver.driverName
                    driverName = driver.getDriverName();
                    // read driver.vehiclePlate
                    vehiclePlate = driver.getVehiclePlate();
                    // read driver.phone
                    phone = driver.getPhone();
                }
    }
    // 0x9 means isFavorite or a full refresh. The boxed value is passed on as it is and may be
    // null.
    if ((dirtyFlags & 0x9L) != 0) {
        vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.imgMember, isFavorite);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.invite, notIsAgent);
        // Clickable and focusable follow the unboxed flag, so both are false when isAgent is null
        // or false.
        this.viewMain.setClickable(androidxDatabindingViewDataBindingSafeUnboxIsAgent);
        this.viewMain.setFocusable(androidxDatabindingViewDataBindingSafeUnboxIsAgent);
    }
    // Tests the same 0xc mask as the read block, so each driver value is written only when it was
    // just read.
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDriverName, driverName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblDriverPhone, phone);
        // Combines vehicle type, plate and handleService into one label.
        vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatServicePlate(this.lblTaxiInfo, vehicleType, vehiclePlate, driverHandleService);
        vn.solbetor.androidx.shared.extensions.ViewExtensionKt.srcCompat(this.profileImage, driverAvatarUrl, true, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isFavorite
      flag 1 (0x2L): isAgent
      flag 2 (0x4L): driver
      flag 3 (0x8L): null
  flag mapping end*/
}
