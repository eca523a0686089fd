/*
 * Renders a vehicle service type row from one VehicleServiceType. The item's active state styles
 * the root VehicleServiceView and the name text, the type together with active picks the icon, and
 * the name fills the text view. setItem sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes the flags under the lock, clears them and refreshes all three views in one pass. The
 * constructor maps three tagged views and invalidates everything, so the first pass runs even with
 * no item.
 */
package client.facecar.com.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import client.facecar.com.binding.ResourceHandlers;
import client.facecar.com.screens.views.VehicleServiceView;

import vn.solbetor.androidx.data.models.express.VehicleServiceType;

public class RowVehicleServiceTypeBindingImpl extends RowVehicleServiceTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final VehicleServiceView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // State
    private long mDirtyFlags = -1L;

    public RowVehicleServiceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowVehicleServiceTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root, cast to VehicleServiceView, so the layout's root must be that view
        // type.
        this.mboundView0 = (VehicleServiceView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        synchronized (this) {
            // Sets the flags to 0x2, so the first executeBindings runs before any item is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is handled, the one setItem reports; other ids return false.
        if (53 == variableId) {
            setItem((VehicleServiceType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable VehicleServiceType item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleServiceType item = mItem;
        Integer itemType = null;
        String itemName = null;
        boolean itemActive = false;
        int itemTypeUnboxed = 0;

        // 0x3 is item (0x1) or invalidateAll (0x2). These are the only bits, so every pending bind
        // runs this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the name stays null, active stays false and the type stays null.
            if (item != null) {
                itemName = item.getName();
                itemType = item.getType();
                itemActive = item.isActive();
            }
            // safeUnbox turns a null type into 0. A null item or a null getType therefore gives
            // vehicleIcon type 0 instead of throwing a NullPointerException.
            itemTypeUnboxed = safeUnbox(itemType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ResourceHandlers.vehicleActive(this.mboundView0, itemActive);
            ResourceHandlers.vehicleIcon(this.mboundView1, itemTypeUnboxed, itemActive);
            TextViewBindingAdapter.setText(this.mboundView2, itemName);
            // vehicleActive is applied to both the root and the name text, so both follow the same
            // active state.
            ResourceHandlers.vehicleActive(this.mboundView2, itemActive);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null (invalidateAll)
    flag mapping end*/
}
