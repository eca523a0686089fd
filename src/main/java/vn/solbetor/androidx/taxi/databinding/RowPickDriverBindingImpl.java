/*
 * Binds one AvailableDriver to a row of six views: a position label, an avatar, and the name,
 * plate, distance and phone texts. A caller passes the driver to setDriver, or to setVariable with
 * BR.driver. That stores it, sets a dirty bit and requests a rebind. The rebind runs
 * executeBindings, which reads every field of the driver and pushes each one to its view through
 * an adapter. Both the setter and executeBindings touch mDirtyFlags, and they guard it by
 * synchronizing on this, so a change that arrives during a pass is kept for the next one.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.taxi.BR;

public class RowPickDriverBindingImpl extends RowPickDriverBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings fills its seven-slot array from the
     * tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView positionView;

    @NonNull
    private final AppCompatImageView avatarView;

    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView plateView;

    @NonNull
    private final TextView distanceView;

    @NonNull
    private final TextView phoneView;

    /**
     * Bit 0x1 marks the driver as changed and bit 0x2 requests a full rebind. The constructor's
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's tagged views into a seven-slot array, with slot 0 the root LinearLayout and
     * slots 1 to 6 the row's views, then hands the array to the private constructor.
     */
    public RowPickDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowPickDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        // Clearing each tag once the view is captured removes the marker mapBindings used to
        // locate it.
        this.itemView.setTag(null);
        this.positionView = (android.widget.TextView) bindings[1];
        this.positionView.setTag(null);
        this.avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.plateView = (android.widget.TextView) bindings[4];
        this.plateView.setTag(null);
        this.distanceView = (android.widget.TextView) bindings[5];
        this.distanceView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[6];
        this.phoneView.setTag(null);
        // Records this binding on the root so a later lookup from the view finds it. invalidateAll
        // then schedules the first pass, so before any driver is set the row is bound with null
        // text and zeros.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside one lock means a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String driverName1 = null;
        vn.solbetor.androidx.taxi.data.model.AvailableDriver driver = this.mDriver;
        int driverNo1 = 0;
        int driverVehicleType1 = 0;
        java.lang.String driverAvatarUrl1 = null;
        java.lang.String driverLicensePlate1 = null;
        int driverDistance1 = 0;
        java.lang.String driverVehicleName1 = null;
        java.lang.String driverPhone1 = null;

        // Mask 3 covers bit 0x1 (driver set) and bit 0x2 (full rebind). After setDriver the flags
        // are 1, and 1 & 3 = 1; after invalidateAll they are 2, and 2 & 3 = 2. Either case rebinds
        // all six views.
        long dirtyFlags7 = dirtyFlags & 3;
        if (dirtyFlags7 != 0) {


            // With a null driver the locals keep their defaults, so the views are still bound,
            // with null strings and zeros, rather than skipped.
            if (driver != null) {
                // read driver.driverName
                driverName1 = driver.getDriverName();
                // read driver.driverLicensePlate
                driverLicensePlate1 = driver.getDriverLicensePlate();
                // read driver.driverNo
                driverNo1 = driver.getDriverNo();
                // read driver.driverVehicleType
                driverVehicleType1 = driver.getDriverVehicleType();
                // read driver.driverAvatarUrl
                driverAvatarUrl1 = driver.getDriverAvatarUrl();
                // read driver.driverDistance
                driverDistance1 = driver.getDriverDistance();
                // read driver.driverVehicleName
                driverVehicleName1 = driver.getDriverVehicleName();
                // read driver.driverPhone
                driverPhone1 = driver.getDriverPhone();
            }
        }
        // All six views are refreshed together, because each depends only on the driver and so
        // shares the same mask.
        if (dirtyFlags7 != 0) {

            vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatPosition(this.positionView, driverNo1);
            ViewExtensionKt.srcCompat(this.avatarView, driverAvatarUrl1, true, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, driverName1);
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatServicePlate(this.plateView, driverVehicleType1, driverLicensePlate1, 0);
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatDistanceMarket(this.distanceView, driverDistance1, driverVehicleName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, driverPhone1);
        }
    }

    /* flag mapping
        flag 0 (0x1L): driver
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public void setDriver(@Nullable vn.solbetor.androidx.taxi.data.model.AvailableDriver Driver) {
        // The driver is stored before the bit is set, so the pass that the bit triggers reads the
        // new value. notifyPropertyChanged informs BR.driver listeners, and requestRebind
        // schedules executeBindings.
        this.mDriver = Driver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.driver. Any other id is left alone and reported as false, so
        // the caller can tell the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.driver == variableId) {
            setDriver((vn.solbetor.androidx.taxi.data.model.AvailableDriver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
