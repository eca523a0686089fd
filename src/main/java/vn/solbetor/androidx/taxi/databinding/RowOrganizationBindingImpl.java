/*
 * Fills an organization row with the permission's organization name in a text view, a check icon
 * and the root background, both driven by isChecked, and a divider shown or hidden. Setters record
 * a bit in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under lock
 * and updates only matching views. Bit 0x1 is hasDivider, 0x2 is permission, 0x4 is isChecked and
 * 0x8 is a full refresh.
 */
package vn.solbetor.androidx.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.solbetor.androidx.taxi.BR;

public class RowOrganizationBindingImpl extends RowOrganizationBinding {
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final View mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public RowOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for views 0 to 3, which the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the check image, handed to the superclass that holds the final imgChecked
        // field, so its tag is cleared after super returns.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.imgChecked.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Only the full-refresh bit stays set, so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    /**
     * Returns false for ids this row does not declare; a value of the wrong type fails at the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hasDivider == variableId) {
            setHasDivider((java.lang.Boolean) variable);
        } else if (BR.permission == variableId) {
            setPermission((vn.solbetor.androidx.data.models.booking.TaxiPermission) variable);
        } else if (BR.isChecked == variableId) {
            setIsChecked((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHasDivider(@Nullable java.lang.Boolean HasDivider) {
        this.mHasDivider = HasDivider;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasDivider);
        super.requestRebind();
    }

    @Override
    public void setPermission(@Nullable vn.solbetor.androidx.data.models.booking.TaxiPermission Permission) {
        this.mPermission = Permission;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.permission);
        super.requestRebind();
    }

    public void setIsChecked(@Nullable java.lang.Boolean IsChecked) {
        this.mIsChecked = IsChecked;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isChecked);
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
            // Zeroing under the lock that setters also take keeps any bit set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasDivider = mHasDivider;
        vn.solbetor.androidx.data.models.booking.TaxiPermission permission = mPermission;
        java.lang.Boolean isChecked = mIsChecked;
        java.lang.String permissionOrganizationName = null;


        if ((dirtyFlags & 0xaL) != 0) {


            // A null permission leaves the name null, and the 0xa branch below still passes that
            // null to the text view.
            if (permission != null) {
                // read permission.getOrganizationName()
                permissionOrganizationName = permission.getOrganizationName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The check icon and the root background both follow isChecked under the mask 0xc.
            // Example: setIsChecked(true) sets 0x4, so only this block runs, because 0x4 & 0xa and
            // 0x4 & 0x9 are zero.
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.imgCheckedStation(this.imgChecked, isChecked);
            vn.solbetor.androidx.taxi.binding.ResourceHandlers.backgroundStation(this.mboundView0, isChecked);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionOrganizationName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // goneUnless receives hasDivider as it is, null included.
            vn.solbetor.androidx.shared.extensions.ViewExtensionKt.goneUnless(this.mboundView3, hasDivider);
        }
    }
}
