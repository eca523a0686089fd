/*
 * Binds one station row to three variables: a station, a current-row flag and a divider flag. Each
 * setter stores its value, sets its own bit in a dirty mask, sends a property-change notice and
 * asks for a rebind. executeBindings takes and clears the mask under the object's lock, then tests
 * bit pairs to choose which views to refresh. invalidateAll sets bit 0x8, which no setter uses and
 * which every pair test includes, so a full refresh updates every view.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.solbetor.androidx.taxi.BR;

public class RowStationBindingImpl extends RowStationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView6;

    public RowStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the tagged views: slot 0 is the root, 1 to 5 are
        // the named views and 6 is the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts decide which view becomes which parent field, so reordering them would
        // attach the wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears each view's binding tag after lookup. invalidateAll then schedules the first full
        // bind.
        this.imgSelected.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvStationAddress.setTag(null);
        this.tvStationDistance.setTag(null);
        this.tvStationName.setTag(null);
        this.viewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because the 0x8 bit alone is enough to make every
                // block in executeBindings run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a BR id to its typed setter and returns false for any id this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((vn.solbetor.androidx.taxi.data.model.Station) variable);
        }
        else if (BR.isCurrent == variableId) {
            setIsCurrent((java.lang.Boolean) variable);
        }
        else if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable vn.solbetor.androidx.taxi.data.model.Station Station) {
        this.station = Station;
        synchronized(this) {
            // Bit 0x1 marks station. The lock keeps this update from racing with executeBindings,
            // which reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }
    @Override
    public void setIsCurrent(@Nullable java.lang.Boolean isCurrent) {
        this.isCurrent = isCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCurrent);
        super.requestRebind();
    }
    @Override
    public void setHasDivider(@Nullable java.lang.Boolean hasDivider) {
        this.hasDivider = hasDivider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and reset in one locked step. A setter that runs during binding then
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.solbetor.androidx.taxi.data.model.StationAddress stationAddressStation = null;
        int stationRadius = 0;
        java.lang.String stationAddressStationAddress = null;
        vn.solbetor.androidx.taxi.data.model.Station station = this.station;
        java.lang.String stationName = null;
        java.lang.Boolean isCurrent = this.isCurrent;
        java.lang.Boolean hasDivider = this.hasDivider;

        // 0x9 means station (0x1) or a full refresh (0x8). With a null station, the radius stays 0
        // and the name and address stay null, so the texts are cleared and the distance formatter
        // receives 0.
        if ((dirtyFlags & 0x9L) != 0) {

                if (station != null) {
                    // read station.radius
                    stationRadius = station.getRadius();
                    // read station.address
                    stationAddressStation = station.getAddress();
                    // read station.name
                    stationName = station.name;
                }

                // A station whose address object is null leaves the address text null.
                if (stationAddressStation != null) {
                    // read station.address.address
                    stationAddressStationAddress = stationAddressStation.getAddress();
                }
        }
        // 0xa means isCurrent (0x2) or a full refresh. For example, after only setIsCurrent the
        // mask is 0x2, and 0x2 & 0x9 and 0x2 & 0xc are both 0, so only this block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.imgSelected, isCurrent);
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.backgroundStation(this.viewContainer, isCurrent);
        }
        // 0xc means hasDivider (0x4) or a full refresh. Slot 6 is the divider view.
        if ((dirtyFlags & 0xcL) != 0) {
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView6, hasDivider);
        }
        // This tests the same 0x9 mask as the read block, so a station value is written only when
        // it was just read.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationAddress, stationAddressStationAddress);
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.formatDistanceStation(this.tvStationDistance, stationRadius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, stationName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): station
        flag 1 (0x2L): isCurrent
        flag 2 (0x4L): hasDivider
        flag 3 (0x8L): null
    flag mapping end*/
}
