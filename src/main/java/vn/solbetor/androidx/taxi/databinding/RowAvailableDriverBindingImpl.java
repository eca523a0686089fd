/*
 * Concrete binding for one driver row that fills seven views from a driver and a position. Each
 * setter stores its value, ORs its own dirty bit (0x1 for position, 0x2 for driver), fires a
 * property notification and requests a rebind. executeBindings takes and clears the flags under
 * the lock. It then reads and writes only the views whose bits are set, passing the values through
 * the ResourceHandlers and ViewExtensionKt adapters. invalidateAll sets 0x4, which falls inside
 * both masks, 0x5 and 0x6, so a full refresh updates every bound view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.binding.ResourceHandlers;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;

public class RowAvailableDriverBindingImpl extends RowAvailableDriverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgRemove is mapped by id, to slot 8; the other views, including imgMove at slot 7,
        // are found by mapBindings without an entry here.
        sViewsWithIds.put(R.id.imgRemove, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public RowAvailableDriverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 7 for the root and the expression-bound views, 8 for imgRemove.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowAvailableDriverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            );
        // imgMove is written by an expression, so its tag is cleared like the mboundView tags;
        // imgRemove is not touched here.
        this.imgMove.setTag(null);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the null full-refresh flag; 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so both
            // branches of executeBindings run.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the two known variable ids to their setters; any other id leaves variableSet
        // false.
        if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.driver == variableId) {
            setDriver((AvailableDriver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriver(@Nullable AvailableDriver Driver) {
        this.mDriver = Driver;
        synchronized(this) {
            // Bit 0x2 is the driver; while it is set, executeBindings re-reads every driver field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.driver);
        // Only schedules executeBindings, so calling setDriver and then setPosition before the
        // next frame gives one pass with flags 0x3.
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is the position; it refreshes only the position text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setter that runs during the pass
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        vn.solbetor.androidx.taxi.data.model.AvailableDriver driver = mDriver;

        java.lang.String driverDriverPhone = null;
        int driverDriverVehicleType = 0;
        java.lang.String driverDriverName = null;
        java.lang.String driverDriverLicensePlate = null;
        java.lang.String driverDriverAvatarUrl = null;
        int driverDriverDistance = 0;
        java.lang.String driverDriverVehicleName = null;
        java.lang.String driverDriverStatus = null;
        int positionInt = 0;

        // 0x5 is the position bit plus the refresh bit. After only setPosition, the flags are 0x1,
        // so 0x1 & 0x5 = 1 and the position is read, while 0x1 & 0x6 = 0 and the driver views are
        // left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ViewDataBinding.safeUnbox(position)
                positionInt = ViewDataBinding.safeUnbox(position);
        }
        // 0x6 is the driver bit 0x2 plus the refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null driver the defaults remain: null strings and 0 for vehicle type and
                // distance. These are still written below, which blanks the row.
                if (driver != null) {
                    // read driver.getDriverPhone()
                    driverDriverPhone = driver.getDriverPhone();
                    // read driver.getDriverVehicleType()
                    driverDriverVehicleType = driver.getDriverVehicleType();
                    // read driver.getDriverName()
                    driverDriverName = driver.getDriverName();
                    // read driver.getDriverLicensePlate()
                    driverDriverLicensePlate = driver.getDriverLicensePlate();
                    // read driver.getDriverAvatarUrl()
                    driverDriverAvatarUrl = driver.getDriverAvatarUrl();
                    // read driver.getDriverDistance()
                    driverDriverDistance = driver.getDriverDistance();
                    // read driver.getDriverVehicleName()
                    driverDriverVehicleName = driver.getDriverVehicleName();
                    // read driver.getDriverStatus()
                    driverDriverStatus = driver.getDriverStatus();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The move icon follows the driver's status, and the avatar view gets the driver's
            // avatar URL.
            ResourceHandlers.moveGroupIcon(this.imgMove, driverDriverStatus);
            ViewExtensionKt.srcCompat(this.mboundView2, driverDriverAvatarUrl, true, false);
            TextViewBindingAdapter.setText(this.mboundView3, driverDriverName);
            // The plate text is built from the vehicle type and the licence plate, and the
            // distance text from the distance and the vehicle name.
            ResourceHandlers.formatServicePlate(this.mboundView4, driverDriverVehicleType, driverDriverLicensePlate, 0);
            ResourceHandlers.formatDistanceMarket(this.mboundView5, driverDriverDistance, driverDriverVehicleName);
            TextViewBindingAdapter.setText(this.mboundView6, driverDriverPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null position was unboxed to 0 by safeUnbox, so 0 is formatted in that case.
            ResourceHandlers.formatPosition(this.mboundView1, positionInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): driver
        flag 2 (0x4L): null
    flag mapping end*/
}
