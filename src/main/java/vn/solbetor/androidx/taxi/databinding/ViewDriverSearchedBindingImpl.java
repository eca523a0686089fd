/*
 * Fills a driver-search row from three variables. Each setter stores a value, sets one dirty bit
 * and requests a rebind; executeBindings later reads and clears the bits under the instance lock,
 * then updates only the views whose masks match. Views are located once by mapBindings into an
 * eight-slot array, found by binding tag or, for the driver info label, by id. The agent flag
 * drives the invite button and whether the row is clickable, the favorite flag drives the member
 * icon, and the driver fills the name, phone, plate and avatar views.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import vn.solbetor.androidx.shared.extensions.ViewExtensionKt;
import vn.solbetor.androidx.taxi.BR;
import vn.solbetor.androidx.taxi.R;
import vn.solbetor.androidx.taxi.binding.ResourceHandlers;
import vn.solbetor.androidx.taxi.data.model.AvailableDriver;

public class ViewDriverSearchedBindingImpl
        extends ViewDriverSearchedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The driver info label is found by its id and stored in slot 7; no expression writes to
        // it, so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.lbl_driver_info, 7);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces it with the
     * all-views bit 8.
     */
    private long mDirtyFlags = -1L;

    public ViewDriverSearchedBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Eight slots, indices 0 to 7, one for each view the constructor hands to the base class.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewDriverSearchedBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] boundViews) {
        // Slot 0 is the root layout; the other slots follow the layout's binding tags, so slot 1
        // is the profile image, slot 2 the name, slot 3 the plate, slot 4 the phone, slot 5 the
        // member icon and slot 6 the invite button.
        super(dataBindingComponent, view, 0, (AppCompatImageView) boundViews[5], (MaterialButton) boundViews[6], (TextView) boundViews[7], (TextView) boundViews[2], (TextView) boundViews[4], (TextView) boundViews[3], (AppCompatImageView) boundViews[1], (ConstraintLayout) boundViews[0]);
        // Clears the binding tags that mapBindings used to find the views, then tags the root with
        // this binding.
        this.imgMember.setTag(null);
        this.invite.setTag(null);
        this.lblDriverName.setTag(null);
        this.lblDriverPhone.setTag(null);
        this.lblTaxiInfo.setTag(null);
        this.profileImage.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(view);
        // Forces the first executeBindings pass to write every view even though no variable has
        // been assigned yet.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a field change never
        // causes a rebind.
        return false;
    }

    /**
     * Every setter runs in the same order: store the value, OR its dirty bit under the lock,
     * notify property listeners, then request a rebind. Several setters called before the pass
     * runs share a single executeBindings.
     */
    @Override
    public void setDriver(@Nullable AvailableDriver availableDriver) {
        this.mDriver = availableDriver;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.driver);
        super.requestRebind();
    }

    @Override
    public void setIsAgent(@Nullable Boolean isAgent) {
        this.mIsAgent = isAgent;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.isAgent);
        super.requestRebind();
    }

    @Override
    public void setIsFavorite(@Nullable Boolean isFavorite) {
        this.mIsFavorite = isFavorite;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.isFavorite);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its setter and returns false for any unknown id; a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (BR.isAgent == variableId) {
            this.setIsAgent((Boolean) value);
        } else if (BR.isFavorite == variableId) {
            this.setIsFavorite((Boolean) value);
        } else {
            if (BR.driver != variableId) {
                return false;
            }
            this.setDriver((AvailableDriver) value);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String driverName = null;
        String driverLicensePlate = null;
        String driverPhone = null;
        String driverAvatarUrl = null;
        int driverVehicleType = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and leads to another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean isAgent = this.mIsAgent;
        Boolean isFavorite = this.mIsFavorite;
        AvailableDriver availableDriver = this.mDriver;
        // Flag bits: 1 = isAgent, 2 = isFavorite, 4 = driver, 8 = invalidate all
        long agentFlags = 9L & dirtyFlags;
        // Each mask joins one variable's bit with the all-views bit 8: 9 for isAgent, 0xA for
        // isFavorite, 0xC for driver. After only setIsFavorite the flags are 2, so 9&2 and 0xC&2
        // are 0 and only the member icon is touched.
        boolean agent = false;
        boolean showInvite = false;
        if (agentFlags != 0L) {
            // A null isAgent unboxes to false, which shows the invite button and leaves the row
            // neither clickable nor focusable.
            agent = ViewDataBinding.safeUnbox(isAgent);
            showInvite = !agent;
        }
        boolean favoriteChanged = (dirtyFlags & 0xAL) != 0L;
        long driverFlags = dirtyFlags & 0xCL;
        // When the driver is null the locals keep null and 0, so the name and phone are cleared
        // and the plate and avatar helpers get null values.
        if (driverFlags != 0L && availableDriver != null) {
            String name = availableDriver.getDriverName();
            String phone = availableDriver.getDriverPhone();
            int vehicleType = availableDriver.getDriverVehicleType();
            String licensePlate = availableDriver.getDriverLicensePlate();
            String avatarUrl = availableDriver.getDriverAvatarUrl();
            driverName = name;
            driverAvatarUrl = avatarUrl;
            driverPhone = phone;
            driverLicensePlate = licensePlate;
            driverVehicleType = vehicleType;
        }
        if (favoriteChanged) {
            ViewExtensionKt.goneUnless(this.imgMember, isFavorite);
        }
        if (agentFlags != 0L) {
            ViewExtensionKt.goneUnless(this.invite, showInvite);
            // Only agents get a clickable, focusable row; everyone else sees the invite button
            // instead.
            this.viewMain.setClickable(agent);
            this.viewMain.setFocusable(agent);
        }
        if (driverFlags != 0L) {
            TextViewBindingAdapter.setText(this.lblDriverName, driverName);
            TextViewBindingAdapter.setText(this.lblDriverPhone, driverPhone);
            ResourceHandlers.formatServicePlate(this.lblTaxiInfo, driverVehicleType, driverLicensePlate, 0);
            ViewExtensionKt.srcCompat(this.profileImage, driverAvatarUrl, true, false);
        }
    }
}
